/*
 * Connects XieYiActivity's title, text and WebView fields to their layout views and clears them on
 * unbind. Construction must follow setContentView, because the lookups run against the window's
 * decor view.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class XieYiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XieYiActivity target;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type fails at bind time
    // rather than later.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    XieYiActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.tvXy = null;
    target.web = null;

    // The base bindings are released after this class's own fields are cleared.
    super.unbind();
  }
}
