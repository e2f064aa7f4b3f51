/*
 * Wires UpdateInfoActivity's views to its fields and routes clicks on the finish button, the two
 * option views and the two sex views to onViewClicked. The constructor looks up each required view
 * in the given root, failing if one is missing or has the wrong type. It keeps the clickable views
 * so that unbind can detach their listeners. unbind clears the activity's fields and listeners,
 * then lets the base binding clear its own, and may run only once.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class UpdateInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private UpdateInfoActivity target;

  /**
   * The click-bound views are kept separately because unbind still needs them after the target's
   * fields have been cleared.
   */
  private View topbarRightTextView;

  private View tvKw1View;

  private View tvKw2View;

  private View tvManView;

  private View tvWomanView;

  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    // The base binding binds its own views first, from the same root.
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    topbarRightTextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then forwards the click to the activity's single handler, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call.
    target.ll_1 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.etInfo = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_kw1, "field 'tvKw1' and method 'onViewClicked'");
    target.tvKw1 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_kw1, "field 'tvKw1'", TextView.class);
    tvKw1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_kw2, "field 'tvKw2' and method 'onViewClicked'");
    target.tvKw2 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_kw2, "field 'tvKw2'", TextView.class);
    tvKw2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_3 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_4, "field 'll_4'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_man, "field 'tv_man' and method 'onViewClicked'");
    target.tv_man = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_man, "field 'tv_man'", TextView.class);
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_woman, "field 'tv_woman' and method 'onViewClicked'");
    target.tv_woman = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_woman, "field 'tv_woman'", TextView.class);
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // A second unbind fails here instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.etInfo = null;
    target.tvKw1 = null;
    target.tvKw2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.tv_man = null;
    target.tv_woman = null;
    target.rv = null;

    // Removing the listeners stops these views from calling back into an activity that is no
    // longer bound.
    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;
    tvKw1View.setOnClickListener(null);
    tvKw1View = null;
    tvKw2View.setOnClickListener(null);
    tvKw2View = null;
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
