/*
 * Creates a WebView that, on API 21 and 22 only, is built on a configuration context derived from
 * the given one. All three constructors go through the same helper.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0/5.1 的 WebView 在 appcompat 下会因资源找不到而崩溃，这两个版本改用新的配置上下文创建
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * Static because it runs inside the super call, before the instance exists; on every other API
     * level the context is returned unchanged.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
