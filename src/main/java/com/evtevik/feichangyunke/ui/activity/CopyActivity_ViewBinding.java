/*
 * Binds CopyActivity's title TextView from the layout and clears it again on unbind, layered on
 * the base binding, which runs first on bind and last on unbind.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class CopyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CopyActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public CopyActivity_ViewBinding(CopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CopyActivity_ViewBinding(CopyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CopyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;

    super.unbind();
  }
}
