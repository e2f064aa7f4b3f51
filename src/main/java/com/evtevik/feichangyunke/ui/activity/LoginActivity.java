/*
 * Drives the login screen, which switches between a password tab (type "2", the default) and an
 * SMS-code tab (type "1") by changing the views, hint, input type and length filter of one shared
 * account field. All clicks go through one onClick handler. The login click checks the agreement
 * box and the inputs, then posts to a login endpoint. dealResponse parses the reply, stores the
 * token and first school id in MyApplication, and fetches personal information; it then either
 * forces a password change or saves the session and opens SchoolActivity. A 60-second countdown
 * limits how often a code can be requested.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.LoginEntry;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.WebViewUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_tocode)
    TextView tvTocode;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_topwd)
    TextView tvTopwd;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.et_cdoe)
    EditText etCdoe;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    @BindView(R.id.ll_pwd_foget)
    LinearLayout ll_pwd_foget;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Current tab: "2" for password login and "1" for SMS-code login. The text watcher, the checks
     * in onClick and the login dispatch all branch on it.
     */
    String type = "2";
    /**
     * These hold the account text last typed in code mode and in password mode. The watcher
     * registered in setselect fills them, so each tab gets its own input back when the user
     * switches to it.
     */
    String tel_info = "";
    String user_info = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Portrait is requested before super.onCreate. Any exception from this call is
            // swallowed, so the activity is still created.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Counts down 60 seconds in 1-second ticks after a code request. onTick uses integer
        // division, so 59999 ms remaining shows as 59. onFinish restores the label and makes the
        // button tappable again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时显示的内容
                tvGetCode.setText(String.format("%ds后重试", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // 倒计时完成需要执行的操作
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
                // Enables the code button at 11 or more characters (length > 10), which matches
                // the 11-digit limit used in code mode.
                tvGetCode.setClickable(s.length() > 10);
            }
        });
        tvGetCode.setClickable(false);
        // setselect resets both tabs and applies code-mode settings. The lines after it must come
        // later, because they overwrite those settings with the password tab's bold title, visible
        // password rows, text input and 16-character limit.
        setselect();
        tvTopwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        llPwd.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        ll_pwd_foget.setVisibility(View.VISIBLE);
        tv_tips.setVisibility(View.GONE);
        etTel.setHint("请输入用户名或手机号");
        etTel.setInputType(InputType.TYPE_CLASS_TEXT);
        etTel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Resets the screen to a neutral state: both tab titles at normal weight, and both indicators
     * plus the password, code and forgot-password rows hidden. It also rebuilds the agreement
     * links and gives the account field the code-mode hint, numeric input and 11-digit limit. It
     * greys out the code button and registers a watcher. Callers then apply one tab's settings on
     * top.
     */
    private void setselect() {
        tvTocode.getPaint().setFakeBoldText(false);
        tvTopwd.getPaint().setFakeBoldText(false);
        tvTocode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTopwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        llPwd.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        ll_pwd_foget.setVisibility(View.GONE);
        // Builds spans over a copy of the current label text. The fixed offsets need the text to
        // be at least 20 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder ssb = new SpannableStringBuilder(tv_xy.getText().toString());
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Link color comes from the button_color resource, with no underline. The two
                // spans are styled the same and differ only in which page they open.
                ds.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewUtils.openUserYx(mContext);
            }
        };
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.button_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewUtils.openYx(mContext);

            }
        };
        // Characters 9 to 18 open one agreement page and characters 20 to the end open the other.
        // Character 19 stays plain text.
        ssb.setSpan(userAgreementSpan, 9, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(agreementSpan, 20, tv_xy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xy.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps. Without it the text
        // only shows the colors.
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        etTel.setHint("请输入手机号");
        etTel.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        tvGetCode.setClickable(false);
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        etTel.setFilters(filters);
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable es) {
                // Below 11 characters the code button is grey and not clickable. At 11, for
                // example a full 11-digit phone number, it turns button_color and becomes
                // clickable.
                if (es.length() < 11) {
                    tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    tvGetCode.setClickable(false);
                } else {
                    tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
                    tvGetCode.setClickable(true);
                }
                // Saves the text into the current tab's slot. For this reason the tab switch in
                // onClick must set type before calling setText, or the restored text lands in the
                // other tab's slot.
                if (type.equals("1")) {
                    tel_info = es.toString();
                } else {
                    user_info = es.toString();
                }
            }
        });

    }

    @OnClick({R.id.tv_get_code, R.id.login,R.id.tv_forget,R.id.tv_regist_tel, R.id.tv_xy,R.id.tv_tocode, R.id.tv_topwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // An empty field only shows a prompt worded for the current tab. The countdown and
                // the request start only when there is input.
                if (TextUtils.isEmpty(etTel.getEditableText().toString())) {
                    if (type.equals("1"))
                        showToast("请输入手机号!");
                    else
                        showToast("请输入用户名或手机号!");
                    return;
                }
                // The timer is started and the button disabled before the request is sent, so
                // repeated taps cannot send more codes during the 60 seconds.
                countDownTimer.start();
                tvGetCode.setClickable(false);
                getCode(etTel.getEditableText().toString());
                break;

            case R.id.tv_xy:
                WebViewUtils.openYx(mContext);
                break;
            case R.id.tv_forget:
                readyGo(ForgetpwdActivity.class);
                break;
            case R.id.tv_regist_tel:
                readyGo(RegistelActivity.class);
                break;
            case R.id.login:
                // Checks run in this order: agreement box, account, then the tab's secret
                // (password for type "2", code for type "1"). The first failure shows a toast and
                // stops.
                if (!cb_xy.isChecked()) {
                    showToast("请勾选用户注册协议和隐私政策");
                    return;
                }
                String tel = etTel.getEditableText().toString();
                String pwd = etPwd.getEditableText().toString();
                String code = etCdoe.getEditableText().toString();
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入账号!");
                    return;
                }
                if (type.equals("2")) {
                    if (TextUtils.isEmpty(pwd)) {
                        showToast("请输入密码!");
                        return;
                    }
                } else if (type.equals("1")) {
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码!");
                        return;
                    }
                }
                // Any type other than "1" or "2" falls through without sending a request.
                switch (type) {
                    case "2":
                        loginPwd(tel, pwd);
                        break;
                    case "1":
                        loginCode(tel, code);
                        break;
                }

                break;
            case R.id.tv_tocode:
                // Switches to code login: setselect clears the screen, then this tab's title,
                // indicator, code row and tips are shown.
                setselect();
                tvTocode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv1.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                // type is set before setText, so the watcher fired by setText writes the restored
                // phone number back into tel_info rather than user_info.
                type = "1";
                etTel.setHint("请输入手机号");
                etTel.setInputType(InputType.TYPE_CLASS_NUMBER);
                etTel.setText(tel_info);
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                etTel.setFilters(filters);
                break;
            case R.id.tv_topwd:
                setselect();
                tvTopwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv2.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.GONE);
                ll_pwd_foget.setVisibility(View.VISIBLE);
                // Switches to password login. As with the code tab, type changes before
                // setText(user_info), so the watcher writes the restored text back to user_info.
                type = "2";
                llPwd.setVisibility(View.VISIBLE);
                etTel.setHint("请输入用户名或手机号");
                etTel.setInputType(InputType.TYPE_CLASS_TEXT);
                etTel.setText(user_info);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(16)};
                etTel.setFilters(filters2);
                break;


        }
    }

    /**
     * Posts the phone and code. A successful HTTP reply goes to dealResponse, which hides the
     * loading dialog and decides the outcome; onError only hides the dialog.
     */
    void loginCode(String tel, String code) {
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("phone", tel);
        params.put("code", code);
        OkGoUtils.post("loginCode", "https://apitest.school.example/bsyx/api/loginByPhoneCode", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dealResponse(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    CountDownTimer countDownTimer;

    /**
     * Same flow as loginCode, but sends the phone and password to the password-login endpoint.
     * Success is also handled by dealResponse.
     */
    void loginPwd(String tel, String pwd) {
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("phone", tel);
        params.put("password", pwd);
        OkGoUtils.post("loginCode", "https://apitest.school.example/bsyx/api/loginByPhone", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dealResponse(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.e("");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Runs on any HTTP success. Whether login worked is decided by commEntry.code in the parsed
     * body; any code other than 200 just shows the server message as a toast.
     */
    private void dealResponse(Response<String> response) {
        hideLoadingDialog();
        LoginEntry entry = JSonUtil.pramLogin(response.body());
        if (entry.commEntry.code == 200) {
            // The token and first school id go into MyApplication before the personal-information
            // request is sent. With an empty school list, IDS keeps its previous value.
            MyApplication.TOKEN = entry.token;
            if (entry.schools.size() > 0){
                MyApplication.IDS = entry.schools.get(0).ids;
            }
            OkGoUtils.get("getInfo", "https://apitest.school.example/bsyx/api/personalInformation", new HttpParams(), null, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    hideLoadingDialog();
                    UserInfoEntry infoEntry = JSonUtil.pramUserInfo2(response.body());
                    if (infoEntry.commEntry.code == 200) {
                        // When initPassword equals "0", confirming the dialog opens
                        // InitpwdActivity without calling toMainActivity, so FileUtil saves
                        // nothing on that path. A null or any other value goes on to
                        // toMainActivity.
                        if (infoEntry.initPassword != null && infoEntry.initPassword.equals("0")) {
                            MyDialog.showOnlyConfimDidalog(mContext, "需要修改您的初始密码", "", "确定", new MyDialog.OnAlertViewClickListener() {
                                @Override
                                public void confirm(String s) {
                                    readyGo(InitpwdActivity.class);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            toMainActivity(entry);
                        }
                    } else {
                        showToast(infoEntry.commEntry.msg);
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    hideLoadingDialog();
                }
            });

        } else {
            showToast(entry.commEntry.msg);
        }
    }

    /**
     * Saves the student id and token, plus the first school's ids, name and logo URL when the list
     * is not empty. It then opens SchoolActivity with isLogin set to true and finishes, so Back
     * does not return to the login screen.
     */
    private void toMainActivity(LoginEntry entry) {
        FileUtil.saveString(mContext, "user_id",entry.studentId);
        FileUtil.saveString(mContext, "token",entry.token);
        MyApplication.TOKEN = entry.token;
        if (entry.schools.size() > 0) {
            MyApplication.IDS = entry.schools.get(0).ids;
            FileUtil.saveString(mContext, "ids", MyApplication.IDS);
            FileUtil.saveString(mContext, "schoolname",entry.schools.get(0).name);
            FileUtil.saveString(mContext, "schoolurl",entry.schools.get(0).logoUrl);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        readyGo(SchoolActivity.class, bundle);
        finish();
    }

    /**
     * Requests an SMS code for the number. The reply body is not read, and both outcomes only hide
     * the loading dialog.
     */
    void getCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        OkGoUtils.post("getCode", "https://apitest.school.example/bsyx/api/getLoginCode", params, null, new StringCallback() {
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
     * Fetches the privacy agreement and opens it in BaseWebActivity with an empty title, but only
     * when the reply code is 200 and value1 holds a non-empty URL. Otherwise, and on error, it
     * just hides the dialog.
     */
    void getprivacyAgreement() {
        showLoadingDialog("");
        OkGoUtils.get("getprivacyAgreement", "https://apitest.school.example/bsyx/api/privacyAgreement", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramXY(response.body());
                if (entry.code == 200 && !TextUtils.isEmpty(entry.value1)) {
                    Intent intent = new Intent(mContext, BaseWebActivity.class);
                    intent.putExtra("BUNDLE_KEY_TITLE", "");
                    intent.putExtra("BUNDLE_KEY_URL", entry.value1);
                    mContext.startActivity(intent);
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
