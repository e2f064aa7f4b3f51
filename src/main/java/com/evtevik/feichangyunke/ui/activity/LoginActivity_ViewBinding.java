/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. For the seven clickable ids it also installs a debounced listener
 * that forwards to target.onClick. This class keeps references to those seven views so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. The login, tv_forget
   * and tv_regist_tel views have no matching field in the activity.
   */
  private View tvTocodeView;

  private View tvTopwdView;

  private View tvXyView;

  private View tvGetCodeView;

  private View loginView;

  private View tvForgetView;

  private View tvRegistTelView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout and the fields must stay in sync.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tocode, "field 'tvTocode' and method 'onClick'");
    target.tvTocode = Utils.castView(view, R.id.tv_tocode, "field 'tvTocode'", TextView.class);
    tvTocodeView = view;
    // Debounced listener: a second tap that arrives before the first is handled is dropped. The
    // click then goes to LoginActivity.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topwd, "field 'tvTopwd' and method 'onClick'");
    target.tvTopwd = Utils.castView(view, R.id.tv_topwd, "field 'tvTopwd'", TextView.class);
    tvTopwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onClick'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.etCdoe = Utils.findRequiredViewAsType(source, R.id.et_cdoe, "field 'etCdoe'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    target.ll_pwd_foget = Utils.findRequiredViewAsType(source, R.id.ll_pwd_foget, "field 'll_pwd_foget'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are looked up only to attach their listeners; they are not assigned to fields.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_tel, "method 'onClick'");
    tvRegistTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views. Any later use of these fields in the
    // activity throws NullPointerException.
    target.etTel = null;
    target.etPwd = null;
    target.tvTocode = null;
    target.tv1 = null;
    target.tvTopwd = null;
    target.tv2 = null;
    target.tv_xy = null;
    target.tv_tips = null;
    target.etCdoe = null;
    target.llCode = null;
    target.llPwd = null;
    target.cb_xy = null;
    target.ll_pwd_foget = null;
    target.tvGetCode = null;

    // Removes the listeners so the views no longer call back into the activity.
    tvTocodeView.setOnClickListener(null);
    tvTocodeView = null;
    tvTopwdView.setOnClickListener(null);
    tvTopwdView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvRegistTelView.setOnClickListener(null);
    tvRegistTelView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
