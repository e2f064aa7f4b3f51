/*
 * Drives the help screens against the test server: once the user is logged in, the list loads two
 * entries. Tapping the second entry starts the detail screen, whose heading, top bar and web body
 * are then checked against the served article.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.HelpCenterDetailActivity;
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpTest extends MeAreaTest {

    /** The help list opens an article, which shows its title and HTML body. */
    @Test
    public void listOpensArticle() {
        loggedIn("13800000001");
        Activity list = open(HelpCenterActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Idling the main looper lets pending layout run, so position 1 has a view holder to tap.
        ShadowLooper.idleMainLooper();
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        // The detail screen is built from the exact intent the list started, and open first
        // asserts that this intent names HelpCenterDetailActivity.
        Activity d = open(HelpCenterDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> text(d, R.id.tv_title).length() > 0);
        assertEquals("如何上传人脸识别照", text(d, R.id.tv_title));
        assertEquals("如何上传人脸识别照", text(d, R.id.topbar_title));
        // The body is loaded as HTML data into a WebView, so the check reads the last data the
        // shadow WebView received rather than any text view.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.tv_body)).getLastLoadDataWithBaseURL().data.contains("最多五张"));
    }
}
