// Stand-in for haibin CalendarView's WeekView: base class of the app's week cell style (the stand-in CalendarView draws its own cells).
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public abstract class WeekView extends View {

    public WeekView(Context context) {
        super(context);
    }
}
