/*
 * Binds MyKaoShiActivity's views after the base binding runs: it looks up the title and the
 * right-hand top-bar text and sends clicks on that text and on the confirm view to
 * target.onViewClicked through debounced listeners. unbind reverses this by clearing the fields
 * and listeners before calling the base unbind.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class MyKaoShiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null, so a second unbind throws.
   */
  private MyKaoShiActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners.
   */
  private View topbarRightTextView;

  private View tvConfirmView;

  @UiThread
  public MyKaoShiActivity_ViewBinding(MyKaoShiActivity target) {
    // Searches the window's decor view, so every id must be somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKaoShiActivity_ViewBinding(final MyKaoShiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // Throws if the id is missing from source, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    topbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view is only a click target, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyKaoShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;

    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The base unbind runs last, after this class's own references are gone.
    super.unbind();
  }
}
