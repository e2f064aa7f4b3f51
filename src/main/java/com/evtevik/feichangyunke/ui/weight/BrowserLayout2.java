/*
 * A vertical container that stacks a horizontal progress bar and a browser toolbar, then hosts a
 * ByWebView built on the first loadUrl call. init builds the bar and the toolbar and wires the
 * toolbar button that hands mLoadUrl to another app through an ACTION_VIEW intent. Both loadUrl
 * overloads record the URL, create the web view once with the same progress colours and error
 * layout, and reuse it for later loads. The three-argument form also installs a client that lets
 * WebViewUtils.openUrl intercept navigation. getWebView returns null until a loadUrl call has run.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.utils.CommonUtils;
import com.evtevik.feichangyunke.utils.WebViewUtils;

import me.jingbin.web.ByWebView;
import me.jingbin.web.OnByWebClientCallback;

public class BrowserLayout2 extends LinearLayout {

    private Context mContext = null;
    private ByWebView mWebView = null;

    private View mBrowserControllerView = null; //工具条
    private ImageButton mGoBackBtn = null;      //返回
    private ImageButton mGoForwardBtn = null;   //前进
    private ImageButton mGoBrowserBtn = null;   //跳转到默认浏览器
    private ImageButton mRefreshBtn = null;      //刷新

    /**
     * Height of the progress bar in raw pixels: init converts it with COMPLEX_UNIT_PX, so 5 stays
     * 5 px on every screen density.
     */
    private int mBarHeight = 5;
    private ProgressBar mProgressBar = null;//进度条
    /**
     * Last URL passed to either loadUrl, read when the go button is tapped.
     */
    private String mLoadUrl;

    public BrowserLayout2(Context context) {
        super(context);
        this.init(context);
    }

    public BrowserLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        LinearLayout.LayoutParams linearParams = null;

        this.setOrientation(LinearLayout.VERTICAL);

        //添加一个进度条
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so its size comes from the layout params given to addView
        // below.
        this.mProgressBar = (ProgressBar) inflater.inflate(R.layout.progress_horizontal, null);
        this.mProgressBar.setMax(100);
        this.mProgressBar.setProgress(0);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mBarHeight, getResources().getDisplayMetrics());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.addView(this.mProgressBar, linearParams);

        //添加一个工具条
        this.mBrowserControllerView = inflater.inflate(R.layout.browser_controller, null);
        this.mGoBackBtn = (ImageButton) this.mBrowserControllerView.findViewById(R.id.browser_controller_back);

        this.mGoForwardBtn = (ImageButton) this.mBrowserControllerView.findViewById(R.id.browser_controller_forward);

        this.mGoBrowserBtn = (ImageButton) this.mBrowserControllerView.findViewById(R.id.browser_controller_go);
        this.mGoBrowserBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system picks which app handles the URI.
                if (!CommonUtils.isEmpty(mLoadUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(mLoadUrl);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                }
            }
        });

        this.mRefreshBtn = (ImageButton) this.mBrowserControllerView.findViewById(R.id.browser_controller_refresh);
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Added after the progress bar, so the toolbar sits directly below it in the vertical
        // layout.
        this.addView(this.mBrowserControllerView, linearParams);
    }

    /**
     * 加载url
     *
     * @param activity
     * @param url
     */
    public void loadUrl(Activity activity, String url, OnByWebClientCallback byWebClientCallback) {
        // Recorded before loading, so the go button opens the most recently requested URL even if
        // the page fails to load.
        mLoadUrl = url;
        // The callback is only attached when the web view is built here; on later calls
        // byWebClientCallback is not used.
        if (mWebView == null) {
            mWebView = ByWebView.with(activity)
                    .setOnByWebClientCallback(byWebClientCallback)
                    .useWebProgress(true)
                    .setWebParent(this, new LinearLayout.LayoutParams(-1, -1))
                    .useWebProgress("#ffb6cf", "#ff0000", 3)
                    .setErrorLayout(R.layout.by_load_url_error, "无法打开网页")
                    .setCustomWebView(new LollipopFixedWebView(mContext))
                    .loadUrl(url);
        } else {
            mWebView.loadUrl(url);
        }
        // This runs on every call and replaces any client already set on the WebView. The handler
        // passes the request's URL to WebViewUtils.openUrl. When openUrl
        // returns true, the WebView skips the load.
        mWebView.getWebView().setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                LogUtils.e("should: " + requestUrl);
                return WebViewUtils.openUrl(mContext,requestUrl);
            }
        });
    }

    /**
     * Leaves the WebViewClient alone, so a client installed by an earlier three-argument call
     * keeps intercepting navigation.
     */
    public void loadUrl(Activity activity, String url) {
        mLoadUrl = url;
        if (mWebView == null) {
            mWebView = ByWebView.with(activity)
                    .useWebProgress(true)
                    .setWebParent(this, new LinearLayout.LayoutParams(-1, -1))
                    .useWebProgress("#ffb6cf", "#ff0000", 3)
                    .setErrorLayout(R.layout.by_load_url_error, "无法打开网页")
                    .setCustomWebView(new LollipopFixedWebView(mContext))
                    .loadUrl(url);
        } else {
            mWebView.loadUrl(url);
        }
    }

    public ByWebView getWebView() {
        // Null before the first loadUrl creates the web view.
        if (mWebView == null) return null;
        return mWebView;
    }

    /**
     * 隐藏工具条
     */
    public void hideBrowserController() {
        // GONE rather than INVISIBLE, so the toolbar gives up its space in the vertical layout.
        this.mBrowserControllerView.setVisibility(GONE);
    }

    /**
     * 显示工具条
     */
    public void showBrowserController() {
        this.mBrowserControllerView.setVisibility(VISIBLE);
    }
}
