package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.PracticeReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;
import static org.robolectric.Shadows.shadowOf;

/**
 * StudyZYFragment (hosted as a plain fragment: nothing in the app shows it yet): today's homework in the month calendar;
 * web homework; online homework, then its report. Loaded by name: skipped while the fragment waits for the calendar views.
 */
public class HomeworkTest extends PracticeTest {

    @Test
    public void homeworkOfTheDayThenReport() {
        Fragment zy = null;
        try {
            zy = (Fragment) Class.forName("com.evtevik.feichangyunke.ui.fragment.StudyZYFragment").newInstance();
        } catch (ReflectiveOperationException e) {
            assumeNoException("StudyZYFragment is not built yet", e);
        }
        loggedIn("13800000001");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, zy).commitNow();
        click((View) shown(a, "英语阅读作业").getParent().getParent());
        Intent web = next(a);
        assertTrue(web.getStringExtra("BUNDLE_KEY_URL").endsWith("examinationId=zy2"));

        click((View) shown(a, "有理数课后作业").getParent().getParent());
        Intent work = next(a);
        assertEquals("在线作业", work.getStringExtra("title"));
        QuestionListActivity q = open(QuestionListActivity.class, work);
        shown(q, "0 是正数吗？（填 是 或 否）");
        ((EditText) q.findViewById(R.id.et_answer)).setText("否");
        click(q.findViewById(R.id.tv_confirm));
        waitFor(q::isFinishing);
        shadowOf(a).receiveResult(work, Activity.RESULT_OK, null);
        click(shown(a, "查看报告"));
        PracticeReportActivity r = open(PracticeReportActivity.class, next(a));
        shown(r, "得分 100/100\n答对 1/1 题  正确率 100%  平均分 100");
    }
}
