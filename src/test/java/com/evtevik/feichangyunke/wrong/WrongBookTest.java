/*
 * Walks the wrong-question book from the 我的错题 subject grid to a subject's WrongListActivity, with
 * its grouping chips and solved filter, and on to one question's WrongInfoActivity. It also checks
 * the school variant's grid and marking a question solved, which it verifies in the server's
 * store. Each next screen is built from the exact intent the previous tap started, so the real
 * extras flow through. Because counts alone can match across filters, the time of the first
 * question row is what shows which filtered list is on screen.
 */
package com.evtevik.feichangyunke.wrong;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.me.WrongListActivity;
import com.evtevik.feichangyunke.ui.activity.me.WrongTopicActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongInfoActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongMeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class WrongBookTest extends WrongTestBase {

    /** The list of the wrong questions in the screen's WrongFragment. */
    static RecyclerView questions(WrongListActivity a) {
        // The question list lives in the fragment in fl_content; before that fragment has a view
        // this returns null, which count() turns into -1 so waits keep waiting.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv);
    }

    static String first(WrongListActivity a) {
        RecyclerView rv = questions(a);
        // bound() binds row 0 through a fresh holder, so the time is readable even before a layout
        // pass; null means there are no rows yet.
        return count(rv) > 0 ? text(bound(rv, 0), R.id.tv_time) : null;
    }

    /** "我的错题": subjects with counts → a subject's questions by knowledge point / catalog and solved state → one question. */
    @Test
    public void subjectsFiltersAndDetail() {
        loggedIn("13800000001");
        WrongMeActivity me = Robolectric.buildActivity(WrongMeActivity.class).setup().get();
        RecyclerView grid = me.findViewById(R.id.recyclerView);
        // Two subjects must arrive before row 0 is read; row 0 is 数学.
        waitFor(() -> count(grid) == 2);
        View math = row(grid, 0);
        assertEquals("数学", text(math, R.id.tv_name));
        assertEquals("未解决3 已解决1", text(math, R.id.tv_count));
        math.performClick();
        // The list screen is built from the intent the tap started, so its title and subject come
        // from the grid's real extras.
        WrongListActivity list = Robolectric.buildActivity(WrongListActivity.class, started(me, WrongListActivity.class)).setup().get();
        assertEquals("数学错题", text(list, R.id.topbar_title));
        // The activity's own R.id.rv is the chip row; the fragment's question list shares that id,
        // which is why questions() searches only inside the fragment's view.
        RecyclerView chips = list.findViewById(R.id.rv);
        // by knowledge point, unsolved: 一次函数 has two, 方程组 one
        waitFor(() -> "2024-05-07 09:30:00".equals(first(list)) && count(questions(list)) == 2);
        assertEquals("方程组", text(row(chips, 1), R.id.tv_1));
        row(chips, 1).performClick();
        // Tapping the second chip reloads with 方程组's single unsolved question, recognised by its
        // own time.
        waitFor(() -> "2024-05-08 20:15:00".equals(first(list)) && count(questions(list)) == 1);
        // by catalog, solved: only 第二章 has one
        list.findViewById(R.id.tv_2).performClick();
        // Each switch is awaited by the first row's time, so the next tap acts on the reloaded
        // list.
        waitFor(() -> "2024-05-07 09:30:00".equals(first(list)));
        list.findViewById(R.id.tv_4).performClick();
        // tv_4 turns to solved questions; the 04-20 time is the only solved one.
        waitFor(() -> "2024-04-20 19:00:00".equals(first(list)));
        // Under catalog grouping with solved questions, only one chapter chip remains.
        assertEquals(1, count(chips));
        assertEquals("第二章 方程组", text(row(chips, 0), R.id.tv_1));
        row(questions(list), 0).performClick();
        Intent detail = started(list, WrongInfoActivity.class);
        // The tapped solved question opens its detail with xqsaId 4.
        assertEquals(4, detail.getIntExtra("xqsaId", 0));
        WrongInfoActivity info = Robolectric.buildActivity(WrongInfoActivity.class, detail).setup().get();
        // startsWith, since the stem text goes on after the equation.
        waitFor(() -> text(info, R.id.tv_stem).startsWith("2x+y=5"));
        assertEquals("我的答案：2", text(info, R.id.tv_my_answer));
        assertEquals("正确答案：1", text(info, R.id.tv_answer));
    }

    /** "我的错题本" (school version): subjects with counts open the same list. */
    @Test
    public void schoolBookOpensList() {
        loggedIn("13800000001");
        WrongTopicActivity book = Robolectric.buildActivity(WrongTopicActivity.class).setup().get();
        RecyclerView grid = book.findViewById(R.id.recyclerView);
        waitFor(() -> count(grid) == 2);
        // Row 1 is 英语, with nothing unsolved and one solved question.
        assertEquals("未解决0 已解决1", text(row(grid, 1), R.id.tv_count));
        row(grid, 1).performClick();
        Intent list = started(book, WrongListActivity.class);
        // The list title is the subject name plus 错题, and the subject id travels as the string
        // "3", not an int.
        assertEquals("英语错题", list.getStringExtra("title"));
        assertEquals("3", list.getStringExtra("subjectId"));
    }

    /** Marking a question solved stores it; the book then counts it as solved. */
    @Test
    public void markSolved() {
        loggedIn("13800000001");
        Intent i = new Intent(context, WrongInfoActivity.class).putExtra("id", 1).putExtra("xqsaId", 1);
        WrongInfoActivity info = Robolectric.buildActivity(WrongInfoActivity.class, i).setup().get();
        // The tap must wait until the question has loaded, so it acts on question 1's data.
        waitFor(() -> text(info, R.id.tv_my_answer).equals("我的答案：B"));
        info.findViewById(R.id.tv_solve).performClick();
        // The label turning to 已解决 is the signal that the change has gone through before the store
        // is read.
        waitFor(() -> text(info, R.id.tv_solve).equals("已解决"));
        // The first stored wrongQuestions entry is the question marked here; its solve flag must
        // now be true.
        JsonObject stored = server.store.list("wrongQuestions").get(0).getAsJsonObject();
        assertEquals(true, stored.get("solve").getAsBoolean());
    }
}
