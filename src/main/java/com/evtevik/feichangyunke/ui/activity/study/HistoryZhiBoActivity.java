/*
 * The tag is switched on only after the parent's setup has run, so it applies to the adapter the
 * parent prepared.
 */
package com.evtevik.feichangyunke.ui.activity.study;

/**
 * 直播课程（首页入口）：与报告页的直播列表相同（两个状态页签，按学科、学段、年级筛选，点开直播详情），
 * 列表项带直播标记
 */
public class HistoryZhiBoActivity extends HistoryZhiBoReportActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        adapter.setShowZBtag(true);
    }
}
