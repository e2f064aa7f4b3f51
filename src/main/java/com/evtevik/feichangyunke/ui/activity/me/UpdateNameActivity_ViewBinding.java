/*
 * Links UpdateNameActivity's fields to views found under a root view and undoes that link in
 * unbind(). The constructor must run before the activity touches these fields, and unbind() may
 * run only once.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

/**
 * Written by hand in the style of the generated bindings: the title, the Done text and the name field; Done and the
 * clear icon go to onViewClicked.
 */
public class UpdateNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateNameActivity target;

  /**
   * Same view as target.topbar_right_text. It is held here so its listener can still be removed
   * after unbind() nulls the activity field.
   */
  private View topbarRightTextView;

  /**
   * The clear icon gets a click listener but no activity field, so this is the only reference
   * unbind() can use to detach it.
   */
  private View ivColseView;

  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    topbarRightTextView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.iv_colse, "method 'onViewClicked'");
    ivColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateNameActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.etName = null;

    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;
    ivColseView.setOnClickListener(null);
    ivColseView = null;

    super.unbind();
  }
}
