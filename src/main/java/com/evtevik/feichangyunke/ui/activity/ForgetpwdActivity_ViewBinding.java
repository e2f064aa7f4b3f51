/*
 * Wires ForgetpwdActivity's views to its fields and routes clicks on the get-code button and the
 * submit button to its onClick. Each clickable view is kept in a field so unbind can remove its
 * listener; all other views are only looked up and cast.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class ForgetpwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetpwdActivity target;

  /**
   * Holds the submit view (R.id.login) so its listener can be detached in unbind.
   */
  private View view7f0a02ba;

  /**
   * Holds the get-code view (R.id.tv_get_code) so its listener can be detached in unbind.
   */
  private View view7f0a0559;

  @UiThread
  public ForgetpwdActivity_ViewBinding(ForgetpwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetpwdActivity_ViewBinding(ForgetpwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCdoe = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_cdoe, "field 'etCdoe'", EditText.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    // One lookup serves both the tvGetCode field and the click handler, so the view is fetched
    // untyped and cast afterwards.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a0559 = view;
    // DebouncingOnClickListener drops a further click that arrives before the earlier one has been
    // handled, so a double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.login, "method 'onClick'");
    view7f0a02ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetpwdActivity target = this.target;
    // Calling unbind twice throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.tv_xy = null;
    target.etTel = null;
    target.etPwd = null;
    target.etCdoe = null;
    target.cb_xy = null;
    target.tvGetCode = null;

    // Listeners are removed so that the kept views no longer call back into the released activity.
    view7f0a0559.setOnClickListener(null);
    view7f0a0559 = null;
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;

    super.unbind();
  }
}
