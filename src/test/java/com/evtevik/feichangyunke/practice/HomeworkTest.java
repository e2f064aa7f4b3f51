/*
 * Opens the homework view with type 2 and checks the two kinds of homework listed for the day. Web
 * homework starts a web page whose address ends with its examination id. Online homework opens the
 * question list, is answered and handed in, after which its row offers a report with a full score.
 */
package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.PracticeReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.study.MyKBActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的作业 (MyKBActivity type 2, as the home grid opens it, showing StudyZYFragment): today's homework in the month calendar;
 * web homework; online homework, then its report. A phone-sized screen (Robolectric's default is 470dp high), so that
 * both of the day's rows fit under the calendar.
 */
@Config(qualifiers = "w360dp-h640dp")
public class HomeworkTest extends PracticeTest {

    @Test
    public void homeworkOfTheDayThenReport() {
        loggedIn("13800000001");
        MyKBActivity a = open(MyKBActivity.class, new Intent(context, MyKBActivity.class).putExtra("type", "2"));
        // The clickable row is two parents above the title, and find skips views that are not
        // shown, which is why the taller screen is configured.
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
        // RESULT_OK is delivered with no data; the next line relies on the list then offering the
        // report link.
        shadowOf(a).receiveResult(work, Activity.RESULT_OK, null);
        click(shown(a, "查看报告"));
        PracticeReportActivity r = open(PracticeReportActivity.class, next(a));
        // The single question answered right gives 100/100 and 100%.
        shown(r, "得分 100/100\n答对 1/1 题  正确率 100%  平均分 100");
    }
}
