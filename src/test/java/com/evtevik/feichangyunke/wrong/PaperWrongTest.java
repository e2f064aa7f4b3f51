/*
 * Tests the paper wrong-question screen: for paper ex1 it lists two questions, and tapping a
 * question's images or its answer starts ImagePreviewActivity with the image URLs in a path extra.
 * The preview is then built from that intent to check that it lays out one image view per URL.
 */
package com.evtevik.feichangyunke.wrong;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.ImagePreviewActivity;
import com.evtevik.feichangyunke.ui.activity.PrimaryPagerDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class PaperWrongTest extends WrongTestBase {

    /** A paper's wrong questions; the question's images and the answer image open in the preview. */
    @Test
    public void paperQuestionsOpenImages() {
        loggedIn("13800000001");
        Intent i = new Intent(context, PrimaryPagerDetailActivity.class).putExtra("id", "ex1");
        PrimaryPagerDetailActivity a = Robolectric.buildActivity(PrimaryPagerDetailActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 2);
        assertEquals(View.GONE, a.findViewById(R.id.tv_1).getVisibility());
        View second = row(rv, 1);
        assertEquals("第2题", text(second, R.id.tv_no));
        second.findViewById(R.id.iv_question).performClick();
        Intent preview = started(a, ImagePreviewActivity.class);
        // Several question images travel as one comma-separated string, which the preview splits
        // into two image views.
        assertEquals("http://img.example/paper/ex1-q5a.png,http://img.example/paper/ex1-q5b.png", preview.getStringExtra("path"));
        ImagePreviewActivity p = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals(2, ((LinearLayout) p.findViewById(R.id.ll_images)).getChildCount());
        second.findViewById(R.id.tv_answer).performClick();
        // The answer carries a single URL, so the path holds no comma.
        assertEquals("http://img.example/paper/ex1-a5.png", started(a, ImagePreviewActivity.class).getStringExtra("path"));
    }
}
