/*
 * Connects StudyFrg's annotated fields to views inside source and sends clicks on four views to
 * its onViewClicked. unbind undoes both and may run only once.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevik.feichangyunke.R;

public class StudyFrg_ViewBinding implements Unbinder {
  private StudyFrg target;

  /**
   * Clicked views are kept so unbind can remove their listeners. et_search has no field in
   * StudyFrg and is held only here.
   */
  private View llSearchView;
  private View llCancleView;
  private View searchStudyView;
  private View etSearchView;

  public StudyFrg_ViewBinding(final StudyFrg target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops a click that comes too soon after another, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle' and method 'onViewClicked'");
    target.ll_cancle = Utils.castView(view, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    llCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_study, "field 'search_study' and method 'onViewClicked'");
    target.search_study = Utils.castView(view, R.id.search_study, "field 'search_study'", RelativeLayout.class);
    searchStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_search is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudyFrg target = this.target;
    // A second unbind finds target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fragment's fields, so the binding no longer refers to the
    // fragment.
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
    target.ll_search = null;
    target.ll_cancle = null;
    target.search_study = null;

    // Listeners are removed so these views can no longer call back into the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    searchStudyView.setOnClickListener(null);
    searchStudyView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
