/*
 * Binds InitpwdActivity's top bar title, its right text and the three password EditTexts by id,
 * and sends clicks on the right text to onViewClicked through a debouncing listener. Each lookup
 * fails if the view is missing or has another type. unbind nulls the fields, detaches the listener
 * from the stored view and then defers to the base binding. A second call throws because target is
 * already cleared.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class InitpwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InitpwdActivity target;

  /**
   * Keeps the right-text view so unbind can remove the listener from the same view it was set on.
   */
  private View view7f090505;

  public InitpwdActivity_ViewBinding(InitpwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitpwdActivity_ViewBinding(final InitpwdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // The untyped lookup is used because this view gets both a field and a listener; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    view7f090505 = view;
    // The listener captures target, so unbind must remove it to stop later clicks from reaching
    // the released activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOldPwd = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd1 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_new_pwd1, "field 'etNewPwd1'", EditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
  }

  @Override
  public void unbind() {
    InitpwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.etOldPwd = null;
    target.etNewPwd1 = null;
    target.etNewPwd2 = null;

    // The listener is detached before the reference is dropped, since afterwards the view could no
    // longer be reached.
    view7f090505.setOnClickListener(null);
    view7f090505 = null;

    super.unbind();
  }
}
