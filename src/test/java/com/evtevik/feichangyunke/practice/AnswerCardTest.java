/*
 * Runs one chapter's questions through the answer card. The card opens from the question counter
 * and refuses to submit while a question is blank. Jumping to a question closes the card and
 * passes the choice back as an activity result. Once the second answer is typed, the card submits,
 * the report screen starts, the list finishes, and the task saved on the server is checked.
 */
package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.DaTiKaNewActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.PracticeReportNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** DaTiKaNewActivity from the question list: 5 per row, jump to a question, no submit before all are answered, then submit and report. */
public class AnswerCardTest extends PracticeTest {

    @Test
    public void cardJumpsRefusesThenSubmits() {
        loggedIn("13800000001");
        QuestionListActivity list = open(QuestionListActivity.class, QuestionListTest.chapter(context, "zj11"));
        // Only the first question is answered here, so the second is still blank when the card is
        // first confirmed.
        click(shown(list, "A. 3"));
        click(list.findViewById(R.id.tv_count));
        Intent cardIntent = next(list);
        // The card's intent is kept because receiveResult later needs the request that started it.
        DaTiKaNewActivity card = open(DaTiKaNewActivity.class, cardIntent);
        assertEquals("答题卡", text(card, R.id.topbar_title));
        assertEquals(5, ((GridLayoutManager) ((RecyclerView) card.findViewById(R.id.rv)).getLayoutManager()).getSpanCount());
        click(card.findViewById(R.id.tv_confirm));
        assertEquals("你还有题没有回答哦!", ShadowToast.getTextOfLatestToast());
        click(shown(card, "2"));
        assertTrue(card.isFinishing());
        // Robolectric does not deliver results by itself, so the card's result intent is handed to
        // the list under the original request, after which the counter reads 2/2.
        shadowOf(list).receiveResult(cardIntent, Activity.RESULT_OK, shadowOf(card).getResultIntent());
        assertEquals("2/2", text(list, R.id.tv_count));
        ((android.widget.EditText) list.findViewById(R.id.et_answer)).setText("-3℃");

        click(list.findViewById(R.id.tv_count));
        // A fresh card is opened after the text answer is typed, and this time confirm submits.
        card = open(DaTiKaNewActivity.class, next(list));
        click(card.findViewById(R.id.tv_confirm));
        Intent report = next(card);
        assertEquals(PracticeReportNewActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(list.isFinishing());
        JsonObject task = server.store.list("courseTasks").get(0).getAsJsonObject();
        // One of the two answers counts as right, and the typed text is stored at index 1 of the
        // answers.
        assertEquals(1, task.get("rightCount").getAsInt());
        assertEquals("-3℃", task.getAsJsonArray("answers").get(1).getAsJsonObject().get("studentAnswers").getAsString());
    }
}
