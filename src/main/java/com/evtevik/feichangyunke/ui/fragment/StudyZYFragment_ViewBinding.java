/*
 * Connects StudyZYFragment to its inflated layout. The constructor finds five required views,
 * stores them in the fragment's fields and routes debounced clicks on tv_current_day to
 * onViewClicked. unbind, which can succeed only once, nulls those fields and removes the listener.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.weight.CustomSwipeRefreshLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class StudyZYFragment_ViewBinding implements Unbinder {
  private StudyZYFragment target;

  /**
   * Held so that unbind can remove the click listener from tv_current_day.
   */
  private View view7f09025e;

  public StudyZYFragment_ViewBinding(final StudyZYFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.myCalendarView = Utils.findRequiredViewAsType(source, R.id.myCalendarView, "field 'myCalendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    // findRequiredView throws if tv_current_day is absent; the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_current_day, "method 'onViewClicked'");
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyZYFragment target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvMonthDay = null;
    target.myCalendarView = null;
    target.calendarLayout = null;
    target.swipeRefresh = null;

    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
  }
}
