/*
 * Week view for the calendar library; it adds only a constructor that passes the context to
 * WeekView.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;

import com.haibin.calendarview.WeekView;

/**
 * 首页日历的周视图样式（日期下按观看状态画彩色圆点）
 */
public class IndexWeekView extends WeekView {

    public IndexWeekView(Context context) {
        super(context);
    }
}
