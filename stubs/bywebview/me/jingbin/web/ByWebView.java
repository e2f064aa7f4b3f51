// Stand-in for ByWebView's me.jingbin.web.ByWebView (library not served): builds a platform WebView into the
// given parent, with a thin progress bar, an error view on a failed main page, and links with a "path" query
// handed to WebViewUtil.openUrl.
package me.jingbin.web;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class ByWebView {

    private final Activity activity;
    private final WebView webView;
    private final ViewGroup parent;
    private ProgressBar progressBar;
    private View errorView;

    private ByWebView(Builder builder) {
        activity = builder.activity;
        parent = builder.parent;
        webView = builder.webView != null ? builder.webView : new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (builder.useProgress) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(builder.progressEndColor)));
            int height = (int) (builder.progressHeightDp * activity.getResources().getDisplayMetrics().density);
            parent.addView(progressBar, new LinearLayout.LayoutParams(-1, height));
        }
        parent.addView(webView, builder.params);
        if (builder.errorLayoutId != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayoutId, parent, false);
            errorView.setVisibility(View.GONE);
            errorView.setOnClickListener(v -> webView.reload());
            parent.addView(errorView, new LinearLayout.LayoutParams(-1, -1));
        }
        final OnByWebClientCallback callback = builder.callback;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return WebViewUtil.openUrl(activity, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) showError();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                if (request.isForMainFrame()) {
                    showError();
                    if (callback != null) callback.onReceivedHttpError(response.getStatusCode());
                }
            }
        });
        // This stub's chrome client only updates the progress bar, so full-screen video and file
        // choosing fall back to the plain WebView defaults, unlike ByWebView, whose own chrome
        // client handles both.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void showError() {
        if (errorView == null) return;
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        if (errorView != null) errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void onDestroy() {
        parent.removeView(webView);
        webView.stopLoading();
        webView.destroy();
    }

    public static class Builder {
        private final Activity activity;
        private OnByWebClientCallback callback;
        private boolean useProgress;
        private String progressEndColor = "#ff0000";
        private int progressHeightDp = 3;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int errorLayoutId;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnByWebClientCallback(OnByWebClientCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder useWebProgress(boolean useProgress) {
            this.useProgress = useProgress;
            return this;
        }

        /** Turns the progress bar on, drawn in endColor (the library's gradient is not drawn). */
        public Builder useWebProgress(String startColor, String endColor, int heightDp) {
            useProgress = true;
            progressEndColor = endColor;
            progressHeightDp = heightDp;
            return this;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** The error view replaces the page on a failed main-frame load; a tap reloads. */
        public Builder setErrorLayout(int layoutId, String errorTitle) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setCustomWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public ByWebView loadUrl(String url) {
            ByWebView byWebView = new ByWebView(this);
            byWebView.loadUrl(url);
            return byWebView;
        }
    }
}
