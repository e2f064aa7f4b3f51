/*
 * Butter Knife binder for BaseWebActivity. It looks up the toolbar, the browser layout and the
 * right-hand top bar text, and routes clicks on that text to onViewClicked. unbind reverses all of
 * this by clearing the fields and the click listener, and it may be called only once.
 */
package com.evtevik.feichangyunke.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  private View viewTopbarRightText;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the view is missing from the layout, so every one of these ids
    // must exist.
    target.mToolBar = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.common_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mBrowserLayout = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.common_web_browser_layout, "field 'mBrowserLayout'", BrowserLayout2.class);
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    viewTopbarRightText = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a rapid double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBrowserLayout = null;
    target.topbar_right_text = null;

    // Removing the listener stops a later click from reaching onViewClicked after the target's
    // fields have been cleared.
    viewTopbarRightText.setOnClickListener(null);
    viewTopbarRightText = null;
  }
}
