/*
 * Drives the featured-course detail screen against the test server. open logs in, starts the
 * screen with the list's extras and waits for the detail. text reads a view's text, and course
 * reads a course record from the server's store. The tests check that comments, likes, collections
 * and flowers change both the screen and the store, and that stopping the screen reports the end
 * of play. They also check attachment downloads and that the related, share and practice taps
 * start the right screens.
 */
package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcJinPinTjActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeaturedCourseTest extends ServerTest {

    /** Opened as the featured list opens it (ecId, coursePlayId, courseType 2), once the detail has arrived. */
    private ActivityController<KcJinPinTjActivity> controller;

    /**
     * Each call logs in again and replaces controller, so after a second open in one test,
     * controller refers to the new screen.
     */
    private KcJinPinTjActivity open(String ecId) {
        loggedIn("13800000001");
        Intent i = new Intent(context, KcJinPinTjActivity.class).putExtra("ecId", ecId).putExtra("coursePlayId", "cp1").putExtra("courseType", 2);
        controller = Robolectric.buildActivity(KcJinPinTjActivity.class, i).setup();
        KcJinPinTjActivity a = controller.get();
        // Waiting for the title alone would let the tests touch rv_tj before its rows exist.
        waitFor(() -> text(a, R.id.tv_title).length() > 0 && ((RecyclerView) a.findViewById(R.id.rv_tj)).getAdapter().getItemCount() > 0);
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject course(String id) {
        // get(0) throws if no course has this ecId.
        return stub.server.Api.where(server.store.list("excellentCourses"), "ecId", id).get(0).getAsJsonObject();
    }

    /** Comment, like, collect and flowers reach the server and show on the screen; play end is reported on stop. */
    @Test
    public void commentLikeCollectRate() {
        KcJinPinTjActivity a = open("e1");
        assertEquals("一次函数的图像", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.playerView2).getVisibility());
        ((EditText) a.findViewById(R.id.et_info)).setText("例题很好");
        a.findViewById(R.id.tv_send).performClick();
        RecyclerView rv = a.findViewById(R.id.rv_pl);
        // Two rows are expected: the comment already stored and the new one, which the store keeps
        // at index 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("例题很好", server.store.list("courseComments").get(1).getAsJsonObject().get("comment").getAsString());

        CheckBox zan = a.findViewById(R.id.cb_zan), collect = a.findViewById(R.id.cb_collect);
        zan.performClick();
        // Idling lets the click re-arm posted after the like tap run; otherwise the collect tap
        // could be swallowed.
        ShadowLooper.idleMainLooper();
        collect.performClick();
        // The labels change only after the replies come back, hence waitFor instead of an
        // immediate read.
        waitFor(() -> "6".equals(zan.getText().toString()) && "4".equals(collect.getText().toString()));
        // Screen and store must agree: 6 likes and 4 collections on e1 after one tap of each.
        assertEquals(6, course("e1").get("fabulousCount").getAsInt());
        assertEquals(4, course("e1").get("collectionCount").getAsInt());

        a.findViewById(R.id.ch_shll).performClick();
        Dialog follow = ShadowDialog.getLatestDialog();
        follow.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "送花成功".equals(ShadowToast.getTextOfLatestToast()));
        // Flowers can be given only once: the button is disabled and exactly one score mark is
        // stored.
        assertTrue(!a.findViewById(R.id.cb_sh).isEnabled());
        assertEquals(1, stub.server.Api.where(server.store.list("courseMarks"), "kind", "score").size());

        // Stopping triggers the play-end report, which carries coursePlayId and courseType from
        // the intent.
        controller.pause().stop();
        waitFor(() -> server.store.list("coursePlayEnds").size() == 1);
        JsonObject end = server.store.list("coursePlayEnds").get(0).getAsJsonObject();
        assertEquals("cp1", end.get("id").getAsString());
        assertEquals(2, end.get("courseType").getAsInt());

        // a count above 1000 shows as "0.25 W", and collecting still adds one to it
        course("e2").addProperty("collectionCount", 2500);
        // Opening e2 logs in again and replaces controller.
        CheckBox big = open("e2").findViewById(R.id.cb_collect);
        assertEquals("0.25 W", big.getText().toString());
        big.performClick();
        waitFor(() -> course("e2").get("collectionCount").getAsInt() == 2501);
        // After the store reaches 2501, idling lets the reply update the label, and the label
        // still reads 0.25 W.
        ShadowLooper.idleMainLooper();
        assertEquals("0.25 W", big.getText().toString());
    }

    /** An attachment downloads to the course folder on the first tap; the row then offers to view it. */
    @Test
    public void attachmentDownloads() {
        // Storage permissions are granted before opening, so the download is not held back by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        KcJinPinTjActivity a = open("e1");
        RecyclerView files = a.findViewById(R.id.recycle_file);
        ShadowLooper.idleMainLooper();
        View row = files.getChildAt(0);
        assertEquals("一次函数讲义.txt", ((TextView) row.findViewById(R.id.file_name)).getText().toString());
        row.performClick();
        // The row is read again after the download, because the adapter may bind a new view at
        // position 0.
        waitFor(() -> "查看".equals(((TextView) files.getChildAt(0).findViewById(R.id.file_status)).getText().toString()));
        // The toast gives the saved path, which must end in the course download folder and the
        // file name.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("课程下载/一次函数讲义.txt"));
    }

    /** A related course opens its own detail; share shows the platform panel; 巩固练习 opens the course's questions. */
    @Test
    public void relatedShareAndPractice() {
        KcJinPinTjActivity a = open("e1");
        RecyclerView tj = a.findViewById(R.id.rv_tj);
        // This layout pass makes the first related row exist as a child.
        ShadowLooper.idleMainLooper();
        tj.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later call returns the
        // practice screen's intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("e2", next.getStringExtra("ecId"));

        a.findViewById(R.id.topbar_right_iv1).performClick();
        // The share panel is a plain AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowLooper.idleMainLooper();

        a.findViewById(R.id.login).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kp1", next.getStringExtra("chapterId"));
        assertEquals("巩固练习", next.getStringExtra("title"));
    }
}
