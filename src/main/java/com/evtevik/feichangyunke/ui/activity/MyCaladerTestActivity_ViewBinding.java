/*
 * Binds an activity's title text, month-day label and calendar view from a root view into its
 * fields, and routes debounced clicks on one container to the activity's onViewClicked(). The
 * constructor fills the fields. unbind() later nulls them, detaches the click listener and then
 * lets the base binding clear its own part, so it must run at most once per instance.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.haibin.calendarview.CalendarView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class MyCaladerTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCaladerTestActivity target;

  private View flCurrentView;

  /**
   * With no root view given, the window's decor view is used, so the lookups search the activity's
   * whole view tree.
   */
  public MyCaladerTestActivity_ViewBinding(MyCaladerTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCaladerTestActivity_ViewBinding(MyCaladerTestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // Only the view is looked up here, with no field assigned. It is kept in flCurrentView so
    // unbind() can take its listener off again.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.fl_current, "method 'onViewClicked'");
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCaladerTestActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.tvMonthDay = null;
    target.calendarView = null;

    flCurrentView.setOnClickListener(null);
    flCurrentView = null;

    super.unbind();
  }
}
