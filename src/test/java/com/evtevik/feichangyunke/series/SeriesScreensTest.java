/*
 * Opens the series-side screens that need no server data: the teacher page, notes, learning
 * progress and the word book. Each activity starts from an empty intent, and the tests check the
 * titles, the visibility of tab indicators, and the page or activity a click leads to. Tab
 * switches that go through a ViewPager idle the main looper before the pager's current item is
 * read.
 */
package com.evtevik.feichangyunke.series;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.CreateOrModifyActivity;
import com.evtevik.feichangyunke.ui.activity.LearnNoteActivity;
import com.evtevik.feichangyunke.ui.activity.LearnProgressActivity;
import com.evtevik.feichangyunke.ui.activity.TeacherDetailActivity;
import com.evtevik.feichangyunke.ui.activity.UnLearnWordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The series screens that need no server data: teacher, notes, progress, word book. */
public class SeriesScreensTest extends ServerTest {

    /**
     * Reads a TextView's text as a String; it throws if the id is missing or does not belong to a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Teacher introduction: the "class preview" tab shows the preview image and its text; "documents" switches back. */
    @Test
    public void teacherTabs() {
        Activity a = Robolectric.buildActivity(TeacherDetailActivity.class, new Intent()).setup().get();
        assertEquals("老师介绍", text(a, R.id.topbar_title));
        assertTrue(text(a, R.id.tvDescribe).startsWith("王明"));

        // Selecting the preview tab shows the preview image, hides the documents underline and
        // swaps the describe text.
        a.findViewById(R.id.llClassPreview).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivClassPreview).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.lineTeacerDocument).getVisibility());
        assertEquals("22", text(a, R.id.tvDescribe));

        // Switching back uses GONE, not INVISIBLE, for the image, so the two tabs do not hide it
        // the same way.
        a.findViewById(R.id.llTeacerDocument).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ivClassPreview).getVisibility());
        assertEquals("11", text(a, R.id.tvDescribe));
    }

    /** Notes list → "write a note" opens the note screen; the progress screen shows its title. */
    @Test
    public void notesAndProgress() {
        Activity notes = Robolectric.buildActivity(LearnNoteActivity.class, new Intent()).setup().get();
        assertEquals("学习笔记", text(notes, R.id.topbar_title));
        notes.findViewById(R.id.tvCreateNote).performClick();
        // The intent is reused to start the next screen, so that screen receives exactly the
        // extras the notes screen sent.
        Intent next = shadowOf(notes).getNextStartedActivity();
        assertEquals(CreateOrModifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("笔记详情", text(Robolectric.buildActivity(CreateOrModifyActivity.class, next).setup().get(), R.id.topbar_title));

        assertEquals("英语进阶", text(Robolectric.buildActivity(LearnProgressActivity.class, new Intent()).setup().get(), R.id.topbar_title));
    }

    /** Word book: tapping "resolved" turns to its page and highlights its tab; "取消训练" closes. */
    @Test
    public void wordBookTabs() {
        Activity a = Robolectric.buildActivity(UnLearnWordActivity.class, new Intent()).setup().get();
        assertEquals("我的生词本", text(a, R.id.topbar_title));
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The page change is posted, which is why the looper is idled before getCurrentItem is
        // read.
        a.findViewById(R.id.llResolved).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineResolved).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.lineUnresolved).getVisibility());
        // The selected tab label takes the theme green, resolved through ContextCompat so the
        // colour matches the resource.
        int green = ContextCompat.getColor(a, R.color.app_theme_color_green);
        assertEquals(green, ((TextView) a.findViewById(R.id.tvResolved)).getCurrentTextColor());
        // Page 1 is read as pager child 1, which assumes the pager has built both pages in order.
        View page = pager.getChildAt(1);
        assertEquals("暂无已解决的生词", ((TextView) page.findViewById(R.id.tvUnLearnWord)).getText().toString());

        // The right-hand top-bar text ends the activity instead of starting another screen.
        a.findViewById(R.id.topbar_right_text).performClick();
        assertTrue(a.isFinishing());
    }
}
