/*
 * Blocks the pull-to-refresh gesture while the content under a calendar can still scroll up. Until
 * setCalendarLayout is called, the default check applies.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.haibin.calendarview.CalendarLayout;

/**
 * 日历页的下拉刷新：日历下方的内容还能向上滚动时不触发刷新
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    private CalendarLayout mCalendarLayout;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarLayout(CalendarLayout calendarLayout) {
        mCalendarLayout = calendarLayout;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mCalendarLayout != null && mCalendarLayout.getChildCount() > 0) {
            // The last child of the calendar layout is taken as the scrolling content;
            // canScrollVertically(-1) is true when it is not at its top, and returning true tells
            // SwipeRefreshLayout to let the child scroll instead of refreshing.
            View content = mCalendarLayout.getChildAt(mCalendarLayout.getChildCount() - 1);
            if (content.canScrollVertically(-1)) return true;
        }
        return super.canChildScrollUp();
    }
}
