// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evtevik.feichangyunke.R;

/**
 * Binds fifteen fields of HomeFragment by id and routes clicks on three "more" labels and the
 * iv_zb image to the fragment's onViewClicked; unbind undoes both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /** The clickable views, kept so unbind can detach their listeners. */
  private View[] clickViews;

  /**
   * Every lookup uses a required variant that throws when the id is absent or the type does not
   * match, so a layout change shows up as an exception here rather than a null field later.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    target.rv_xmpoint = Utils.findRequiredViewAsType(source, R.id.rv_xmpoint, "field 'rv_xmpoint'", RecyclerView.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    target.rvHomePageList = Utils.findRequiredViewAsType(source, R.id.rvHomePageList, "field 'rvHomePageList'", RecyclerView.class);
    target.rv_jingang = Utils.findRequiredViewAsType(source, R.id.rv_jingang, "field 'rv_jingang'", RecyclerView.class);
    target.rv_dicover = Utils.findRequiredViewAsType(source, R.id.rv_dicover, "field 'rv_dicover'", RecyclerView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.sp_school = Utils.findRequiredViewAsType(source, R.id.sp_school, "field 'sp_school'", AppCompatSpinner.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.liveCourseRel = Utils.findRequiredViewAsType(source, R.id.live_course_rel, "field 'liveCourseRel'", RelativeLayout.class);
    // iv_zb is looked up only once and serves both as a bound field and as a click target, so the
    // same View object ends up in clickViews.
    View zb = Utils.findRequiredView(source, R.id.iv_zb, "field 'iv_zb' and method 'onViewClicked'");
    target.iv_zb = Utils.castView(zb, R.id.iv_zb, "field 'iv_zb'", ImageView.class);
    // All four views share one handler, and onViewClicked receives the clicked view and must tell
    // them apart by its id.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_msg_more, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_tj_more, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_jp_more, "method 'onViewClicked'"),
        zb};
    for (View view : clickViews) {
      // Butter Knife's DebouncingOnClickListener ignores repeat clicks until it re-enables itself
      // on the main thread, so a fast double tap normally calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rv_point = null;
    target.rv_xmpoint = null;
    target.bannerGuideContent = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rvHomePageList = null;
    target.rv_jingang = null;
    target.rv_dicover = null;
    target.ll_bg = null;
    target.sp_school = null;
    target.tv_school = null;
    target.liveCourseRel = null;
    target.iv_zb = null;

    // Each listener captured the final target parameter, so the listeners are detached to stop the
    // views from keeping the fragment reachable; the loop has to run before clickViews is nulled.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
