/*
 * Binds DwczActivity's five view fields from the layout and routes clicks on the search row and
 * the top-bar icon to its onViewClicked, with the base binding running first. The two clicked
 * views are kept in fields so that unbind can remove their listeners after nulling the target's
 * fields.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class DwczActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DwczActivity target;

  private View searchStudyClickView;

  private View topbarRightClickView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public DwczActivity_ViewBinding(DwczActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DwczActivity_ViewBinding(final DwczActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.dwcz_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.dwcz_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both roles: the same View is cast into the field and given the click
    // listener; a missing id throws from Utils.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study' and method 'onViewClicked'");
    target.search_study = Utils.castView(view, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study'", RelativeLayout.class);
    searchStudyClickView = view;
    // The debouncing listener ignores a rapid repeat click, so one tap cannot start two loads or
    // two SearchActivity launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DwczActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.search_study = null;
    target.topbar_right_iv1 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    searchStudyClickView.setOnClickListener(null);
    searchStudyClickView = null;
    topbarRightClickView.setOnClickListener(null);
    topbarRightClickView = null;

    super.unbind();
  }
}
