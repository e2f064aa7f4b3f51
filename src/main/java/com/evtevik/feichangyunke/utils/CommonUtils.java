/*
 * Helpers for reading the app's version code and checking for blank strings.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 常用工具
 */
public class CommonUtils {

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 signals that the lookup failed.
            return 0;
        }
    }

    public static boolean isEmpty(String str) {
        // The literal "null" also counts as empty, but only in lowercase and with no surrounding
        // spaces.
        return str == null || str.trim().isEmpty() || "null".equals(str);
    }
}
