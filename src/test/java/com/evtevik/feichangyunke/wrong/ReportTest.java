/*
 * Checks the report screens for one logged-in number: the 综合报告 screen, the 单科报告 it opens and a
 * block's detail report. Each test builds its screen with Robolectric and waits until the screen's
 * lists are filled. It then compares the shown texts. Taps are checked only through the extras of
 * the intent they start, so the started screens are never built here.
 */
package com.evtevik.feichangyunke.wrong;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.SingleSubjectReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.me.TJReportActivity;
import com.evtevik.feichangyunke.ui.activity.me.ZhReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class ReportTest extends WrongTestBase {

    /** 综合报告: all years, then 2023; a subject opens its single-subject report, a block its detail report. */
    @Test
    public void comprehensiveReportByYear() {
        loggedIn("13800000001");
        Activity a = Robolectric.buildActivity(ZhReportActivity.class).setup().get();
        RecyclerView subjects = a.findViewById(R.id.rv_subject);
        // Waits on both the count text and the subject list, so the rate asserts below read the
        // filled all-years state and not the screen's starting state.
        waitFor(() -> text(a, R.id.tv_fct_count).equals("3次") && count(subjects) == 3);
        assertEquals("正确率 73.33%", text(a, R.id.tv_fct_rate));
        assertEquals("播放率 75.00%", text(a, R.id.tv_live_rate));
        RecyclerView years = a.findViewById(R.id.rl_year);
        // The year list has one row ahead of the current year, and the years then run downward, so
        // 2023 sits at this year − 2023 + 1; in 2025 that is 2025 − 2023 + 1 = 3, after row 0,
        // 2025 and 2024.
        int pos = Calendar.getInstance().get(Calendar.YEAR) - 2023 + 1;
        // row() only returns a laid-out holder, and an off-screen row has none, so the 2023 row is
        // scrolled into view first.
        years.scrollToPosition(pos);
        assertEquals("2023", text(row(years, pos), R.id.tv_1));
        row(years, pos).performClick();
        // 1次 and two subjects tell 2023's figures apart from the all-years ones (3次, three
        // subjects), so a screen that has not reloaded fails the wait rather than the asserts.
        waitFor(() -> text(a, R.id.tv_fct_count).equals("1次") && count(subjects) == 2);
        assertEquals("正确率 60.00%", text(a, R.id.tv_fct_rate));
        assertEquals("0次", text(a, R.id.tv_wk_count));
        // Row 1 of 2023's subject list is 数学, so its single-subject report must start with xopCid
        // 2 and that name.
        row(subjects, 1).performClick();
        Intent single = started(a, SingleSubjectReportActivity.class);
        assertEquals(2, single.getIntExtra("xopCid", 0));
        assertEquals("数学", single.getStringExtra("s_name"));
        // ll_1 opens the detail report of type "1", the same type blockReport uses with the title
        // 随堂测试.
        a.findViewById(R.id.ll_1).performClick();
        assertEquals("1", started(a, TJReportActivity.class).getStringExtra("type"));
    }

    /** 单科报告 as the comprehensive report opens it: strong and weak points; a weak one opens its practice. */
    @Test
    public void singleSubjectReport() {
        loggedIn("13800000001");
        // The intent is built by hand with the extras the comprehensive report passes for 数学, so
        // this screen is tested on its own.
        Intent i = new Intent(context, SingleSubjectReportActivity.class).putExtra("xopCid", 2).putExtra("sid", "22").putExtra("s_name", "数学");
        SingleSubjectReportActivity a = Robolectric.buildActivity(SingleSubjectReportActivity.class, i).setup().get();
        RecyclerView good = a.findViewById(R.id.rv_1), bad = a.findViewById(R.id.rv_2);
        // rv_1 holds the strong points and rv_2 the weak ones: two and one for 数学.
        waitFor(() -> count(good) == 2 && count(bad) == 1);
        assertEquals("数学", text(a, R.id.topbar_title));
        assertEquals("一次函数", text(row(good, 0), R.id.tv_name));
        assertEquals("正确率 40.00%", text(row(bad, 0), R.id.tv_rate));
        // A weak point starts its practice list: the point's id goes in as chapterId (kp2), with
        // the title 巩固练习.
        row(bad, 0).performClick();
        Intent practice = started(a, QuestionListActivity.class);
        assertEquals("kp2", practice.getStringExtra("chapterId"));
        assertEquals("巩固练习", practice.getStringExtra("title"));
    }

    /** A block's detail report (随堂测试): count, rate and the rate per subject. */
    @Test
    public void blockReport() {
        loggedIn("13800000001");
        Intent i = new Intent(context, TJReportActivity.class).putExtra("type", "1").putExtra("title", "随堂测试");
        TJReportActivity a = Robolectric.buildActivity(TJReportActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // As in the comprehensive test, the count and the per-subject list are awaited together
        // before any rate is read.
        waitFor(() -> text(a, R.id.tv_count).equals("3次") && count(rv) == 2);
        assertEquals("正确率 73.33%", text(a, R.id.tv_rate));
        assertEquals("语文", text(row(rv, 0), R.id.tv_name));
        // Row 0 is checked by name and row 1 by rate, covering both fields of a subject row.
        assertEquals("正确率 80.00%", text(row(rv, 1), R.id.tv_rate));
    }
}
