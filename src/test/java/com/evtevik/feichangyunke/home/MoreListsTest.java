/*
 * Tests the two "更多" list screens that are reached from the home. Each test logs in, builds the
 * activity and waits for the first page of ten rows. It then narrows the list: FxxzActivity uses
 * its own search field, while DwczActivity round-trips through SearchActivity by building that
 * activity from the requesting Intent and delivering its result back by hand. Finally, tapping the
 * single remaining row must start the detail screen with the expected id extra.
 */
package com.evtevik.feichangyunke.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.DwczActivity;
import com.evtevik.feichangyunke.ui.activity.FxxzActivity;
import com.evtevik.feichangyunke.ui.activity.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MoreListsTest extends HomeTestBase {

    /** FxxzActivity (the home's 发现新知 "更多"): ten replays, the inline search narrows them, a row opens the course replay. */
    @Test
    public void newKnowledgeListSearchesAndOpensReplay() {
        loggedIn("13800000001");
        FxxzActivity fxxz = Robolectric.buildActivity(FxxzActivity.class).setup().get();
        RecyclerView rows = fxxz.findViewById(R.id.history_recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        EditText search = fxxz.findViewById(R.id.et_search);
        search.setText("定律");
        // setText alone does not search. The search runs when the editor action arrives with
        // IME_ACTION_SEARCH, as the keyboard's search key would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Running the main looper lays out the filtered row so getChildAt(0) returns it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("512", tap(fxxz, rows.getChildAt(0), "ui.activity.study.KcDetailActivity").getStringExtra("courseId"));
    }

    /** DwczActivity (the home's 多维成长 "更多"): pages of ten with load more, search through SearchActivity, a row opens the article. */
    @Test
    public void growthListPagesSearchesAndOpensArticle() {
        loggedIn("13800000001");
        DwczActivity dwcz = Robolectric.buildActivity(DwczActivity.class).setup().get();
        RecyclerView rows = dwcz.findViewById(R.id.dwcz_recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) dwcz.findViewById(R.id.dwcz_smartrefresh)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> rows.getAdapter().getItemCount() == 12);

        // The Intent that tap returns is used twice: once to build SearchActivity, and again as
        // the request when the result is delivered.
        Intent ask = tap(dwcz, dwcz.findViewById(R.id.topbar_right_iv1), "ui.activity.SearchActivity");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, ask).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("阅读");
        search.findViewById(R.id.tv_search).performClick();
        // Robolectric does not route results between activities. The test reads the result
        // SearchActivity set and passes it to dwcz through receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(dwcz).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("701", tap(dwcz, rows.getChildAt(0), "ui.activity.home.RecommendsDetailActivity").getStringExtra("recommendId"));
    }
}
