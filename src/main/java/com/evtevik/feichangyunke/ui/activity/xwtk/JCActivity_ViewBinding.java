/*
 * Binds JCActivity's title, confirm text and list views and sends confirm clicks to onViewClicked;
 * unbind undoes this once.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class JCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JCActivity target;

  /**
   * Kept so unbind can detach the confirm listener after the activity fields are nulled.
   */
  private View rightTextClickView;

  public JCActivity_ViewBinding(JCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or if the view has another type.
   */
  public JCActivity_ViewBinding(final JCActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id rv is stored in the mListView field.
    target.mListView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JCActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.mListView = null;

    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    super.unbind();
  }
}
