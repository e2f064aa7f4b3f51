/*
 * Debounced click listener: subclasses put their action in onMultiClick, which runs only when 1000
 * ms have passed since the last run.
 */
package com.evtevik.feichangyunke.utils;

import android.view.View;

/**
 * 防止连续点击：两次点击间隔不足1秒时忽略后一次
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // Example: a click runs at 5000 ms, taps at 5400 and 5999 are dropped, and a tap at 6000
        // runs, because only run clicks move lastClickTime.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
