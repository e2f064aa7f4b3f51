/*
 * Month view for the calendar library; it adds only a constructor that passes the context to
 * MonthView.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;

import com.haibin.calendarview.MonthView;

/**
 * 首页日历的月视图样式（日期下按观看状态画彩色圆点）
 */
public class IndexMonthView extends MonthView {

    public IndexMonthView(Context context) {
        super(context);
    }
}
