/*
 * Connects an HmFrg layout to the fragment: eighteen views are looked up by id and stored in the
 * fragment's fields, and five views get debounced click listeners that all call the same
 * onViewClicked. Three of those clickable views are also stored in fields; the two "more" links
 * for the jp and live-course sections are bound only for clicks. The binding keeps its own
 * reference to each clickable view, so unbind, which may run only once, can clear the fragment's
 * fields first and the listeners afterwards.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evtevik.feichangyunke.R;

public class HmFrg_ViewBinding implements Unbinder {
  private HmFrg target;

  /**
   * These five fields hold the clickable views for unbind; mJpRcy holds the tv_jp_more view and
   * mLinearLayout holds the tv_live_course_more view.
   */
  private View mFindKnowTv;

  private View iv_zb;

  private View mMulipleTv;

  private View mJpRcy;

  private View mLinearLayout;

  public HmFrg_ViewBinding(final HmFrg target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup must succeed and match the declared class, so every one
    // of these ids has to exist in the layout with that view type.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.sp_school = Utils.findRequiredViewAsType(source, R.id.sp_school, "field 'sp_school'", AppCompatSpinner.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    target.mItemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'mItemLl'", LinearLayout.class);
    target.mItemVp = Utils.findRequiredViewAsType(source, R.id.mItemVp, "field 'mItemVp'", ViewPager.class);
    target.rv_xmpoint = Utils.findRequiredViewAsType(source, R.id.rv_xmpoint, "field 'rv_xmpoint'", RecyclerView.class);
    // The message string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_findknow_more, "field 'mFindKnowTv' and method 'onViewClicked'");
    target.mFindKnowTv = Utils.castView(view, R.id.tv_findknow_more, "field 'mFindKnowTv'", TextView.class);
    mFindKnowTv = view;
    // All five listeners share target.onViewClicked, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFindRcy = Utils.findRequiredViewAsType(source, R.id.rcy_know, "field 'mFindRcy'", RecyclerView.class);
    target.liveCourseRel = Utils.findRequiredViewAsType(source, R.id.live_course_rel, "field 'liveCourseRel'", RelativeLayout.class);
    target.llZb = Utils.findRequiredViewAsType(source, R.id.ll_zb, "field 'llZb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zb, "field 'iv_zb' and method 'onViewClicked'");
    target.iv_zb = Utils.castView(view, R.id.iv_zb, "field 'iv_zb'", ImageView.class);
    iv_zb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_jingang is filled from the rcy_live_course id, not from an id matching its own name.
    target.rv_jingang = Utils.findRequiredViewAsType(source, R.id.rcy_live_course, "field 'rv_jingang'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple_more, "field 'mMulipleTv' and method 'onViewClicked'");
    target.mMulipleTv = Utils.castView(view, R.id.tv_multiple_more, "field 'mMulipleTv'", TextView.class);
    mMulipleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMultipleRcy = Utils.findRequiredViewAsType(source, R.id.multiple_rcycler, "field 'mMultipleRcy'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    // No fragment field receives this view; only the listener and the binding's own reference hold
    // it.
    view = Utils.findRequiredView(source, R.id.tv_jp_more, "method 'onViewClicked'");
    mJpRcy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_course_more, "method 'onViewClicked'");
    mLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HmFrg target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.ll_bg = null;
    target.tv_school = null;
    target.sp_school = null;
    target.bannerGuideContent = null;
    target.rv_point = null;
    target.mItemLl = null;
    target.mItemVp = null;
    target.rv_xmpoint = null;
    target.mFindKnowTv = null;
    target.mFindRcy = null;
    target.liveCourseRel = null;
    target.llZb = null;
    target.iv_zb = null;
    target.rv_jingang = null;
    target.mMulipleTv = null;
    target.mMultipleRcy = null;
    target.rv3 = null;

    // Listeners are detached through the binding's references, since the fragment's fields were
    // nulled just above and two of the views were never stored in them.
    mFindKnowTv.setOnClickListener(null);
    mFindKnowTv = null;
    iv_zb.setOnClickListener(null);
    iv_zb = null;
    mMulipleTv.setOnClickListener(null);
    mMulipleTv = null;
    mJpRcy.setOnClickListener(null);
    mJpRcy = null;
    mLinearLayout.setOnClickListener(null);
    mLinearLayout = null;
  }
}
