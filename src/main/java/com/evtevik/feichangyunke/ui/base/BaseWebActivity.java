/*
 * Shows a web page whose URL, title, bottom-bar flag and share flag arrive as intent extras.
 * initViewsAndEvents relies on getBundleExtras having filled those fields before it loads the page
 * into the bound BrowserLayout2. The right toolbar text works either as a share button, using the
 * share name and image extras with the page URL, or as a report button that opens ReportActivity.
 * Both the toolbar up button and the back key step back through the web view's history first, and
 * leave the activity only when there is no history left.
 */
package com.evtevik.feichangyunke.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cx.xxx.zdjy.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.study.ReportActivity;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.utils.CommonUtils;
import com.evtevik.feichangyunke.utils.MLog;
import com.evtevik.feichangyunke.utils.OneKeyShare;

/**
 * WebView基类
 */

public class BaseWebActivity extends BaseAppCompatActivity {

    /**
     * Keys for the page URL, title, bottom-bar flag and share flag. The share name and image are
     * read under the literal keys share_name and shareimg.
     */
    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_SHOW_BOTTOM_BAR = "BUNDLE_KEY_SHOW_BOTTOM_BAR";
    public static final String BUNDLE_KEY_ISSHARE = "BUNDLE_KEY_ISSHARE";
    private String mWebUrl = null;
    private String mWebTitle = null;
    private boolean isShowBottomBar = false;

    @BindView(com.evtevik.feichangyunke.R.id.common_toolbar)
    Toolbar mToolBar = null;
    @BindView(com.evtevik.feichangyunke.R.id.common_web_browser_layout)
    BrowserLayout2 mBrowserLayout = null;
    boolean isShare;
    String shareimg, share_name;

    @Override
    protected int getContentViewLayoutID() {
        return com.evtevik.feichangyunke.R.layout.activity_common_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Values come from getIntent() rather than the extras argument. Missing strings stay null,
        // and both flags default to false.
        mWebTitle = getIntent().getStringExtra(BUNDLE_KEY_TITLE);
        mWebUrl = getIntent().getStringExtra(BUNDLE_KEY_URL);
        isShowBottomBar = getIntent().getBooleanExtra(
                BUNDLE_KEY_SHOW_BOTTOM_BAR, false);
        isShare = getIntent().getBooleanExtra(BUNDLE_KEY_ISSHARE, false);
        shareimg = getIntent().getStringExtra("shareimg");
        share_name = getIntent().getStringExtra("share_name");
    }

    @Override
    protected void initViewsAndEvents() {
        Drawable tintDrawable = getResources().getDrawable(
                com.evtevik.feichangyunke.R.drawable.sr_primary);
        setSystemBarTintDrawable(tintDrawable);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Title display is turned off because the page title goes into topbar_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        TextView topbar_title = findViewById(R.id.topbar_title);
        topbar_title.setText(mWebTitle);
        // The right text is always visible, and its label follows isShare: 分享 to share, 举报 to
        // report.
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, com.evtevik.feichangyunke.R.color.button_color));
        topbar_right_text.setVisibility(View.VISIBLE);
        if (isShare) {
            topbar_right_text.setText("分享");
        } else {
            topbar_right_text.setText("举报");
        }
        if (!CommonUtils.isEmpty(mWebUrl)) {
            if (!mWebUrl.startsWith("http")) {
                mBrowserLayout.loadUrl(this, "http://" + mWebUrl);
            } else {
                mBrowserLayout.loadUrl(this, mWebUrl);
                MLog.ce("loadurl  " + mWebUrl);
            }
        } else {
            // An empty or missing URL loads nothing and only shows a toast.
            showToast("获取URL地址失败");
        }
        // Bottom browser controls stay hidden unless the caller passed BUNDLE_KEY_SHOW_BOTTOM_BAR
        // as true.
        if (!isShowBottomBar) {
            mBrowserLayout.hideBrowserController();
        } else {
            mBrowserLayout.showBrowserController();
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up steps back in web history when it can, and otherwise closes the activity. super is
        // still called in either case.
        if (item.getItemId() == android.R.id.home) {
            if (mBrowserLayout.getWebView().getWebView().canGoBack()) {
                mBrowserLayout.getWebView().getWebView().goBack();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view wrapper is released after the superclass teardown, and only when one
        // exists.
        if (mBrowserLayout.getWebView() != null) {
            mBrowserLayout.getWebView().onDestroy();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick(R.id.topbar_right_text)
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.topbar_right_text) {
            if (isShare) {
                // Shares using the name and image extras and the current URL. The null and
                // empty-string arguments are passed as they stand.
                OneKeyShare.showShare(mContext, null, share_name, shareimg, mWebUrl, "");
            } else {
                // Without the share flag, the same button opens the report screen instead.
                readyGo(ReportActivity.class);
            }
        }
    }

    @BindView(R.id.topbar_right_text)
    TextView topbar_right_text;

    @Override
    public void onBackPressed() {
        // Uses the same history-first rule as the up button, so back leaves the activity only once
        // the web view cannot go back.
        if (mBrowserLayout.getWebView().getWebView().canGoBack()) {
            mBrowserLayout.getWebView().getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
