/*
 * Exercises the replay detail screen for course 101. open starts it and waits for the title from
 * the server. The test walks the intro, evaluation, mind map, contents and note panels. It then
 * checks that stopping saves the play position and reports the end of play, and that reopening
 * shows the stored note.
 */
package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.weight.SampleControlVideo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplayDetailTest extends ServerTest {

    /**
     * open does not log in; the caller must do that first.
     */
    private ActivityController<KcDetailActivity> open() {
        Intent i = new Intent(context, KcDetailActivity.class).putExtra("courseId", "101").putExtra("title", "课程回看");
        ActivityController<KcDetailActivity> c = Robolectric.buildActivity(KcDetailActivity.class, i).setup();
        waitFor(() -> "一次函数复习课".equals(text(c.get(), R.id.tv_title)));
        return c;
    }

    private static String text(KcDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Intro (巩固练习 opens the question list), evaluation, mind map, contents (a tap seeks the player), a note that is stored and shown again. */
    @Test
    public void panelsSeekAndNote() {
        loggedIn("13800000001");
        ActivityController<KcDetailActivity> c = open();
        KcDetailActivity a = c.get();
        assertEquals("王老师", text(a, R.id.tv_teacher));
        assertEquals("听课班级：八年级1班，八年级2班", text(a, R.id.tv_class));
        a.findViewById(R.id.login).performClick();
        Intent practice = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("kp1", practice.getStringExtra("chapterId"));
        assertEquals("22", practice.getStringExtra("sid"));
        a.findViewById(R.id.tv_1).performClick();
        // The evaluation is HTML loaded into a WebView, so the test reads the data passed to
        // loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.tv_evaluation)).getLastLoadDataWithBaseURL().data.contains("课堂互动好"));
        a.findViewById(R.id.tv_3).performClick();
        // A mind map is present, so its empty placeholder stays gone.
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty3).getVisibility());

        a.findViewById(R.id.tv_2).performClick();
        RecyclerView rv = a.findViewById(R.id.rv);
        // This layout pass runs before the contents rows are read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.getChildAt(1).findViewById(R.id.ll_content).performClick();
        // Tapping the second contents entry seeks the player to 130000 ms.
        assertEquals(130000, ((SampleControlVideo) a.findViewById(R.id.playerView)).getCurrentPositionWhenPlaying());

        a.findViewById(R.id.tv_4).performClick();
        ((EditText) a.findViewById(R.id.et_record)).setText("画图找 k 和 b");
        a.findViewById(R.id.btConfirm).performClick();
        // Saving the note is asynchronous; waitFor ends once the store holds it.
        waitFor(() -> server.store.list("courseNotes").size() == 1);
        c.pause().stop();
        // On stop, the position is kept in SPUtils under a key built from the course id.
        assertEquals(130000, SPUtils.getInstance().getLong("playTime_kc_101"));
        waitFor(() -> server.store.list("coursePlayEnds").size() == 1);
        // The play-end report names p101, not the course id 101.
        assertEquals("p101", server.store.list("coursePlayEnds").get(0).getAsJsonObject().get("id").getAsString());

        // A second screen for the same course loads the note back into et_record.
        KcDetailActivity again = open().get();
        waitFor(() -> "画图找 k 和 b".equals(text(again, R.id.et_record)));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
