/*
 * Checks the featured course list for a middle-school pupil. titles waits until the list holds n
 * rows and reads their titles; choose and find tap an entry in the topmost dialog. The test then
 * filters by subject, grade and stage, searches through the edit screen and opens a course.
 * PERIODID is set before the screen starts and cleared afterwards, so other tests begin with no
 * stage.
 */
package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.study.GetEditInfoActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcJinPinTjActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The very tall screen lets the RecyclerView lay out every row as a child, which titles relies on;
 * a normal height would only show the first rows.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class FeaturedListTest extends ServerTest {

    private RecyclerView rv;

    /** The titles the list shows once it holds n courses. */
    private List<String> titles(int n) {
        // The adapter count is awaited first, then idling lets the layout catch up with it.
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        return out;
    }

    /** Taps the item with this text in the dialog on top (its rows are TextViews, possibly inside a RecyclerView). */
    private static void choose(String text) {
        ShadowLooper.idleMainLooper();
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        v.performClick();
    }

    private static View find(View v, String text) {
        // A matching label that is not clickable hands the tap to its parent row; a root with no
        // View parent is returned as it is.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v.isClickable() || !(v.getParent() instanceof View) ? v : (View) v.getParent();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                // The search is depth-first, so the first match in child order wins; no match
                // returns null, and choose then fails with a NullPointerException.
                if (hit != null) return hit;
            }
        return null;
    }

    @After
    public void forgetStage() {
        MyApplication.PERIODID = "";
    }

    /** "周末课堂" of a 初中 pupil: stage, subject and grade filters, a search, and a tap that opens the course. */
    @Test
    public void filterSearchOpen() {
        loggedIn("13800000001");
        // Stage 2 is set before the screen starts, and the screen shows it as 初中.
        MyApplication.PERIODID = "2";
        JingPingJiaoChengActivity a = Robolectric.buildActivity(JingPingJiaoChengActivity.class).setup().get();
        rv = a.findViewById(R.id.rv);
        assertEquals("初中", ((TextView) a.findViewById(R.id.tv_period)).getText().toString());
        assertEquals(10, titles(10).size());

        a.findViewById(R.id.tv_xk).performClick();
        choose("英语");
        // Choosing 英语 narrows the ten courses down to one.
        assertEquals("[现在完成时]", titles(1).toString());
        // Idling before each dialog tap lets the previous click re-arm.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_xk).performClick();
        choose("数学");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_nj).performClick();
        choose("九年级");
        assertEquals("[二次根式, 一元二次方程, 相似三角形]", titles(3).toString());

        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.topbar_right_iv1).performClick();
        // The search screen is started for a result; receiveResult feeds the typed text back as
        // edit_info.
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GetEditInfoActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("edit_info", "方程"));
        assertEquals("[一元二次方程]", titles(1).toString());

        rv.getChildAt(0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(KcJinPinTjActivity.class.getName(), open.getComponent().getClassName());
        // e10 is the remaining course, and courseType 2 is what this list passes to the detail
        // screen.
        assertEquals("e10", open.getStringExtra("ecId"));
        assertEquals(2, open.getIntExtra("courseType", 0));

        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_period).performClick();
        choose("高中");
        // Switching to 高中 leaves the list empty, so the empty view must appear.
        waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }
}
