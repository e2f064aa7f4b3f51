/*
 * Converts dp to px using a static density that stays 1 until an instance is built from a Context.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;

/**
 * dp与px转换；先new DensityUtil(context)记下屏幕密度
 */
public class DensityUtil {

    private static float density = 1f;

    public DensityUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dpValue * density + 0.5f);
    }
}
