/*
 * Logs in through the login screen against the server's user data and checks what is stored
 * afterwards. The login helper fills phone and password, sets the agreement box and presses login.
 * Tests then wait for the server's toast or dialog, read the next started intent through the
 * inherited helpers, and check the values FileUtil saved, including the token, which the server
 * can map back to a user. The SMS-code path checks the resend countdown on the get-code button,
 * and the agreement test calls the clickable spans in the agreement text directly.
 */
package com.evtevik.feichangyunke.start;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.LoginActivity;
import com.evtevik.feichangyunke.ui.activity.RegistelActivity;
import com.evtevik.feichangyunke.utils.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen: password and SMS-code login, the agreement box, the register link. */
public class LoginTest extends StartTest {

    /**
     * agreed() runs before the activity starts, and the checkbox is set before the click, because
     * login reads both at click time.
     */
    Activity login(String tel, String pwd, boolean agree) {
        agreed();
        Activity a = start(LoginActivity.class, null);
        type(a, R.id.et_tel, tel);
        type(a, R.id.et_pwd, pwd);
        ((CheckBox) a.findViewById(R.id.cb_xy)).setChecked(agree);
        click(a.findViewById(R.id.login));
        return a;
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login("13800000001", "abc999", true);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the token as an empty string, not a saved value.
        assertEquals("", FileUtil.getString(context, "token"));
    }

    @Test
    public void rightPasswordStoresTheLoginAndOpensSchools() {
        // A successful login saves the user id, the school id and the school name, then opens
        // school choice with isLogin set.
        Intent i = next(login("13800000001", "abc123", true), 0);
        assertEquals("SchoolActivity", name(i));
        assertTrue(i.getBooleanExtra("isLogin", false));
        assertEquals("1001", FileUtil.getString(context, "user_id"));
        assertEquals("11", FileUtil.getString(context, "ids"));
        assertEquals("实验第一中学", FileUtil.getString(context, "schoolname"));
        // The saved token is looked up in the server's store, which shows it is a real session for
        // this phone and not just any non-empty string.
        assertEquals("13800000001", server.store.userOf(FileUtil.getString(context, "token")).get("phone").getAsString());
    }

    @Test
    public void initialPasswordMustBeChangedFirst() {
        Activity a = login("13800000002", "123456", true);
        // An account still on its initial password gets a dialog instead of a session; confirming
        // it goes to the change screen, and no token is saved.
        waitFor(() -> inDialog("需要修改您的初始密码") != null);
        click(inDialog("确定"));
        assertEquals("InitpwdActivity", name(shadowOf(a).getNextStartedActivity()));
        assertEquals("", FileUtil.getString(context, "token"));
    }

    @Test
    public void smsCodeLogin() {
        agreed();
        Activity a = start(LoginActivity.class, null);
        // Switches the form to code login, which swaps the password field for the code field.
        click(a.findViewById(R.id.tv_tocode));
        TextView getCode = a.findViewById(R.id.tv_get_code);
        // With no phone number typed, the code request is refused locally with a toast.
        click(getCode);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_tel, "13800000003");
        click(getCode);
        // After a request the button is disabled and shows a countdown ending in "s后重试".
        assertFalse(getCode.isClickable());
        assertTrue(getCode.getText().toString().endsWith("s后重试"));
        waitFor(() -> server.store.lastCode("13800000003") != null);
        ((CheckBox) a.findViewById(R.id.cb_xy)).setChecked(true);
        click(a.findViewById(R.id.login));
        // Login with an empty code is refused locally even though a code has been sent.
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // Sixty seconds of looper time run out the countdown and make the button clickable again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isClickable());
        type(a, R.id.et_cdoe, server.store.lastCode("13800000003"));
        click(a.findViewById(R.id.login));
        assertEquals("SchoolActivity", name(next(a, 0)));
        assertEquals("21", FileUtil.getString(context, "ids"));
    }

    @Test
    public void agreementMustBeTickedAndItsLinksOpenTheWebPages() {
        Activity a = login("13800000001", "abc123", false);
        assertEquals("请勾选用户注册协议和隐私政策", ShadowToast.getTextOfLatestToast());
        TextView xy = a.findViewById(R.id.tv_xy);
        // The spans are taken in text order: the first is the user agreement and the second the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) xy.getText()).getSpans(0, xy.length(), ClickableSpan.class);
        links[0].onClick(xy);
        Intent user = shadowOf(a).getNextStartedActivity();
        links[1].onClick(xy);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        // Both links open the same web activity; only the URL extra differs.
        assertEquals("BaseWebActivity", name(user));
        assertEquals("https://system.school.example/userys", user.getStringExtra("BUNDLE_KEY_URL"));
        assertEquals("https://system.school.example/yx", privacy.getStringExtra("BUNDLE_KEY_URL"));
    }

    @Test
    public void registerLinkOpensTheRegisterScreen() {
        agreed();
        Activity a = start(LoginActivity.class, null);
        click(a.findViewById(R.id.tv_regist_tel));
        assertEquals("RegistelActivity", name(shadowOf(a).getNextStartedActivity()));
        assertEquals("手机号注册", text(start(RegistelActivity.class, null), R.id.topbar_title));
    }
}
