/*
 * A token the server rejects must log the user out. After the Find tab sends a request and gets a
 * 403 reply, the screen finishes, shows the message, clears the stored and static token and starts
 * LoginActivity.
 */
package com.evtevik.feichangyunke.main;

import android.content.Intent;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.LoginActivity;
import com.evtevik.feichangyunke.ui.activity.MainActivity;
import com.evtevik.feichangyunke.utils.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A stored token the server no longer knows: the first reply (code 403) logs out to the login screen with its message. */
public class LogoutTest extends MainBase {

    @Test
    public void replyCode403LogsOut() {
        // agreed() is called instead of loggedIn, and the bad token is then set both in storage
        // and in MyApplication.TOKEN.
        agreed();
        FileUtil.saveString(context, "token", "expired");
        MyApplication.TOKEN = "expired";
        MainActivity main = startMain();
        // Opening the Find tab makes the request whose 403 reply triggers the logout.
        main.findViewById(R.id.main_tab_find).performClick();
        waitFor(main::isFinishing);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Both copies of the token are reset to the empty string.
        assertEquals("", FileUtil.getString(context, "token"));
        assertEquals("", MyApplication.TOKEN);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
