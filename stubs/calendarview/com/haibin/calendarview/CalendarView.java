// Stand-in for haibin CalendarView's CalendarView: a grid of the selected day's month; a tap selects a day in range, marked days show colored dots.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private final Calendar mCurrent;
    private Calendar mSelected;
    private int mMinKey = 0;
    private int mMaxKey = Integer.MAX_VALUE;
    private final Map<Calendar, Calendar> mSchemeDates = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private Class<?> mMonthViewClass;
    private Class<?> mWeekViewClass;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrent = date(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mCurrent;
        showMonth();
    }

    public int getCurYear() {
        return mCurrent.getYear();
    }

    public int getCurMonth() {
        return mCurrent.getMonth();
    }

    public int getCurDay() {
        return mCurrent.getDay();
    }

    /** The listener is told of the selected day once the view is attached, then of each new selection. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
        post(() -> {
            if (mListener != null && inRange(mSelected)) mListener.onCalendarSelect(mSelected, false);
        });
    }

    public void setMonthView(Class<?> cls) {
        // Only stored and never read: this stub draws its own TextView cells, whereas the library
        // builds its month pages from the given MonthView subclass.
        mMonthViewClass = cls;
    }

    public void setWeekView(Class<?> cls) {
        // Only stored and never read, unlike the library, which draws its week row with the given
        // WeekView subclass.
        mWeekViewClass = cls;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinKey = date(minYear, minMonth, minDay).key();
        mMaxKey = date(maxYear, maxMonth, maxDay).key();
        showMonth();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void addSchemeDate(Calendar calendar) {
        mSchemeDates.put(calendar, calendar);
        showMonth();
    }

    public void scrollToCurrent() {
        select(mCurrent, false);
    }

    private boolean inRange(Calendar c) {
        return c.key() >= mMinKey && c.key() <= mMaxKey;
    }

    private void select(Calendar c, boolean isClick) {
        if (!inRange(c)) {
            if (mListener != null) mListener.onCalendarOutOfRange(c);
            return;
        }
        mSelected = c;
        showMonth();
        if (mListener != null) mListener.onCalendarSelect(c, isClick);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** One row of week day names, then the month's days under their week day (Sunday first). */
    private void showMonth() {
        removeAllViews();
        int year = mSelected.getYear(), month = mSelected.getMonth();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = newRow();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) row.addView(cell(name));
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) row = newRow();
            if (i < offset) {
                row.addView(cell(""));
                continue;
            }
            Calendar day = date(year, month, i - offset + 1);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
            Calendar marked = mSchemeDates.get(day);
            if (marked != null && !marked.schemes.isEmpty()) {
                text.append("\n");
                for (Calendar.Scheme scheme : marked.schemes) {
                    text.append("•");
                    text.setSpan(new ForegroundColorSpan(scheme.color), text.length() - 1, text.length(), 0);
                }
            }
            TextView tv = cell(text);
            if (day.equals(mSelected)) {
                tv.setBackgroundColor(0xFF2965E7);
                tv.setTextColor(Color.WHITE);
            } else if (!inRange(day)) {
                tv.setTextColor(Color.LTGRAY);
            } else if (day.equals(mCurrent)) {
                tv.setTextColor(0xFF2965E7);
            }
            tv.setOnClickListener(v -> select(day, true));
            row.addView(tv);
        }
        while (row.getChildCount() < 7) row.addView(cell(""));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
