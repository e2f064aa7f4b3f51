/*
 * Exercises the Me tab, shown in a bare host activity, against the test server's store. The first
 * test checks the profile and counts, edits the stored user and fires a refresh, then follows the
 * recent history into PlayHistoryActivity and its search round trip. The second taps every entry,
 * checks the started screens and their extras, and opens two of them to count their items. The
 * third goes from the message centre into the per-type message lists, including one with no
 * messages.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.PlayHistoryActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgListActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCollectActivity;
import com.evtevik.feichangyunke.ui.fragment.MeFrg;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab (MeFrg). */
public class MeTabTest extends MeAreaTest {

    /** Name, number and counts; pull to refresh; a recent item replays its course; "more" lists the history and searches it. */
    @Test
    public void showsProfileCountsAndHistory() {
        loggedIn("13800000001");
        View v = show(new MeFrg());
        RecyclerView rv = v.findViewById(R.id.me_rcy_video);
        // All three values arrive asynchronously from the server, so the test waits for the likes
        // count, the two history rows and the name together before reading anything.
        waitFor(() -> text(v, R.id.me_zan).equals("20") && rv.getAdapter().getItemCount() == 2
                && text(v, R.id.me_nick_name).equals("张小明"));
        // One joined string checks five fields in a single assertion, in this order: name, student
        // number, shared, comment and me_sh.
        assertEquals("张小明 学号:S20230101 3 12 5", text(v, R.id.me_nick_name) + " " + text(v, R.id.me_study_num) + " "
                + text(v, R.id.me_shared) + " " + text(v, R.id.me_comment) + " " + text(v, R.id.me_sh));

        // Changing the stored user between loads shows that the refresh fetches the profile again
        // instead of keeping the first response.
        server.store.user("13800000001").addProperty("studentName", "张晓明");
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called just as a pull gesture would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(v.findViewById(R.id.swipeRefresh), "mListener").onRefresh();
        waitFor(() -> text(v, R.id.me_nick_name).equals("张晓明"));

        Activity host = (Activity) v.getContext();
        // Idling lets any pending layout run, so position 0 has a view holder to tap.
        ShadowLooper.idleMainLooper();
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent replay = shadowOf(host).getNextStartedActivity();
        assertEquals("KcDetailActivity", name(replay));
        // The recent row passes its course id to KcDetailActivity as a string extra; 101 is the
        // course of the first history row served here.
        assertEquals("101", replay.getStringExtra("courseId"));

        click(v.findViewById(R.id.me_video_more));
        // The history screen is built from the intent the more button started, so it receives
        // whatever extras the tab put on it.
        Activity h = open(PlayHistoryActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = h.findViewById(R.id.history_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(h.findViewById(R.id.topbar_right_iv1));
        // The search screen is started for a result. Its intent is therefore taken from the
        // for-result queue, and that same intent is reused when the result is delivered.
        Intent search = shadowOf(h).getNextStartedActivityForResult().intent;
        assertEquals("SearchActivity", name(search));
        // The keyword is delivered straight to the history screen's result handling; the search
        // screen itself is never built.
        shadowOf(h).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search", "英语"));
        // Filtering by the keyword narrows the two rows to one. The idle that follows lets that
        // row lay out before its title is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals("阅读理解方法", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.play_title));
    }

    /** Each entry opens its screen; favourites and growth records show the student's own items. */
    @Test
    public void entriesOpenTheirScreens() {
        loggedIn("13800000001");
        View v = show(new MeFrg());
        waitFor(() -> text(v, R.id.me_nick_name).equals("张小明"));
        Activity host = (Activity) v.getContext();
        // This array runs parallel to screens: index 0 is settings, 3 is favourites, 4 is growth
        // records and 6 is the web page. The extra checks after the loop depend on these
        // positions.
        int[] ids = {R.id.me_setting, R.id.me_edit, R.id.me_messages, R.id.ll_collection, R.id.ll_cz, R.id.ll_help, R.id.ll_zy};
        String[] screens = {"SetActivity", "PersonInfoActivity", "MsgCenterActivity", "MyCollectActivity", "MyCZJLActivity",
                "HelpCenterActivity", "BaseWebActivity"};
        // Each started intent is kept by index so that particular screens can be inspected after
        // the loop.
        Intent[] started = new Intent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            click(v.findViewById(ids[i]));
            started[i] = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i], name(started[i]));
        }
        // The settings screen receives the nickname already shown on the tab.
        assertEquals("张小明", started[0].getStringExtra("nickname"));
        // The web entry carries its page address in the BUNDLE_KEY_URL extra, and the check only
        // requires that address to contain the analysis path.
        assertTrue(started[6].getStringExtra("BUNDLE_KEY_URL").contains("student-analysis"));
        // Favourites and growth records are opened from their captured intents; this student has
        // one and two items in them.
        assertEquals(1, itemsShown(open(MyCollectActivity.class, started[3])));
        assertEquals(2, itemsShown(open(MyCZJLActivity.class, started[4])));
    }

    /** 消息 → a block lists that type's messages and no others; a block with none shows the empty view. */
    @Test
    public void messageBlockListsItsType() {
        loggedIn("13800000001");
        View v = show(new MeFrg());
        waitFor(() -> text(v, R.id.me_nick_name).equals("张小明"));
        click(v.findViewById(R.id.me_messages));
        Activity center = open(MsgCenterActivity.class, shadowOf((Activity) v.getContext()).getNextStartedActivity());
        RecyclerView blocks = center.findViewById(R.id.msg_recycler);
        // The message centre shows four blocks from the server; positions 0 and 3 are opened
        // below.
        waitFor(() -> blocks.getAdapter().getItemCount() == 4);
        ShadowLooper.idleMainLooper();
        click(blocks.findViewHolderForAdapterPosition(0).itemView);
        Activity courses = open(MsgListActivity.class, shadowOf(center).getNextStartedActivity());
        RecyclerView rv = courses.findViewById(R.id.rv);
        // Only the two messages of the first block's type are listed, and the first row's title,
        // tips and time are joined into one assertion.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("课程提醒 今晚19:00数学直播课 2024-05-06 10:00", text(first, R.id.tv_title) + " " + text(first, R.id.tv_tips)
                + " " + text(first, R.id.tv_time));
        assertEquals("课程更新", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        assertEquals(View.GONE, courses.findViewById(R.id.ll_empty).getVisibility());

        // Position 3 is a block with no messages, so the list opened from it must stay empty.
        click(blocks.findViewHolderForAdapterPosition(3).itemView);
        Activity others = open(MsgListActivity.class, shadowOf(center).getNextStartedActivity());
        // An empty list never changes its item count, so the test waits until OkGo has no HTTP
        // call running. It then idles the looper so the response handler has updated the views.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) others.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, others.findViewById(R.id.ll_empty).getVisibility());
    }

    /**
     * Waits until the screen's rv list holds at least one item, then returns the count, so it
     * cannot be used on a screen that lists nothing.
     */
    private static int itemsShown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv.getAdapter().getItemCount();
    }
}
