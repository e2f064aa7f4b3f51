/*
 * Drives WrongScreeningFragment outside its usual screen. show() attaches the fragment to a bare
 * FragmentActivity with a grouping type and subject "2". The test then checks the grouped rows and
 * the comma-joined ids that getIds() returns after rows are tapped.
 */
package com.evtevik.feichangyunke.wrong;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.fragment.WrongScreeningFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class WrongScreeningTest extends WrongTestBase {

    /**
     * type "1" groups the subject's wrong answers by knowledge point and "2" by chapter.
     */
    static WrongScreeningFragment show(String type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WrongScreeningFragment f = new WrongScreeningFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("subjectId", "2");
        f.setArguments(args);
        // commitNow runs the transaction at once, so getView() is non-null when show() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** A subject's wrong answers by knowledge point, then by chapter; the picked items come back as ids. */
    @Test
    public void groupAndSelect() {
        loggedIn("13800000001");
        WrongScreeningFragment byPoint = show("1");
        RecyclerView rv = byPoint.getView().findViewById(R.id.rv);
        // The two knowledge-point rows must arrive before the empty view and the rows are checked.
        waitFor(() -> count(rv) == 2);
        assertEquals(View.GONE, byPoint.getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals("方程组", text(row(rv, 1), R.id.cb_name));
        row(rv, 1).performClick();
        // Tapping row 1 (方程组) alone selects kp2.
        assertEquals("kp2", byPoint.getIds());
        row(rv, 0).performClick();
        // The ids come out in row order and not tap order: kp2 was tapped first, yet the result is
        // "kp1,kp2".
        assertEquals("kp1,kp2", byPoint.getIds());
        // A second host activity gets its own fragment; the first one stays as it was.
        WrongScreeningFragment byChapter = show("2");
        RecyclerView chapters = byChapter.getView().findViewById(R.id.rv);
        waitFor(() -> count(chapters) == 2);
        assertEquals("第一章 一次函数", text(row(chapters, 0), R.id.cb_name));
    }
}
