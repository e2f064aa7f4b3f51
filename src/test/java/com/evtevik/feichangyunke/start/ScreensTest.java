/*
 * Covers three screens of the start flow: choosing a school after login, the static agreement
 * page, and the full-screen ad with its countdown. School choice is checked through the ListView's
 * checked state and through the values stored by FileUtil and MyApplication.IDS. The ad tests move
 * the main looper clock forward step by step to pin down exactly when the login screen opens.
 */
package com.evtevik.feichangyunke.start;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.AdverActivity;
import com.evtevik.feichangyunke.ui.activity.SchoolActivity;
import com.evtevik.feichangyunke.ui.activity.XieYiActivity;
import com.evtevik.feichangyunke.utils.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** School choice, the agreement page and the video ad. */
public class ScreensTest extends StartTest {

    @Test
    public void choosingASchoolStoresItAndOpensMain() {
        loggedIn("13800000001");
        Bundle extras = new Bundle();
        extras.putBoolean("isLogin", true);
        // isLogin is passed in the extras as the login screen does.
        Activity a = start(SchoolActivity.class, extras);
        ListView list = a.findViewById(R.id.lv_school);
        // The school list loads asynchronously; two entries mean the server's list has arrived.
        waitFor(() -> list.getCount() == 2);
        // The first school starts out checked before any click.
        assertTrue(list.isItemChecked(0));
        // Clicking position 1 stores that school's id and name in both FileUtil and the static
        // MyApplication.IDS, then opens the main screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("MainActivity", name(shadowOf(a).getNextStartedActivity()));
        assertEquals("12", FileUtil.getString(context, "ids"));
        assertEquals("实验小学", FileUtil.getString(context, "schoolname"));
        assertEquals("12", MyApplication.IDS);
    }

    @Test
    public void agreementPageShowsTheText() {
        Activity a = start(XieYiActivity.class, null);
        assertEquals("协议", text(a, R.id.topbar_title));
        assertTrue(text(a, R.id.tv_xy).startsWith("非常云课用户协议"));
    }

    @Test
    public void adCountsDownThenOpensLogin() {
        Activity a = start(AdverActivity.class, null);
        // The skip label starts at 30 and counts down once a second.
        assertEquals("(30)跳过", text(a, R.id.tvSkip));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("(29)跳过", text(a, R.id.tvSkip));
        // After 30 seconds in total the label has reached zero, but nothing has started yet; the
        // login screen opens one second later, at 31 seconds.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("LoginActivity", name(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void adSkipOpensLoginAtOnce() {
        Activity a = start(AdverActivity.class, null);
        click(a.findViewById(R.id.tvSkip));
        // A skip click still needs the looper to run before the login intent is queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("LoginActivity", name(shadowOf(a).getNextStartedActivity()));
    }
}
