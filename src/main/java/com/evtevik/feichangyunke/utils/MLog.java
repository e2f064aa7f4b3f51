/*
 * Debug-only logging under one tag: e logs at error level and ce at debug level, and both stay
 * silent until isDebug is set to true.
 */
package com.evtevik.feichangyunke.utils;

import android.util.Log;

/**
 * 调试日志，isDebug为false时不输出
 */
public class MLog {

    public static boolean isDebug = false;
    private static final String TAG = "feichangyunke";

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void ce(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
