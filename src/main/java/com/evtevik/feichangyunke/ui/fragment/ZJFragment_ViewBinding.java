/*
 * Binds ZJFragment's three views and its tv_update click handler to a layout, and releases them in
 * unbind. The constructor finds each required view and routes tv_update clicks to onViewClicked
 * through a debouncing listener; unbind clears the fragment's fields and detaches that listener,
 * and a second unbind throws IllegalStateException.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class ZJFragment_ViewBinding implements Unbinder {
  private ZJFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view7f0a05e0;

  public ZJFragment_ViewBinding(final ZJFragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view7f0a05e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZJFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.tvTips = null;
    target.tvSx = null;
    target.mListView = null;

    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
  }
}
