/*
 * Opens the practice question list for kp1 with the extras the course screens pass, and answers
 * the questions out of order. It checks that submitting is refused until every question has an
 * answer, and that the submit then stores the answers and the right count.
 */
package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class QuestionListTest extends ServerTest {

    /** 巩固练习 of knowledge point kp1: a choice and a text question; submitting is refused until both are answered. */
    @Test
    public void answerAllThenSubmit() {
        loggedIn("13800000001");
        Intent i = new Intent(context, QuestionListActivity.class).putExtra("chapterId", "kp1").putExtra("type", "1")
                .putExtra("tk_type", "2").putExtra("search_type", "1").putExtra("title", "巩固练习");
        QuestionListActivity a = Robolectric.buildActivity(QuestionListActivity.class, i).setup().get();
        TextView count = a.findViewById(R.id.tv_count);
        // 1/2 means the first of two questions is shown, so the questions have loaded.
        waitFor(() -> "1/2".equals(count.getText().toString()));
        // This skips to the second question, the text question, and answers it first.
        a.findViewById(R.id.tv_next1).performClick();
        ((EditText) a.findViewById(R.id.et_answer)).setText("1");
        a.findViewById(R.id.tv_confirm).performClick();
        // The refusal leaves the counter at the first question.
        assertEquals("你还有题没有回答哦!", ShadowToast.getTextOfLatestToast());
        assertEquals("1/2", count.getText().toString());
        RecyclerView choices = a.findViewById(R.id.rv_choose);
        // This layout pass makes the option rows exist before the second option, answer B, is
        // tapped.
        ShadowLooper.idleMainLooper();
        choices.getChildAt(1).performClick();
        a.findViewById(R.id.tv_next1).performClick();
        // The text answer is kept when the screen returns to that question.
        assertEquals("1", ((EditText) a.findViewById(R.id.et_answer)).getText().toString());
        a.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes after a successful submit; waitFor covers the network round trip.
        waitFor(a::isFinishing);
        assertEquals("提交成功，答对1/2题", ShadowToast.getTextOfLatestToast());
        JsonObject task = server.store.list("courseTasks").get(0).getAsJsonObject();
        assertEquals(1, task.get("rightCount").getAsInt());
        assertEquals("B", task.getAsJsonArray("answers").get(0).getAsJsonObject().get("studentAnswers").getAsString());
    }
}
