/*
 * Lets the user set a new login password. The top bar's right text acts as the confirm button. A
 * click validates the three password fields locally and then posts the old and new passwords to
 * the server. Validation stops at the first failure with a toast: empty fields are checked in
 * order, then the two new entries must match, then the new password must pass the strength
 * pattern. On a 200 reply the activity closes; otherwise the server's msg is shown.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InitpwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd1)
    EditText etNewPwd1;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;
    /**
     * The top bar ids come from the com.cx.xxx.zdjy R class, while the password fields use this
     * app's own R.
     */
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_init_pwd;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("初始化登录密码");
        topbar_right_text.setText("确定");
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        // The right text is shown and coloured as a button because clicks on it run onViewClicked,
        // which submits the form.
        topbar_right_text.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(com.cx.xxx.zdjy.R.id.topbar_right_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only this id is bound to the handler, so this is the only case.
            case com.cx.xxx.zdjy.R.id.topbar_right_text:
                String pwd_old = etOldPwd.getEditableText().toString();
                String pwd_new1 = etNewPwd1.getEditableText().toString();
                String pwd_new2 = etNewPwd2.getEditableText().toString();
                // Each empty field is reported with its own hint text, so the message follows the
                // layout's wording; only a zero-length string counts as empty, so a field of
                // spaces passes.
                if (TextUtils.isEmpty(pwd_old)) {
                    showToast(etOldPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(pwd_new1)) {
                    showToast(etNewPwd1.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(pwd_new2)) {
                    showToast(etNewPwd2.getHint().toString());
                    return;
                }
                // Equality is checked before strength, so a mismatch is reported even when the
                // password would also be too weak.
                if (!pwd_new1.equals(pwd_new2)) {
                    showToast("2次输入的密码不正确!");
                    return;
                }
                // Accepts 6 to 16 characters drawn only from ASCII letters, digits and punctuation
                // or symbol characters, with at least two of those three kinds present; abc123
                // passes (letters and digits), abcdef fails (one kind), and abc 12! fails because
                // a space is not allowed.
                String regexPsw = "^(?=.{6,16}$)(?:(?=.*[A-Za-z])(?=.*\\d)|(?=.*[A-Za-z])(?=.*[\\p{Punct}\\p{S}])|(?=.*\\d)(?=.*[\\p{Punct}\\p{S}]))[A-Za-z\\d\\p{Punct}\\p{S}]{6,16}$";
                Pattern patternPsw = Pattern.compile(regexPsw);
                Matcher matcherPsw = patternPsw.matcher(pwd_new1);
                boolean isMatchesPsw = matcherPsw.matches();
                if (!isMatchesPsw) {
                    showToast("密码由6-16位英文字母、数字或符号组成，至少包含两种类型");
                    return;
                }
                // Only pwd_new1 is passed on, since pwd_new2 has already been shown to equal it.
                reSetPwd(pwd_old,pwd_new1);
                break;
        }
    }

    void reSetPwd(String pwdOld, String pwd) {
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        // The new password fills both confirmNewPassword and newPassword, because the match was
        // already enforced locally.
        params.put("confirmNewPassword", pwd, new boolean[0]);
        params.put("newPassword", pwd, new boolean[0]);
        params.put("oldPassword", pwdOld, new boolean[0]);
        OkGoUtils.post("reSetPwd", "https://apitest.learning.example/bsyx/api/pcUpdatePassword", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommEntry bean = JSonUtil.pramCommJson(response.body());
                if (bean.code == 200) {
                    showToast("设置密码成功");
                    finish();
                } else {
                    showToast(bean.msg);
                }
                // The dialog is hidden after the toast in both branches; on a network error,
                // onError hides it instead.
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
