/*
 * Changes a user's password on the two screens that do it: the forgotten-password reset and the
 * forced change of an initial password. Each test types into the form, clicks submit, and reads
 * the outcome from the latest toast, from the activity finishing, and from the password now stored
 * for the phone in the server's user records. The reset test shows that local rule checks come
 * before any request, that a wrong code is turned down by the server, and that the same code still
 * works afterwards.
 */
package com.evtevik.feichangyunke.start;

import android.app.Activity;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.ForgetpwdActivity;
import com.evtevik.feichangyunke.ui.activity.InitpwdActivity;
import com.evtevik.feichangyunke.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Forgotten password and the initial-password change. */
public class PasswordTest extends StartTest {

    /**
     * The toast shown when a new password breaks the length or character-type rule; the reset test
     * compares against it exactly.
     */
    static final String RULE = "密码由6-16位英文字母、数字或符号组成，至少包含两种类型";

    /**
     * Reads the stored password straight from the server's user record, so a test sees what the
     * server saved, not what the screen shows.
     */
    String password(String phone) {
        return server.store.user(phone).get("password").getAsString();
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        agreed();
        Activity a = start(ForgetpwdActivity.class, null);
        type(a, R.id.et_tel, "13800000003");
        click(a.findViewById(R.id.tv_get_code));
        waitFor(() -> server.store.lastCode("13800000003") != null);
        type(a, R.id.et_cdoe, server.store.lastCode("13800000003"));
        // "abcdef" uses letters only, one type, so the local rule check fails before any request.
        type(a, R.id.et_pwd, "abcdef");
        click(a.findViewById(R.id.login));
        assertEquals(RULE, ShadowToast.getTextOfLatestToast());
        // The real code is kept now, because the next attempt types a wrong one over the field.
        String code = server.store.lastCode("13800000003");
        // "0" cannot be the sent code, so the server answers "验证码错误".
        type(a, R.id.et_cdoe, "0");
        type(a, R.id.et_pwd, "new#2024");
        click(a.findViewById(R.id.login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The first code still works after a failed try, so a wrong code does not use it up.
        type(a, R.id.et_cdoe, code);
        click(a.findViewById(R.id.login));
        waitFor(a::isFinishing);
        assertEquals("重新设置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new#2024", password("13800000003"));

        Activity login = start(LoginActivity.class, null);
        type(login, R.id.et_tel, "13800000003");
        type(login, R.id.et_pwd, "new#2024");
        // Clicking toggles the agreement box, which starts unticked on a new login screen.
        click(login.findViewById(R.id.cb_xy));
        click(login.findViewById(R.id.login));
        assertEquals("SchoolActivity", name(next(login, 0)));
    }

    @Test
    public void initialPasswordIsChangedUnderTheRule() {
        // Starts already logged in as the user whose password is still the initial one.
        loggedIn("13800000002");
        Activity a = start(InitpwdActivity.class, null);
        assertEquals("初始化登录密码", text(a, R.id.topbar_title));
        type(a, R.id.et_old_pwd, "123456");
        type(a, R.id.et_new_pwd1, "abc789");
        click(a.findViewById(R.id.topbar_right_text));
        // Leaving the confirmation field empty is refused locally with this prompt.
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_new_pwd2, "abc789");
        click(a.findViewById(R.id.topbar_right_text));
        waitFor(a::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc789", password("13800000002"));
        // After the change the server marks initPassword as "1", so the next login no longer asks
        // for a change.
        assertEquals("1", server.store.user("13800000002").get("initPassword").getAsString());
    }
}
