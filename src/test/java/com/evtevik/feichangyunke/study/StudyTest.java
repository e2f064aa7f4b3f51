/*
 * Robolectric tests of the study screens against the fake server from ServerTest: each test logs
 * in, builds a screen, waits for its RecyclerView adapter to reach an expected row count, then
 * drives sort, subject, search and detail actions through views and dialogs. Screens started by
 * the code under test are not launched for real: the test takes the queued intent, builds the
 * target activity itself and hands its result back with receiveResult. Row text is read after
 * forcing a fixed 1080 by 600 layout so the RecyclerView has bound children, and tap climbs to the
 * nearest parent that has a click listener.
 */
package com.evtevik.feichangyunke.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.SearchActivity;
import com.evtevik.feichangyunke.ui.activity.home.RecommendsDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.GetEditInfoActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.activity.study.XueQianXianJieActivity;
import com.evtevik.feichangyunke.ui.fragment.StudyFrg;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudyTest extends ServerTest {

    /** The "多元成长" tab (category 4): 10 per page, load more, search, and a tap opens the article. */
    @Test
    public void growthTab() {
        loggedIn("13800000001");
        // The thirteen added rows get rids 91 to 913 and titles 成长1 to 成长12 plus 专注力13; row 12 is
        // category 3, so twelve of the added rows are category 4, and growthCount counts every
        // category-4 row in the list rather than assuming twelve.
        JsonArray all = server.store.list("growthArticles");
        for (int i = 1; i <= 13; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("rid", "9" + i);
            a.addProperty("rtitle", (i == 13 ? "专注力" : "成长") + i);
            a.addProperty("cateId", i == 12 ? "3" : "4");
            all.add(a);
        }
        int growth = growthCount(all);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudyFrg()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 10);
        ((SmartRefreshLayout) host.findViewById(R.id.smartrefresh)).autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After load more, the list holds the first page plus the next, capped at 20; with twelve
        // category-4 rows this expects 12.
        waitFor(() -> count(rv) == Math.min(growth, 20));

        host.findViewById(R.id.search_study).performClick();
        // The search screen is built from the queued intent, and its result intent is later passed
        // back to the host.
        Intent search = shadowOf(host).getNextStartedActivity();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) s.findViewById(R.id.et_search)).setText("专注力");
        s.findViewById(R.id.tv_search).performClick();
        // Feeding SearchActivity's result to the host as if that screen had returned should narrow
        // the list to the single 专注力 row.
        shadowOf(host).receiveResult(search, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        waitFor(() -> count(rv) == 1);
        tap(rv, "专注力13");
        assertEquals("913", opened(host, RecommendsDetailActivity.class).getStringExtra("recommendId"));
    }

    /** 为你推荐 (type 0): pages of 10, sort, subject and a search typed in GetEditInfoActivity. */
    @Test
    public void recommendList() {
        loggedIn("13800000001");
        WeiNiTuijianActivity a = Robolectric.buildActivity(WeiNiTuijianActivity.class,
                new Intent(context, WeiNiTuijianActivity.class).putExtra("type", "0")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 10);
        // Laying the list out gives it children to scroll; the large scrollBy reaches the bottom
        // and triggers the next page, taking the count from 10 to 13.
        layout(rv);
        rv.scrollBy(0, 100000);
        waitFor(() -> count(rv) == 13);

        a.findViewById(R.id.tv_kc).performClick();
        tap(ShadowDialog.getLatestDialog(), "点赞最多");
        waitFor(() -> first(rv).equals("科学小实验：水的三态"));
        a.findViewById(R.id.tv_xk).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d, "数学");
        // The subject dialog applies only after tv_confirm; choosing 数学 narrows the list to three
        // rows.
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> count(rv) == 3 && first(rv).equals("几何图形的认识"));

        a.findViewById(R.id.topbar_right_iv1).performClick();
        // GetEditInfoActivity is started for a result; the typed 思维 comes back through
        // receiveResult and filters the list to one row.
        Intent edit = shadowOf(a).getNextStartedActivity();
        GetEditInfoActivity g = Robolectric.buildActivity(GetEditInfoActivity.class, edit).setup().get();
        ((EditText) g.findViewById(R.id.et_info)).setText("思维");
        g.findViewById(R.id.topbar_right_text).performClick();
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, shadowOf(g).getResultIntent());
        waitFor(() -> count(rv) == 1 && first(rv).equals("小学数学思维训练方法"));
        tap(rv, "小学数学思维训练方法");
        assertEquals("102", opened(a, RecommendsDetailActivity.class).getStringExtra("recommendId"));
    }

    /** 学习中心 (type 2): the category tree picker filters by a second-level category. */
    @Test
    public void learningCenterTree() {
        loggedIn("13800000001");
        WeiNiTuijianActivity a = Robolectric.buildActivity(WeiNiTuijianActivity.class,
                new Intent(context, WeiNiTuijianActivity.class).putExtra("type", "2")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 5);
        a.findViewById(R.id.tv_xk).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The tree dialog shows second-level entries after a first-level tap; choosing 记忆法 both
        // filters the list and becomes the tv_xk label, as checked below.
        tap(d, "学习方法");
        tap(d, "记忆法");
        waitFor(() -> count(rv) == 1 && first(rv).equals("艾宾浩斯记忆法"));
        assertEquals("记忆法", ((TextView) a.findViewById(R.id.tv_xk)).getText().toString());
    }

    /** XueQianXianJie (two columns): the sort and tag dialogs reorder the list. */
    @Test
    public void xueQianXianJie() {
        loggedIn("13800000001");
        XueQianXianJieActivity a = Robolectric.buildActivity(XueQianXianJieActivity.class,
                new Intent(context, XueQianXianJieActivity.class).putExtra("type", "0")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 10);
        a.findViewById(R.id.tv_tab).performClick();
        // 点赞 sorts by likes and 正序 then switches the order; each step is verified by the new first
        // title.
        tap(ShadowDialog.getLatestDialog(), "点赞");
        waitFor(() -> first(rv).equals("科学小实验：水的三态"));
        a.findViewById(R.id.tv_kc).performClick();
        tap(ShadowDialog.getLatestDialog(), "正序");
        waitFor(() -> first(rv).equals("如何培养孩子的阅读习惯"));
    }

    /** Article detail: content, like/collect on the server, a comment in the paged list, related articles, share record. */
    @Test
    public void articleDetail() {
        loggedIn("13800000001");
        RecommendsDetailActivity a = Robolectric.buildActivity(RecommendsDetailActivity.class,
                new Intent(context, RecommendsDetailActivity.class).putExtra("recommendId", "101").putExtra("type", "0")).setup().get();
        waitFor(() -> text(a, R.id.tv_title).equals("如何培养孩子的阅读习惯"));
        assertEquals("11", text(a, R.id.tv_look));
        RecyclerView comments = a.findViewById(R.id.rv_pl);
        waitFor(() -> count(comments) == 10);
        // The stored article object itself is held, so counts the server writes into it can be
        // read directly; the test treats the first stored recommend as article 101.
        JsonObject r = server.store.list("recommends").get(0).getAsJsonObject();

        CheckBox zan = a.findViewById(R.id.cb_zan);
        zan.performClick();
        // A like is a server call; the checkbox shows the new count once the reply arrives, and a
        // second click takes it back to 0.
        waitFor(() -> zan.getText().toString().equals("1"));
        assertEquals(1, r.get("fabulousCount").getAsInt());
        zan.performClick();
        waitFor(() -> zan.getText().toString().equals("0"));
        a.findViewById(R.id.cb_collect).performClick();
        waitFor(() -> r.get("collectionCount").getAsInt() == 1);

        ((EditText) a.findViewById(R.id.et_info)).setText("写得真好");
        a.findViewById(R.id.tv_send).performClick();
        // Sending should clear the input and list the new comment; shows scrolls to the top and
        // lays out first, so only rows inside the 600-pixel window are searched.
        waitFor(() -> text(a, R.id.et_info).isEmpty() && shows(comments, "写得真好"));
        a.findViewById(R.id.rv_msg_more).performClick();
        waitFor(() -> count(comments) == 12);

        RecyclerView related = a.findViewById(R.id.rv_tj);
        waitFor(() -> count(related) == 10);
        tap(related, "小学数学思维训练方法");
        assertEquals("102", opened(a, RecommendsDetailActivity.class).getStringExtra("recommendId"));

        a.findViewById(R.id.topbar_right_iv1).performClick();
        // Item 1 of the share dialog records a share on the server with the article id, type
        // recommend, channel WXP and the logged-in student id 1001.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> server.store.list("shareRecords").size() == 1);
        assertEquals("{\"bid\":\"101\",\"ptype\":\"recommend\",\"ctype\":\"WXP\",\"studentId\":\"1001\"}",
                server.store.list("shareRecords").get(0).toString());

        // a count above 1000 shows as "0.25 W", and a like still adds one to it
        stub.server.Api.where(server.store.list("recommends"), "recommendId", "102").get(0).getAsJsonObject().addProperty("fabulousCount", 2500);
        RecommendsDetailActivity big = Robolectric.buildActivity(RecommendsDetailActivity.class,
                new Intent(context, RecommendsDetailActivity.class).putExtra("recommendId", "102").putExtra("type", "0")).setup().get();
        CheckBox bigZan = big.findViewById(R.id.cb_zan);
        waitFor(() -> bigZan.getText().toString().equals("0.25 W"));
        bigZan.performClick();
        waitFor(() -> bigZan.getText().toString().equals("2501"));
    }

    private static int growthCount(JsonArray all) {
        int n = 0;
        for (int i = 0; i < all.size(); i++) if ("4".equals(all.get(i).getAsJsonObject().get("cateId").getAsString())) n++;
        return n;
    }

    private static int count(RecyclerView rv) {
        // An adapter not yet set counts as zero rows, so waitFor conditions can be checked before
        // the first load completes.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String first(RecyclerView rv) {
        rv.scrollToPosition(0);
        layout(rv);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    private static boolean shows(RecyclerView rv, String label) {
        rv.scrollToPosition(0);
        layout(rv);
        return find(rv, label) != null;
    }

    private static Intent opened(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void layout(View v) {
        // Exact 1080 by 600 measure specs mean only rows that fit in 600 pixels become children,
        // so first, shows and tap see just those rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 600);
    }

    private static void tap(Dialog d, String label) {
        tap(d.getWindow().getDecorView(), label);
    }

    /** Lays the views out and clicks the first one showing label (or its clickable parent). */
    private static void tap(View root, String label) {
        layout(root);
        View v = find(root, label);
        assertTrue("no view shows " + label, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String label) {
        // Unlike StartTest.find, hidden views are skipped through isShown, so a label inside an
        // invisible branch is never tapped.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
