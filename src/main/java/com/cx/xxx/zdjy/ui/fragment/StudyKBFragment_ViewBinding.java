/*
 * Connects a StudyKBFragment to its inflated layout. The constructor looks up six required views
 * by resource id, casts them and stores them in the fragment's fields. It then attaches debounced
 * click listeners to the tv_more and tv_current_day views, and both listeners forward to the
 * fragment's onViewClicked. unbind reverses this by nulling the fragment's view fields and
 * removing the two listeners, and it can succeed only once.
 */
package com.cx.xxx.zdjy.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.cx.xxx.zdjy.ui.weight.CustomSwipeRefreshLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class StudyKBFragment_ViewBinding implements Unbinder {
  private StudyKBFragment target;

  /**
   * Kept so that unbind can detach the listener set on tv_more.
   */
  private View view7f090297;

  private View view7f09025e;

  public StudyKBFragment_ViewBinding(final StudyKBFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.myCalendarView = Utils.findRequiredViewAsType(source, R.id.myCalendarView, "field 'myCalendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    StudyKBFragment target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.tvMonthDay = null;
    target.myCalendarView = null;
    target.calendarLayout = null;
    target.swipeRefresh = null;

    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
  }
}
