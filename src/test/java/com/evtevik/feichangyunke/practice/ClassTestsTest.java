/*
 * Follows a class test from the pending list to its report. One test is started from its own row's
 * start button, answered in the question list and handed in. Resuming the list reloads it, so the
 * test leaves the pending tab and appears under the finished tab. There, its row opens the report
 * with the score and the per-topic analysis.
 */
package com.evtevik.feichangyunke.practice;

import android.content.Intent;
import android.widget.EditText;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.FinishInClassActivity;
import com.evtevik.feichangyunke.ui.activity.home.PracticeReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 随堂测试: pending tests, start one and hand it in, it moves to the finished list, whose row opens its report. */
public class ClassTestsTest extends PracticeTest {

    @Test
    public void pendingThenFinishedWithReport() {
        loggedIn("13800000001");
        ActivityController<FinishInClassActivity> c = Robolectric.buildActivity(FinishInClassActivity.class).setup();
        FinishInClassActivity a = c.get();
        shown(a, "一般现在时小测");
        // Several tests are listed, so tv_start is looked up inside the row that holds the wanted
        // title, not anywhere in the activity.
        click(((android.view.ViewGroup) shown(a, "有理数随堂测验").getParent()).findViewById(R.id.tv_start));
        Intent start = next(a);
        assertEquals("st1", start.getStringExtra("chapterId"));
        assertEquals("随堂测验", start.getStringExtra("title"));
        QuestionListActivity q = open(QuestionListActivity.class, start);
        click(shown(q, "A. 3"));
        // tv_next1 moves on to the second question, where the text answer is typed before handing
        // in.
        click(q.findViewById(R.id.tv_next1));
        ((EditText) q.findViewById(R.id.et_answer)).setText("4");
        click(q.findViewById(R.id.tv_confirm));
        waitFor(q::isFinishing);

        // Pausing and resuming the list makes it load again, as returning to it would.
        c.pause().resume();
        waitFor(() -> find(a.getWindow().getDecorView(), "有理数随堂测验") == null);
        click(a.findViewById(R.id.tv_tab2));
        // The clickable row is two levels above its title text.
        click((android.view.View) shown(a, "有理数随堂测验").getParent().getParent());
        Intent report = next(a);
        assertEquals(PracticeReportActivity.class.getName(), report.getComponent().getClassName());
        PracticeReportActivity r = open(PracticeReportActivity.class, report);
        // One of two answers right gives 50/100 and 50%, and the analysis lists each knowledge
        // point with its own right count.
        shown(r, "得分 50/100\n答对 1/2 题  正确率 50%  平均分 50");
        assertEquals("绝对值：1/1（100%）\n有理数的加法：0/1（0%）", text(r, R.id.tv_analysis));
    }
}
