/*
 * These tests drive the exam-report screen and the score-entry screen in Robolectric against the
 * server's "testReports" store. exams reads the visible report rows under the chart row. choose
 * reopens a picker until its list reaches the expected size and then taps one entry. The single
 * test filters by stage and subject and enters a score. It then checks that the report list
 * reloads and the stage reset clears the subject.
 */
package com.evtevik.feichangyunke.wrong;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.me.InputAchievementActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyTestActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login and list helpers such as count, bound, text and pick come from WrongTestBase.
 */
public class ExamResultsTest extends WrongTestBase {

    /** The exam names the list shows (row 0 is the chart). */
    static List<String> exams(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // The loop starts at 1 because row 0 is the chart. Rows the filters hide stay bound but
        // invisible, so they are skipped.
        for (int i = 1; i < count(rv); i++) {
            View row = bound(rv, i);
            if (row.getVisibility() == View.VISIBLE) out.add(text(row, R.id.tv_title));
        }
        return out;
    }

    /** Opens the picker behind the view once its list has n items, and taps item pos. */
    static void choose(View picker, int n, int pos) {
        // The picker's items load asynchronously, so the click is repeated until the latest
        // dialog's list holds n entries. Each attempt may open a new dialog.
        waitFor(() -> {
            picker.performClick();
            ShadowLooper.idleMainLooper();
            RecyclerView list = (RecyclerView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            return count(list) == n;
        });
        pick(pos);
    }

    /** 考试报告: chart and list; filter by stage and subject, a new stage clearing the subject; "录入成绩" stores a score that then shows. */
    @Test
    public void chartFiltersAndEnterScore() {
        loggedIn("13800000001");
        MyTestActivity a = Robolectric.buildActivity(MyTestActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Both the rows and the chart data must arrive before the bars are read.
        waitFor(() -> exams(rv).size() == 3 && ((BarChart) bound(rv, 0).findViewById(R.id.bar_view)).getData() != null);
        BarDataSet bars = ((BarChart) bound(rv, 0).findViewById(R.id.bar_view)).getData().getDataSetByIndex(0);
        assertEquals(3, bars.getEntryCount());
        assertEquals(268f, bars.getEntryForIndex(0).getY(), 0);
        assertEquals("数学单元测验", exams(rv).get(0));
        // Stage entry 3 shows "高中", which has no reports, so the list empties.
        choose(a.findViewById(R.id.tv_period), 4, 3);
        waitFor(() -> exams(rv).isEmpty());
        assertEquals("高中", text(a, R.id.tv_period));
        choose(a.findViewById(R.id.tv_period), 4, 2);
        // Subject entry 1, under stage entry 2, leaves two reports.
        choose(a.findViewById(R.id.tv_subject), 4, 1);
        waitFor(() -> exams(rv).size() == 2);
        assertEquals("七年级上期末考试", exams(rv).get(0));

        a.findViewById(R.id.topbar_right_text).performClick();
        ShadowLooper.idleMainLooper();
        // The intent for the result is kept so it can be returned to MyTestActivity later.
        Intent input = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity in = Robolectric.buildActivity(InputAchievementActivity.class, input).setup().get();
        in.findViewById(R.id.tv_confirm).performClick();
        // An empty name is refused before any request is made.
        assertEquals("请输入考试名称", ShadowToast.getTextOfLatestToast());
        ((EditText) in.findViewById(R.id.et_name)).setText("期中复测");
        ((EditText) in.findViewById(R.id.et_score)).setText("99");
        // The entry screen's pickers have three items, with no "all" entry.
        choose(in.findViewById(R.id.tv_period), 3, 1);
        choose(in.findViewById(R.id.tv_subject), 3, 0);
        in.findViewById(R.id.tv_confirm).performClick();
        waitFor(in::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(in).getResultCode());
        // The new report is appended as the fifth entry in the store.
        JsonObject stored = server.store.list("testReports").get(4).getAsJsonObject();
        assertEquals("期中复测", stored.get("examName").getAsString());
        assertEquals("21", stored.getAsJsonArray("subjectInfo").get(0).getAsJsonObject().get("subjectId").getAsString());
        // Delivering RESULT_OK makes the list reload, and the new report shows first under the
        // current filters.
        shadowOf(a).receiveResult(input, Activity.RESULT_OK, null);
        waitFor(() -> exams(rv).size() == 3);
        assertEquals("期中复测", exams(rv).get(0));
        // Stage entry 0 shows all four reports and resets the subject to "全部学科".
        choose(a.findViewById(R.id.tv_period), 4, 0);
        waitFor(() -> exams(rv).size() == 4);
        assertEquals("全部学科", text(a, R.id.tv_subject));
    }
}
