/*
 * Robolectric tests for the in-app web page screen, the agreement dialog links and the file
 * preview screen. BaseWebActivity is built from an intent carrying URL, title and flag extras; the
 * tests then read the shadow WebView's loaded URL and history, call its WebViewClient directly
 * with a hand-built WebResourceRequest, and check which activity or view intent each button
 * queues. The shadow WebView only records calls, so nothing is fetched.
 */
package com.evtevik.feichangyunke.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.FilePerviewActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.ReportActivity;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebTest extends ServerTest {

    /**
     * The form the screen is expected to load; a page opened without a scheme, as in the first
     * test, is expected to gain the http prefix.
     */
    private static final String URL = "http://www.example.test/news";

    private Intent page(String url, String title) {
        return new Intent(context, BaseWebActivity.class)
                .putExtra(BaseWebActivity.BUNDLE_KEY_URL, url)
                .putExtra(BaseWebActivity.BUNDLE_KEY_TITLE, title);
    }

    private static BaseWebActivity open(Intent intent) {
        return Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
    }

    private static WebView web(Activity a) {
        // BrowserLayout2 returns an object whose own getWebView yields the platform WebView, hence
        // the double call.
        return ((BrowserLayout2) a.findViewById(R.id.common_web_browser_layout)).getWebView().getWebView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pageLoadsWithTitleAndBackWalksHistory() {
        BaseWebActivity a = open(page("www.example.test/news", "新闻"));
        assertEquals("新闻", text(a, R.id.topbar_title));
        WebView web = web(a);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL + "/2");
        // Two history entries let the first back press go back one page instead of finishing; with
        // only one entry left, the second press finishes the activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rightButtonSharesShareablePageElseReports() {
        // With the share flag the right text reads 分享 and opens a share panel that lists Wechat;
        // without it the same button reads 举报 and starts ReportActivity.
        BaseWebActivity a = open(page(URL, "好课").putExtra(BaseWebActivity.BUNDLE_KEY_ISSHARE, true)
                .putExtra("share_name", "一节好课").putExtra("shareimg", ""));
        assertEquals("分享", text(a, R.id.topbar_right_text));
        a.findViewById(R.id.topbar_right_text).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(panel.isShowing());
        assertTrue(Arrays.asList(shadowOf(panel).getItems()).contains("Wechat"));
        ShadowLooper.idleMainLooper();

        BaseWebActivity b = open(page(URL, "文章"));
        assertEquals("举报", text(b, R.id.topbar_right_text));
        b.findViewById(R.id.topbar_right_text).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debounce (static) re-enable clicks for later tests
    }

    @Test
    public void courseLinkOpensReplayAndBarOpensSystemBrowser() {
        BaseWebActivity a = open(page(URL, "活动").putExtra(BaseWebActivity.BUNDLE_KEY_SHOW_BOTTOM_BAR, true));
        WebView web = web(a);
        // The client is called directly: a URL with path=courseDetail is taken over, returning
        // true and starting KcDetailActivity with courseId 42 from the query, while any other URL
        // returns false and stays in the WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(URL + "?path=courseDetail&courseId=42")));
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(KcDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("42", course.getStringExtra("courseId"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(URL + "/3")));

        // The bottom bar, shown because of the flag, hands the current URL to the system browser
        // through ACTION_VIEW.
        a.findViewById(R.id.browser_controller_go).performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(URL, browser.getDataString());
    }

    @Test
    public void agreementLinksOpenUserAndPrivacyPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = MyDialog.showXieYiDidalog(host, null);
        TextView info = dialog.findViewById(R.id.tv_info);
        // The agreement text holds its clickable spans in order: the first opens the user
        // agreement page and the second the privacy page, each queuing a BaseWebActivity intent on
        // the host.
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        links[0].onClick(info);
        Intent user = shadowOf(host).getNextStartedActivity();
        links[1].onClick(info);
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals("用户协议", user.getStringExtra(BaseWebActivity.BUNDLE_KEY_TITLE));

        // The privacy intent is then opened to check that the page loads exactly the URL it was
        // given.
        BaseWebActivity a = open(privacy);
        assertEquals("隐私协议", text(a, R.id.topbar_title));
        assertEquals(privacy.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL), shadowOf(web(a)).getLastLoadedUrl());
        assertTrue(user.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL).endsWith("/userys"));
    }

    @Test
    public void previewShowsLocalDocumentInReader() throws Exception {
        // A real, empty temp file supplies a path that exists, for which the screen is expected to
        // put a TbsReaderView into forum_context.
        File doc = File.createTempFile("lesson", ".pdf");
        Intent intent = new Intent(context, FilePerviewActivity.class).putExtra("filePath", doc.getPath());
        FilePerviewActivity a = Robolectric.buildActivity(FilePerviewActivity.class, intent).setup().get();
        assertEquals("预览", text(a, R.id.topbar_title));
        assertTrue(((LinearLayout) a.findViewById(R.id.forum_context)).getChildAt(0) instanceof TbsReaderView);

        // Reusing the intent with an empty path, the screen should finish at once and add no
        // reader view.
        intent.putExtra("filePath", "");
        FilePerviewActivity none = Robolectric.buildActivity(FilePerviewActivity.class, intent).setup().get();
        assertTrue(none.isFinishing());
        assertEquals(0, ((LinearLayout) none.findViewById(R.id.forum_context)).getChildCount());
    }

    private static WebResourceRequest request(String url) {
        // Only getUrl matters to the client here; the other methods return fixed values describing
        // a main-frame GET with a gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
