/*
 * Resets a forgotten password in three server calls. The user types a phone number, which enables
 * the get-code button; tapping it starts a 60-second countdown and posts the phone to getCode. On
 * submit, the new password is checked locally, a loading dialog is shown, and checkCode sends the
 * phone and code. Only a response code of 200 leads to reSetPwd, which sends the password and
 * finishes the screen on success. Every failing step hides the dialog so the screen stays usable.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.WebViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetpwdActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
   @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_cdoe)
    EditText etCdoe;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Built in initViewsAndEvents, so onClick depends on that method having run before the button
     * can be tapped.
     */
    CountDownTimer countDownTimer;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Runs 60000 ms in total with a tick every 1000 ms. Each tick shows whole seconds left by
        // integer division, e.g. 42999 ms left shows 42.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(String.format("%ds后重试",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // Restores the label and the click state once the 60 seconds are over.
                tvGetCode.setText("获取验证码");
                tvGetCode.setClickable(true);
            }
        };

        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is clickable only once the number has 11 or more characters (length >
                // 10); shorter input disables it again.
                tvGetCode.setClickable(s.length()>10);
            }
        });
        // Starts disabled because the phone field is empty at this point.
        tvGetCode.setClickable(false);

        // Builds a copy of tv_xy's text in which characters 9 up to, but not including, 19 carry a
        // click span that calls WebViewUtils.openUserYx, drawn in button_color without underline.
        // setSpan throws if the text is shorter than 19 characters.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tv_xy.getText().toString());
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewUtils.openUserYx(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                ds.setUnderlineText(false);
            }
        }, 9,19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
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
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.tv_get_code,R.id.login})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_code:
                // Only emptiness is checked here; the length gate is the clickable state set by
                // the TextWatcher.
                if(TextUtils.isEmpty(etTel.getEditableText().toString())){
                    showToast("请输入手机号!");
                    return;
                }
                // The countdown starts and the button is disabled before the request goes out,
                // whatever the outcome of the request.
                countDownTimer.start();
                tvGetCode.setClickable(false);
                getCode(etTel.getEditableText().toString());
                break;
            case R.id.tv_xy:
                WebViewUtils.openYx(mContext);
                break;
            case R.id.login:
                String tel = etTel.getEditableText().toString();
                String pwd = etPwd.getEditableText().toString();
                String code = etCdoe.getEditableText().toString();
                // Accepts 6 to 16 characters drawn from letters, digits and punctuation or
                // symbols, with at least two of those three kinds. For example, "abc123" passes,
                // "abcdef" fails with only one kind, and "a1" fails on length.
                Pattern p = Pattern.compile("^(?=.{6,16}$)(?:(?=.*[A-Za-z])(?=.*\\d)|(?=.*[A-Za-z])(?=.*[\\p{Punct}\\p{S}])|(?=.*\\d)(?=.*[\\p{Punct}\\p{S}]))[A-Za-z\\d\\p{Punct}\\p{S}]{6,16}$");//复杂度验证
                Matcher m = p.matcher(pwd);
                if (!m.matches()) {
                    showToast("密码由6-16位英文字母、数字或符号组成，至少包含两种类型");
                    return;
                }
                // The dialog stays up through checkCode and reSetPwd; each error branch hides it.
                showLoadingDialog("");
                checkCode(code,tel,pwd);
                break;
        }
    }

    void getCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        OkGoUtils.post("getCode", "http://api.example/bsyx/api/getForgetPasswordCode", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Second step: the server checks the phone and code pair, and the password is only passed
     * through to reSetPwd.
     */
    void checkCode(String code,String tel,String pwd) {
        HttpParams params = new HttpParams();
        params.put("phone", tel);
        params.put("code", code);
        OkGoUtils.post("checkCode", "http://api.example/bsyx/api/checkCode", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A code of 200 in the common JSON envelope moves on to the reset and keeps the
                // loading dialog shown. Any other code is reported as a wrong code.
                if(JSonUtil.pramCommJson(response.body()).code==200){
                    reSetPwd(tel,pwd);
                } else {
                    hideLoadingDialog();
                    showToast("验证码错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Third step: sends the same password as both the new and the confirmed value for the phone.
     * The code is not sent again; this call is made only after checkCode received 200.
     */
    void reSetPwd(String tel,String pwd) {
        HttpParams params = new HttpParams();
        params.put("confirmNewPassword", pwd);
        params.put("newPassword", pwd);
        params.put("phone", tel);
        OkGoUtils.post("checkCode", "http://api.example/bsyx/api/resetPassword", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On 200 the screen closes; any other code hides the dialog and reports failure.
                if(JSonUtil.pramCommJson(response.body()).code==200){
                    showToast("重新设置密码成功");
                    finish();
                } else {
                    hideLoadingDialog();
                    showToast("重新设置密码失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }


}
