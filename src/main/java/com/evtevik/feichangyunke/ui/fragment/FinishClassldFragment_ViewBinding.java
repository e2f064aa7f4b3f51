/*
 * Binds the list and empty view of FinishClassldFragment and routes taps on the empty view to its
 * onViewClicked; unbind clears the fields and the listener and may be called only once.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evtevik.feichangyunke.R;

public class FinishClassldFragment_ViewBinding implements Unbinder {
  private FinishClassldFragment target;

  /**
   * Held here so unbind can detach the click listener after target.llEmpty has already been set to
   * null.
   */
  private View llEmptyView;

  public FinishClassldFragment_ViewBinding(final FinishClassldFragment target, View source) {
    this.target = target;

    View view;
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mlistview'", LRecyclerView.class);
    // findRequiredView fails on a missing id, so the layout must contain ll_empty.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishClassldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
    target.llEmpty = null;

    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
  }
}
