// Stand-in for haibin CalendarView's MonthView: base class of the app's month cell style (the stand-in CalendarView draws its own cells).
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public abstract class MonthView extends View {

    public MonthView(Context context) {
        super(context);
    }
}
