/*
 * These tests launch the series-course screens in Robolectric against the test server and check
 * what they render from its replies. Helpers build launch intents, read the next started activity,
 * and read TextViews in rows. addCourse changes the server's shared "jpClasses" store, which lets
 * a refresh or load-more reply differ from the first load.
 */
package com.evtevik.feichangyunke.series;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.NewClassDetailActivity;
import com.evtevik.feichangyunke.ui.activity.SeriesClassActivity;
import com.evtevik.feichangyunke.ui.activity.SeriesClassDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The JpClass screens against the stand-in: series list, series/chapter detail, lesson reader. */
public class SeriesClassTest extends ServerTest {

    /**
     * Only the first extra is always set; the second is added only when key2 is non-null, as in
     * start(SeriesClassDetailActivity.class, "type", 2, "chapter_id", 11). setup() takes the
     * activity through create, start and resume, so its views exist on return.
     */
    private Activity start(Class<? extends Activity> c, String key, int value, String key2, int value2) {
        Intent intent = new Intent(context, c).putExtra(key, value);
        if (key2 != null) {
            intent.putExtra(key2, value2);
        }
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Returns the name relative to the package, such as ".ui.activity.ConfirmOrderActivity". Each
     * call takes the next queued intent, and it throws if nothing was started.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper first lets pending binding and layout run. i indexes laid-out
     * children, not adapter positions.
     */
    private static String row(RecyclerView rv, int i, int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Series list: the category's courses show; refresh and load more each show the courses added meanwhile. */
    @Test
    public void seriesListRefreshAndLoadMore() {
        agreed();
        Activity a = start(SeriesClassActivity.class, "cate_id", 1, null, 0);
        RecyclerView rv = a.findViewById(R.id.rvSeriesClassList);
        // Two rows are the category-1 courses the server holds before any are added.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("新概念英语第一册精讲", row(rv, 0, R.id.tvItemTitle));
        assertEquals(10, ((Spinner) a.findViewById(R.id.spinner1)).getAdapter().getCount());

        SmartRefreshLayout srf = a.findViewById(R.id.srfSeriesClassList);
        // The course is stored before the refresh, so only the refresh reply can contain it.
        addCourse(9, "英语听力入门");
        srf.autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("英语听力入门", row(rv, 2, R.id.tvItemTitle));

        // the reply's page replaces the rows (per_page > 1), so a load more after another course is added shows 4, not 7
        addCourse(10, "英语口语");
        srf.autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
    }

    /**
     * cate_id 1 matches the category the list screen was opened with, and the empty chapter_list
     * still gives the course a chapters field.
     */
    private void addCourse(int id, String title) {
        JsonObject added = new JsonObject();
        added.addProperty("ec_id", id);
        added.addProperty("cate_id", 1);
        added.addProperty("ec_title", title);
        added.add("chapter_list", new JsonArray());
        server.store.list("jpClasses").add(added);
    }

    /** Series detail (type 1): labels, texts and chapters from the server; buy opens the order; a chapter (type 2) lists its lessons. */
    @Test
    public void seriesAndChapterDetail() {
        agreed();
        // Type 1 opens a series by ec_id, while type 2 further down opens a chapter by chapter_id.
        Activity a = start(SeriesClassDetailActivity.class, "type", 1, "ec_id", 1);
        RecyclerView rv = a.findViewById(R.id.rvClassList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        ViewGroup labels = a.findViewById(R.id.lablesClassDetail);
        // Label order follows the reply, with the subject first and the course kind second.
        assertEquals("英语", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("系列课", ((TextView) labels.getChildAt(1)).getText().toString());
        assertEquals("新概念英语第一册精讲", text(a, R.id.tvClassDetailTitle));
        assertEquals("王明", text(a, R.id.tvClassDetailAuthor));
        assertEquals("199.00", text(a, R.id.tvClassDetailPrice));
        // The count text matches the two chapter rows awaited above.
        assertEquals("2节", text(a, R.id.tvClassDetailClassNum));
        assertEquals("第1章 Excuse me!", row(rv, 0, R.id.tvClassListTitle));
        a.findViewById(R.id.tvConfirmOrder).performClick();
        assertEquals(".ui.activity.ConfirmOrderActivity", started(a));

        Activity chapter = start(SeriesClassDetailActivity.class, "type", 2, "chapter_id", 11);
        RecyclerView lessons = chapter.findViewById(R.id.rvClassList);
        waitFor(() -> lessons.getAdapter().getItemCount() == 2);
        assertEquals("第2节 练习", row(lessons, 1, R.id.tvClassListTitle));
    }

    /** Lesson reader: the part's title, its text tab, and its new-words tab; the note icon opens the notes. */
    @Test
    public void lessonReader() {
        agreed();
        Activity a = start(NewClassDetailActivity.class, "cc_id", 111, null, 0);
        // The title arrives only after the lesson request returns, so it serves as the load
        // signal.
        waitFor(() -> "Lesson 1 Excuse me!".equals(text(a, R.id.topbar_title)));
        ShadowLooper.idleMainLooper();
        assertEquals(ViewGroup.GONE, a.findViewById(R.id.ivRight).getVisibility());
        // Only the first 15 characters are compared, so the rest of the lesson text can vary,
        // although a shorter text would make substring throw.
        assertEquals("Excuse me! Yes?", text(a, R.id.tvClassContent).substring(0, 15));

        ViewGroup tabs = a.findViewById(R.id.xhlTabLayout);
        assertEquals("课程生词", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The ViewPager is taken as the second child of the tab strip's parent, and tapping tab 1
        // must move it to page 1.
        assertEquals(1, ((ViewPager) ((ViewGroup) tabs.getParent()).getChildAt(1)).getCurrentItem());
        ListView words = a.findViewById(R.id.lvClassWord);
        // Rows read "word, two spaces, meaning", and item 1 is the second word.
        assertEquals("handbag  手提包", words.getAdapter().getItem(1));

        a.findViewById(R.id.topbar_right_iv1).performClick();
        assertEquals(".ui.activity.LearnNoteActivity", started(a));
    }
}
