/*
 * Page dots where the current page's dot stretches to 14dp while the others stay 6dp circles.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;

/**
 * 功能区分页的小点：当前页为长条
 */
public class PointNewAdapter extends PointAdapter {

    public PointNewAdapter(Context context, int screenWidth) {
        super(context, screenWidth);
    }

    @Override
    protected int dotWidth(boolean selected) {
        return selected ? 14 : 6;
    }
}
