/*
 * Checks the chapter tree of one textbook. Child chapters appear only after expanding, a child
 * starts the question list, and a chapter with no questions shows a toast. Changing the textbook
 * through JiaoCaiVersionActivity reloads the tree with the other version's chapters.
 */
package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.home.JiaoCaiVersionActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.JCVersionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** ZJFragment: a textbook's chapter tree, children loaded on expand, a chapter's questions, change of textbook. */
public class ChaptersTest extends PracticeTest {

    @Test
    public void chapterTreeThenQuestionsThenOtherTextbook() {
        loggedIn("13800000001");
        // classifyIds 201 selects the textbook whose chapters the server returns. xopCid is an int
        // extra, unlike the string extras.
        JCVersionActivity a = open(JCVersionActivity.class, new Intent(context, JCVersionActivity.class)
                .putExtra("classifyIds", "201").putExtra("classifyName", "人教版").putExtra("xopCid", 2));
        shown(a, "第一章 有理数");
        assertEquals("版本教材：人教版  ", text(a, R.id.tv_tips));
        // find skips views that are not shown, so the child chapter counts as absent until its
        // parent is expanded.
        assertNull(find(a.getWindow().getDecorView(), "1.1 正数和负数"));
        click(shown(a, "展开"));
        click(shown(a, "1.2 有理数"));
        Intent q = next(a);
        assertEquals(QuestionListActivity.class.getName(), q.getComponent().getClassName());
        assertEquals("zj12", q.getStringExtra("chapterId"));
        // The question list is told to search by chapter, with both extras passed as strings.
        assertEquals("2", q.getStringExtra("search_type"));
        click(shown(a, "展开"));
        // The toast follows a server reply, so the test waits for it instead of reading it at
        // once.
        waitFor(() -> "暂无习题数据".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.tv_update));
        Intent change = next(a);
        JiaoCaiVersionActivity v = open(JiaoCaiVersionActivity.class, change);
        click(shown(v, "北师大版  七年级上册"));
        click(v.findViewById(R.id.topbar_right_text));
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        // The version screen's result is handed back under the request that started it, and the
        // tree then shows the other textbook's first chapter.
        shadowOf(a).receiveResult(change, Activity.RESULT_OK, shadowOf(v).getResultIntent());
        shown(a, "第一章 丰富的图形世界");
        assertEquals("版本教材：北师大版  ", text(a, R.id.tv_tips));
    }
}
