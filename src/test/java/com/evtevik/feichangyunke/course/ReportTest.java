/*
 * Opens the report screen with no extras and checks the order of validation: a reason must be
 * chosen before the text is checked. Only a complete report reaches the store, with the reason
 * label, the text and the logged-in student's id.
 */
package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.study.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ReportTest extends ServerTest {

    /** "举报" as the course screens open it: without a reason, then without text, it is refused; then the server stores it. */
    @Test
    public void reportNeedsReasonAndText() {
        loggedIn("13800000001");
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class).setup().get();
        TextView submit = a.findViewById(R.id.topbar_right_text);
        assertEquals("举报", ((TextView) a.findViewById(R.id.topbar_title)).getText().toString());
        submit.performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rv);
        ShadowLooper.idleMainLooper();
        // The fourth reason row, shown as 广告骚扰, is chosen; idling first lays the rows out.
        rv.getChildAt(3).performClick();
        submit.performClick();
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_info)).setText("视频里有广告");
        // The counter shows typed characters out of 200, so the six-character text gives 6/200.
        assertEquals("6/200", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        // The refused submits stored nothing.
        assertEquals(0, server.store.list("courseReports").size());
        // Idling lets the previous click re-arm before the final submit.
        ShadowLooper.idleMainLooper();
        submit.performClick();
        waitFor(a::isFinishing);
        JsonObject r = server.store.list("courseReports").get(0).getAsJsonObject();
        assertEquals("广告骚扰", r.get("reason").getAsString());
        assertEquals("视频里有广告", r.get("content").getAsString());
        assertEquals("1001", r.get("studentId").getAsString());
    }
}
