/*
 * Each step of the textbook-version flow is driven through helpers inherited from PracticeTest,
 * all sharing one logged-in context. The flow runs from the 名校题库 subject list, to the version
 * picker and its empty-choice guard, to the chapter screen, and ends with the picker closing.
 */
package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.MXTKActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.JCActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.JCVersionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 名校题库 → JCActivity: a subject's textbook versions; nothing chosen is refused; the chosen version's chapters, whose result is passed back. */
public class TextbookVersionTest extends PracticeTest {

    @Test
    public void chooseVersionThenChapters() {
        loggedIn("13800000001");
        MXTKActivity m = open(MXTKActivity.class, new Intent(context, MXTKActivity.class));
        click(shown(m, "数学    已练习 0 次"));
        // next(m) is the intent the subject tap started, so the picker opens with whatever extras
        // MXTKActivity put on it.
        JCActivity a = open(JCActivity.class, next(m));
        shown(a, "北师大版  七年级上册");
        // Confirming before any version is tapped must only raise a toast and start nothing.
        click(a.findViewById(R.id.topbar_right_text));
        assertEquals("请选择教材版本!", ShadowToast.getTextOfLatestToast());
        click(shown(a, "人教版  七年级上册"));
        click(a.findViewById(R.id.topbar_right_text));
        Intent chapters = next(a);
        // The chosen version reaches the chapter screen as a string extra, not an int.
        assertEquals("201", chapters.getStringExtra("classifyIds"));
        shown(open(JCVersionActivity.class, chapters), "第二章 整式的加减");
        // Handing RESULT_OK back from the chapter screen is what finishes JCActivity, so a chapter
        // choice closes the picker as well.
        shadowOf(a).receiveResult(chapters, Activity.RESULT_OK, new Intent());
        assertTrue(a.isFinishing());
    }
}
