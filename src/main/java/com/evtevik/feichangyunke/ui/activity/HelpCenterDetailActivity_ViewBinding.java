/*
 * Binds HelpCenterDetailActivity's top bar title, article title TextView and article web view by
 * id, failing if any view is missing or has another type. No click listeners are set, so unbind
 * only nulls these fields before handing off to the base binding, and a second call throws.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;

public class HelpCenterDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpCenterDetailActivity target;

  public HelpCenterDetailActivity_ViewBinding(HelpCenterDetailActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterDetailActivity_ViewBinding(HelpCenterDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_body = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_body, "field 'tv_body'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    HelpCenterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.tv_title = null;
    target.tv_body = null;

    super.unbind();
  }
}
