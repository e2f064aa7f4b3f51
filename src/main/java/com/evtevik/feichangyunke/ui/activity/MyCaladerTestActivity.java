/*
 * Test screen for the calendar widget. It installs the custom week and month views, shows today's
 * month and day in a header label, and updates that label whenever a date is selected. Tapping the
 * fl_current frame scrolls the calendar back to today.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.weight.IndexMonthView;
import com.evtevik.feichangyunke.ui.weight.IndexWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 日历测试页：选中日期显示在顶部，点“今”回到今天
 */
public class MyCaladerTestActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_calader_test;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("日历");
        // The header starts from today before any selection is made; month 3 and day 5 give
        // "3月5日".
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        calendarView.setWeekView(IndexWeekView.class);
        calendarView.setMonthView(IndexMonthView.class);
        calendarView.setOnCalendarSelectListener(this);
    }

    @OnClick(R.id.fl_current)
    public void onViewClicked() {
        calendarView.scrollToCurrent();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // isClick is ignored, so taps and programmatic selections both update the header.
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
    }
}
