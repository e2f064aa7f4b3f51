/*
 * Answers the two questions of chapter zj11 as the chapter tree opens them. The test moves back
 * and forth to show that answers are kept, then submits. It checks the saved task and the report's
 * analysis of the second question. AnswerCardTest also builds its question list through chapter.
 */
package com.evtevik.feichangyunke.practice;

import android.content.Intent;
import android.widget.EditText;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.PracticeReportNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chapter's questions as ZJFragment opens them: a choice and a text answer, back and forth, submit, the report. */
public class QuestionListTest extends PracticeTest {

    /**
     * Builds the intent the chapter tree sends for a chapter. Every extra is a string, including
     * type 1 and search_type 2.
     */
    static Intent chapter(android.content.Context c, String chapterId) {
        return new Intent(c, QuestionListActivity.class).putExtra("chapterId", chapterId).putExtra("type", "1")
                .putExtra("sid", "2").putExtra("tk_type", "1").putExtra("search_type", "2");
    }

    @Test
    public void answerMoveSubmitThenReport() {
        loggedIn("13800000001");
        QuestionListActivity a = open(QuestionListActivity.class, chapter(context, "zj11"));
        shown(a, "下列各数中，是负数的是？");
        assertEquals("1/2", text(a, R.id.tv_count));
        click(shown(a, "B. -2"));
        click(a.findViewById(R.id.tv_next1));
        shown(a, "上升 5℃ 记作 +5℃，下降 3℃ 记作？");
        ((EditText) a.findViewById(R.id.et_answer)).setText("+3℃");
        // Going back shows the counter at 1/2, and moving forward again must bring back the typed
        // +3℃.
        click(a.findViewById(R.id.tv_before));
        assertEquals("1/2", text(a, R.id.tv_count));
        click(a.findViewById(R.id.tv_next1));
        assertEquals("+3℃", text(a, R.id.et_answer));
        click(a.findViewById(R.id.tv_confirm));
        // Submitting starts the report screen and finishes the question list.
        Intent report = next(a);
        assertTrue(a.isFinishing());
        JsonObject task = server.store.list("courseTasks").get(0).getAsJsonObject();
        // The choice is stored by its letter, B, not by its text.
        assertEquals("B", task.getAsJsonArray("answers").get(0).getAsJsonObject().get("studentAnswers").getAsString());

        PracticeReportNewActivity r = open(PracticeReportNewActivity.class, report);
        shown(r, "答对 1/2 题");
        // Tapping question number 2 shows its analysis: the typed answer beside the correct one.
        // That is why only 1 of 2 was right.
        click(shown(r, "2"));
        assertEquals("第2题  你的答案：+3℃  正确答案：-3℃\n相反意义的量用负数表示。", text(r, R.id.tv_analysis));
    }
}
