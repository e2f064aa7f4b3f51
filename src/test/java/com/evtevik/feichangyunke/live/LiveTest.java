/*
 * Exercises the live and replay screens on a tall screen so that every row of every list is laid
 * out. The helpers work as a set. open starts an activity with extras, as its caller would. rows
 * and row read titles from the attached children. click searches a view tree for a text and clicks
 * the nearest clickable ancestor. dialog returns the latest dialog's views. marks counts entries
 * in the server's courseMarks list. The tests cover the live detail countdown and end state,
 * resuming a replay, the dual-player replay, the filters and actions of the history lists, and the
 * timetable.
 */
package com.evtevik.feichangyunke.live;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.eventbus.WvEvent;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryZhiBoActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.MyKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.ZhiboDetailActivity;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.ui.weight.SampleControlNoKTVideo;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stub.server.Api;

/** A tall screen, so every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class LiveTest extends ServerTest {

    /** Started as its caller starts it: extras are name, value pairs (a String or a Boolean). */
    private <T extends Activity> T open(Class<T> cls, Object... extras) {
        // Each call logs in first. Extras are read in name, value pairs: a Boolean value goes in
        // as a boolean extra, and any other value is cast to String. For example, "isShowTag",
        // true becomes a boolean extra, while "title" with "回看课程" becomes a String extra.
        loggedIn("13800000001");
        Intent i = new Intent(context, cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Boolean) i.putExtra((String) extras[k], (Boolean) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The titles of a list's rows, once laid out. */
    private static List<String> rows(RecyclerView rv) {
        // Running the main looper first applies pending adapter changes. Only attached children
        // are read, which is why the class requests a tall screen.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.tv_title));
        return out;
    }

    private static View row(RecyclerView rv, String title) {
        // Returns the first row whose title matches. When no row matches, it throws an
        // AssertionError that names the missing title.
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i), R.id.tv_title).equals(title)) return rv.getChildAt(i);
        throw new AssertionError("no row " + title);
    }

    /** Clicks the view showing text (or its nearest clickable parent) under root. */
    private static boolean click(View root, String text) {
        // The search is depth-first. From the matching TextView, it climbs parents until one has a
        // click listener, so labels inside clickable rows still work.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View v = root;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static View dialog() {
        // Running the main looper first lets a dialog that a click just requested be shown before
        // it is fetched.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private long marks(String kind, String cid) {
        int n = 0;
        // Counts the courseMarks entries for course cid whose kind matches exactly. For example,
        // one collect mark and one like mark on 203 give 1 for each kind.
        for (JsonElement e : Api.where(server.store.list("courseMarks"), "cid", cid)) n += e.getAsJsonObject().get("kind").getAsString().equals(kind) ? 1 : 0;
        return n;
    }

    /** Countdown before the start; on air the page from getTtyLiveUrl in the browser; a media error in the log ends it. */
    @Test
    public void liveDetail() {
        // Course 202 has not started yet, so the start panel shows a countdown text beginning with
        // "距离".
        ZhiboDetailActivity soon = open(ZhiboDetailActivity.class, "courseId", "202", "title", "直播详情");
        waitFor(() -> soon.findViewById(R.id.playerStart).getVisibility() == View.VISIBLE);
        assertTrue(text(soon.getWindow().getDecorView(), R.id.playerStartTv).startsWith("距离"));
        // Advancing the looper by one second lets the countdown tick and fill playerStartTime.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(text(soon.getWindow().getDecorView(), R.id.playerStartTime).length() > 0);

        ZhiboDetailActivity a = open(ZhiboDetailActivity.class, "courseId", "201", "title", "直播详情");
        BrowserLayout2 web = a.findViewById(R.id.webView);
        // Course 201 is on air, so the browser must load that room's page. The test polls the
        // WebView shadow's last loaded URL.
        waitFor(() -> "http://live.example/room/201".equals(shadowOf(web.getWebView().getWebView()).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("一次函数直播课", text(a.getWindow().getDecorView(), R.id.tv_title));
        // Posting WvEvent must switch the screen to its end state at once: playerEnd visible and
        // the browser gone.
        EventBus.getDefault().post(new WvEvent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.playerEnd).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    /** A live replay stopped part-way starts from there when reopened. */
    @Test
    public void liveReplayResumes() {
        loggedIn("13800000001");
        Intent i = new Intent(context, ZhiboDetailActivity.class).putExtra("courseId", "203").putExtra("title", "直播详情");
        ActivityController<ZhiboDetailActivity> first = Robolectric.buildActivity(ZhiboDetailActivity.class, i).setup();
        // Course 203 has ended, so the screen shows playerEnd and the replay player.
        waitFor(() -> first.get().findViewById(R.id.playerEnd).getVisibility() == View.VISIBLE);
        SampleControlNoKTVideo player = first.get().findViewById(R.id.playerView);
        player.startPlayLogic();
        // The test seeks to 42000 ms, then pause().stop() runs the lifecycle steps that store the
        // position. The second activity, built from the same Intent, must start at 42000.
        player.seekTo(42000);
        first.pause().stop();

        ZhiboDetailActivity again = Robolectric.buildActivity(ZhiboDetailActivity.class, i).setup().get();
        waitFor(() -> again.findViewById(R.id.playerEnd).getVisibility() == View.VISIBLE);
        SampleControlNoKTVideo resumed = again.findViewById(R.id.playerView);
        resumed.startPlayLogic();
        assertEquals(42000, resumed.getCurrentPositionWhenPlaying());
    }

    /** The dual-stream replay: both players, full screen with the streams switched, back; collect and like stored. */
    @Test
    public void replayTwoPlayers() {
        KcDetailActivity a = open(KcDetailActivity.class, "courseId", "203", "title", "课程回看");
        // rel_root becomes visible once the details load. In the dual layout the single playerView
        // stays hidden.
        waitFor(() -> a.findViewById(R.id.rel_root).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.playerView).getVisibility());
        // The big player carries the main stream and the small player carries the board stream.
        assertEquals("http://video.example/p203.mp4", uri(a, R.id.player_view_normal_big));
        assertEquals("http://video.example/p203-board.mp4", uri(a, R.id.player_view_normal_small));
        a.findViewById(R.id.open_full).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.root_full).getVisibility());
        a.findViewById(R.id.setting_full).performClick();
        // Choosing item 0 of the settings dialog switches the streams, so the full-screen player
        // then plays the board stream.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("http://video.example/p203-board.mp4", uri(a, R.id.player_view_full));
        a.findViewById(R.id.close_full).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.root_full_no).getVisibility());

        // topbar_right_iv1 stores a "collect" mark and topbar_right_iv2 stores a "fabulous" mark.
        // The looper runs between the two clicks so the first click's work runs first.
        a.findViewById(R.id.topbar_right_iv1).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.topbar_right_iv2).performClick();
        waitFor(() -> marks("collect", "203") == 1 && marks("fabulous", "203") == 1);
    }

    private static String uri(Activity a, int id) {
        // Reads the URI of the media item loaded in the player behind the PlayerView.
        return ((PlayerView) a.findViewById(id)).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** Tab counts; filters by status, date and the subject/knowledge tree (as the report screen opens it). */
    @Test
    public void historyFilters() {
        // isShowTag true is how the report screen opens this activity. The first tab count is 5
        // and the second is 1.
        HistoryKBActivity h = open(HistoryKBActivity.class, "title", "回看课程", "isShowTag", true);
        View v = h.getWindow().getDecorView();
        RecyclerView rv = h.findViewById(R.id.rv);
        waitFor(() -> "5".equals(text(v, R.id.tv_1_count)) && "1".equals(text(v, R.id.tv_2_count)) && rows(rv).size() == 5);

        h.findViewById(R.id.tv_kc).performClick();
        // The status filter "请假" leaves one row. Reopening the dialog and pressing ok drops that
        // filter, as the later count of five shows.
        click(dialog(), "请假");
        waitFor(() -> rows(rv).equals(Arrays.asList("文言文复习")));
        h.findViewById(R.id.tv_kc).performClick();
        dialog().findViewById(R.id.ok).performClick();

        h.findViewById(R.id.tv_sj).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is chosen relative to today (two days back), so the test does not depend on
        // when it runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -2);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(rv).equals(Arrays.asList("英语阅读直播")));
        h.findViewById(R.id.tv_sj).performClick();
        // Cancelling the date picker removes the date filter and returns the list to five rows.
        ShadowDialog.getLatestDialog().cancel();
        waitFor(() -> rows(rv).size() == 5);

        h.findViewById(R.id.tv_xk).performClick();
        View tree = dialog();
        // Each level of the tree must be found and clicked, and the assertion message names any
        // node that is missing.
        for (String node : new String[]{"数学", "八年级上册", "第十九章 一次函数", "19.2 一次函数"}) assertTrue(node, click(tree, node));
        // The leaf appears only after its parent has loaded, so clicking it is retried inside
        // waitFor.
        waitFor(() -> click(tree, "一次函数的性质"));
        tree.findViewById(R.id.submit).performClick();
        waitFor(() -> rows(rv).equals(Arrays.asList("二元一次方程组直播")));
        assertEquals("一次函数的性质", text(v, R.id.tv_xk));
    }

    /** Ask for leave, rate a watched lesson, open a replay (as the home grid opens the history timetable). */
    @Test
    public void historyActions() {
        // With no extras, as the home grid opens it, the list holds six rows.
        HistoryKBActivity h = open(HistoryKBActivity.class);
        RecyclerView rv = h.findViewById(R.id.rv);
        waitFor(() -> rows(rv).size() == 6);
        row(rv, "英语听说课").findViewById(R.id.tv_qj).performClick();
        // Confirming leave for course 205 must show the on-leave mark in the row and store
        // watchStatus "-1".
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> row(rv, "英语听说课").findViewById(R.id.tv_yqj).getVisibility() == View.VISIBLE);
        JsonObject leave = Api.where(server.store.list("scheduleWatch"), "courseId", "205").get(0).getAsJsonObject();
        assertEquals("-1", leave.get("watchStatus").getAsString());

        // tv_fallow opens the rating dialog. Confirming it stores one "score" mark for course 204.
        row(rv, "古诗词鉴赏").findViewById(R.id.tv_fallow).performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> marks("score", "204") == 1);

        row(rv, "古诗词鉴赏").findViewById(R.id.tv_replay).performClick();
        // The replay button starts KcDetailActivity for course 204.
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(KcDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("204", next.getStringExtra("courseId"));
    }

    /** The live-course list (home entry): two tabs with counts, grade, stage and subject filters, a row opens the live detail. */
    @Test
    public void liveList() {
        HistoryZhiBoActivity a = open(HistoryZhiBoActivity.class);
        View v = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        // the grade and subject filters open only once their lists have arrived
        waitFor(() -> "3".equals(text(v, R.id.tv_1_count)) && "0".equals(text(v, R.id.tv_2_count)) && rows(rv).size() == 3
                && ReflectionHelpers.getField(a, "gradeEntry") != null && ReflectionHelpers.getField(a, "wrongTopic") != null);
        // The status label comes from each row's own course: 直播中, 未开始 or 已结束.
        assertEquals("直播中", text(row(rv, "一次函数直播课"), R.id.tv_zb_status));
        assertEquals("未开始", text(row(rv, "二元一次方程组直播"), R.id.tv_zb_status));
        assertEquals("已结束", text(row(rv, "英语阅读直播"), R.id.tv_zb_status));

        a.findViewById(R.id.tv_sj).performClick();
        // The grade filter "八年级" leaves two rows.
        click(dialog(), "八年级");
        waitFor(() -> rows(rv).size() == 2);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_kc).performClick();
        // Choosing the stage "初中" resets the grade label to "年级" and brings back all three rows.
        click(dialog(), "初中");
        ShadowLooper.idleMainLooper();
        waitFor(() -> rows(rv).size() == 3 && "年级".equals(text(v, R.id.tv_sj)));
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_xk).performClick();
        View subjects = dialog();
        assertTrue(click(subjects, "英语"));
        // Subjects are ticked first and applied with tv_confirm, which leaves only the English
        // row.
        subjects.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rows(rv).equals(Arrays.asList("英语阅读直播")));

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhiboDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the remaining row opens the live detail for course 203.
        assertEquals("203", next.getStringExtra("courseId"));
    }

    /** 我的课表: today's cell marked by watch status, the day's lessons; leave, flowers and replay from there. */
    @Test
    public void timetable() {
        // type "1" is the extra that sets the title to 我的课表.
        MyKBActivity a = open(MyKBActivity.class, "type", "1");
        View v = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv_1);
        waitFor(() -> rows(rv).containsAll(Arrays.asList("古诗词鉴赏", "英语听说课")));
        assertEquals("我的课表", text(v, R.id.topbar_title));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Today's calendar cell shows the day of the month, a newline, then one dot per lesson in
        // the list. For example, two lessons on the 7th give "7\n••". More than four rows would
        // make substring throw.
        assertTrue(click(a.findViewById(R.id.myCalendarView), today + "\n" + "••••".substring(0, rows(rv).size())));

        row(rv, "英语听说课").findViewById(R.id.tv_qj).performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> row(rv, "英语听说课").findViewById(R.id.tv_yqj).getVisibility() == View.VISIBLE);
        row(rv, "古诗词鉴赏").findViewById(R.id.tv_fallow).performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        // After a rating, the score is stored and the flower button is hidden.
        waitFor(() -> marks("score", "204") == 1 && row(rv, "古诗词鉴赏").findViewById(R.id.tv_fallow).getVisibility() == View.GONE);
        row(rv, "古诗词鉴赏").findViewById(R.id.tv_replay).performClick();
        // Pressing replay starts a screen for course 204.
        assertEquals("204", shadowOf(a).getNextStartedActivity().getStringExtra("courseId"));
    }
}
