/*
 * Binds StudyKBFragment's annotated view fields and click handler to views in the inflated layout.
 * The constructor finds each required view by id and assigns it to the fragment's field. It routes
 * clicks on the two button views to onViewClicked through a debouncing listener. unbind undoes
 * this by clearing the fields and detaching both listeners. A second unbind call throws
 * IllegalStateException, because the first call sets target to null.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.weight.CustomSwipeRefreshLayout;

public class StudyKBFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private StudyKBFragment target;

  /**
   * Kept so unbind can detach the listener installed on this view.
   */
  private View tvMoreView;

  private View tvCurrentDayView;

  public StudyKBFragment_ViewBinding(final StudyKBFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.myCalendarView = Utils.findRequiredViewAsType(source, R.id.myCalendarView, "field 'myCalendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_day, "method 'onViewClicked'");
    tvCurrentDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudyKBFragment target = this.target;
    // The target is read into a local and cleared before the fields are nulled, so a second call
    // always reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.tvMonthDay = null;
    target.myCalendarView = null;
    target.calendarLayout = null;
    target.swipeRefresh = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvCurrentDayView.setOnClickListener(null);
    tvCurrentDayView = null;
  }
}
