// Stand-in for ByWebView's me.jingbin.web.ByWebChromeClient2: a chrome client for a plain WebView that shows a
// page's full-screen (video) view over the activity and puts the page back when it ends.
package me.jingbin.web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ByWebChromeClient2 extends WebChromeClient {

    private final Activity activity;
    private final WebView webView;
    private View customView;
    private CustomViewCallback customViewCallback;

    public ByWebChromeClient2(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        customViewCallback.onCustomViewHidden();
    }
}
