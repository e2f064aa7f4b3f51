/*
 * Wires the views of a FindFrg layout into the fragment's fields and routes taps on two images to
 * its onViewClicked, then undoes all of it in unbind. The constructor looks up each required view
 * by id and casts it to the field's type. It also keeps its own reference to each clickable view,
 * so unbind can remove the listener after the fragment's fields are cleared. unbind may run only
 * once per binding.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class FindFrg_ViewBinding implements Unbinder {
  private FindFrg target;

  /**
   * Kept separately from target.mRecommendedImg because unbind nulls the target's fields before it
   * detaches the click listener.
   */
  private View mRecommendedImgView;

  private View mStudyImgView;

  public FindFrg_ViewBinding(final FindFrg target, View source) {
    this.target = target;

    View view;
    target.mLlRecommended = Utils.findRequiredViewAsType(source, R.id.find_ll_top, "field 'mLlRecommended'", LinearLayout.class);
    target.mLlRecommendedImg = Utils.findRequiredViewAsType(source, R.id.find_ll_img, "field 'mLlRecommendedImg'", LinearLayout.class);
    // Both image views share one handler, so onViewClicked must tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.find_wntj, "field 'mRecommendedImg' and method 'onViewClicked'");
    target.mRecommendedImg = Utils.castView(view, R.id.find_wntj, "field 'mRecommendedImg'", ImageView.class);
    mRecommendedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_study_image, "field 'mStudyImg' and method 'onViewClicked'");
    target.mStudyImg = Utils.castView(view, R.id.find_study_image, "field 'mStudyImg'", ImageView.class);
    mStudyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_jingang = Utils.findRequiredViewAsType(source, R.id.find_recycle_tj, "field 'rv_jingang'", RecyclerView.class);
    target.mRcyclerView = Utils.findRequiredViewAsType(source, R.id.find_recycler_data, "field 'mRcyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFrg target = this.target;
    // A second unbind call finds target already null and throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRecommended = null;
    target.mLlRecommendedImg = null;
    target.mRecommendedImg = null;
    target.mStudyImg = null;
    target.rv_jingang = null;
    target.mRcyclerView = null;

    mRecommendedImgView.setOnClickListener(null);
    mRecommendedImgView = null;
    mStudyImgView.setOnClickListener(null);
    mStudyImgView = null;
  }
}
