/*
 * Each test launches SplashActivity under a different stored state or server reply and checks
 * where it routes. The agreement flag, token, theme colour and the server's version and discover
 * entries decide the path. Helpers read the background colour, look up dialog view ids by name,
 * and lower the server's versionCode. The routing checks read the next started activity.
 */
package com.evtevik.feichangyunke.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.SplashActivity;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: agreement, theme colour, version check and routing. */
public class SplashTest extends StartTest {

    /**
     * The colour comes back as ARGB, so a stored "3F7FEF" is expected as 0xFF3F7FEF. The cast
     * fails if rl_bg has no plain colour background.
     */
    static int background(Activity a) {
        return ((ColorDrawable) a.findViewById(R.id.rl_bg).getBackground()).getColor();
    }

    /** An id of the agreement dialog's layout (the dialogs' area writes it). */
    int id(String name) {
        // getIdentifier returns 0 for an unknown name, so findViewById then gives null.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The server's version is newer than the app's unless the test lowers it. */
    void noUpdate() {
        server.store.obj("version").addProperty("versionCode", 1);
    }

    @Test
    public void firstStartAgreementThenVersionCheck() {
        // Without agreed(), the agreement dialog is the first thing shown.
        start(SplashActivity.class, null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        click(agreement.findViewById(id("tv_confirm")));
        // Confirming persists is_read_xy, which the tests calling agreed() start from.
        assertTrue(FileUtil.getBoolean(context, "is_read_xy"));
        // initConfig pointed the HTTP client at the server, whose reply opens the update dialog
        waitFor(() -> inDialog("系统升级提示") != null);
    }

    @Test
    public void decliningTheAgreementCloses() {
        Activity a = start(SplashActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(id("tv_cancel")));
        assertTrue(a.isFinishing());
        assertFalse(FileUtil.getBoolean(context, "is_read_xy"));
    }

    @Test
    public void storedThemeColourPaintsTheBackground() {
        FileUtil.saveString(context, "theme_color", "3F7FEF");
        // Both the bare hex and the "#" form must paint an opaque colour.
        assertEquals(0xFF3F7FEF, background(start(SplashActivity.class, null)));
        FileUtil.saveString(context, "theme_color", "#E74C3C");
        assertEquals(0xFFE74C3C, background(start(SplashActivity.class, null)));
    }

    @Test
    public void noUpdateWaitsForTheTimerThenOpensLoginWithoutToken() {
        agreed();
        noUpdate();
        Activity a = start(SplashActivity.class, null);
        long t0 = SystemClock.uptimeMillis();
        // With no token, the route is login and not main.
        assertEquals("LoginActivity", name(next(a, 100)));
        // The start is expected no earlier than about 2.9 s after launch, since no update dialog
        // holds it.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 2900);
    }

    @Test
    public void optionalUpdateCanBeCancelled() {
        agreed();
        Activity a = start(SplashActivity.class, null);
        // An optional update offers both cancel and confirm.
        waitFor(() -> inDialog("取消") != null);
        assertNotNull(inDialog("确认"));
        click(inDialog("取消"));
        assertEquals("LoginActivity", name(next(a, 100)));
    }

    @Test
    public void forcedUpdateDownloadsTheApk() {
        agreed();
        // type 1 makes the update forced, so the dialog has no cancel button.
        server.store.obj("version").addProperty("type", 1);
        // Storage permissions are granted up front so the download can proceed.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // lastPath is cleared so the wait below can only end on a path written by this download.
        MyApplication.lastPath = "";
        start(SplashActivity.class, null);
        waitFor(() -> inDialog("确认") != null);
        assertNull(inDialog("取消"));
        click(inDialog("确认"));
        waitFor(() -> !MyApplication.lastPath.isEmpty());
        assertTrue(new File(MyApplication.lastPath).length() > 0);
    }

    @Test
    public void tokenLoadsThemeAndOpensMain() {
        loggedIn("13800000001");
        noUpdate();
        Activity a = start(SplashActivity.class, null);
        assertEquals("MainActivity", name(next(a, 100)));
        // The colour is saved with a leading "#" as the server sent it.
        assertEquals("#3F7FEF", FileUtil.getString(context, "theme_color"));
        assertEquals(0xFF3F7FEF, background(a));
    }

    @Test
    public void themeColourWithoutHashPaintsTheBackground() {
        loggedIn("13800000001");
        noUpdate();
        // A colour without "#" must still parse.
        server.store.list("discover").get(0).getAsJsonObject().addProperty("flashColour", "E74C3C");
        Activity a = start(SplashActivity.class, null);
        assertEquals("MainActivity", name(next(a, 100)));
        assertEquals(0xFFE74C3C, background(a));
    }

    @Test
    public void flashStatusOneOpensSchools() {
        loggedIn("13800000001");
        noUpdate();
        // flashStatus "1" routes to the school list instead of main.
        server.store.list("discover").get(0).getAsJsonObject().addProperty("flashStatus", "1");
        assertEquals("SchoolActivity", name(next(start(SplashActivity.class, null), 100)));
    }

    @Test
    public void failedDiscoverRequestOpensMain() {
        loggedIn("13800000001");
        noUpdate();
        server.store.list("discover").add(new JsonPrimitive(0)); // the server fails on it (HTTP 500)
        assertEquals("MainActivity", name(next(start(SplashActivity.class, null), 100)));
        // A failed request falls back to main and saves no colour.
        assertEquals("", FileUtil.getString(context, "theme_color"));
    }
}
