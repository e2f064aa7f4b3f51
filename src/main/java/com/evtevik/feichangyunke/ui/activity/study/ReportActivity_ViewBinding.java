/*
 * Looks up ReportActivity's title, right-hand top-bar text, list, counter and input views in the
 * given root view and stores them in the activity's fields. Clicks on the right-hand text go
 * through a debouncing listener to the activity's onViewClicked. unbind undoes this exactly once:
 * it clears the fields and detaches the listener, then lets the base class unbind its own views.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportActivity target;

  private View topbarRightTextView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    // The description names both the field and the click method, so the error for a missing view
    // covers both uses.
    View view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    // Kept here so unbind can still detach the click listener after the activity's field has been
    // nulled.
    topbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These ids come from a different R class than the top-bar ids, but all of them must exist in
    // the same inflated layout.
    target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_info, "field 'etInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.rv = null;
    target.tvCount = null;
    target.etInfo = null;

    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
