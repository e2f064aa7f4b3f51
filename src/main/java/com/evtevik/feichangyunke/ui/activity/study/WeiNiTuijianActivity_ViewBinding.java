/*
 * Binds WeiNiTuijianActivity's views into its fields after the base binding has run, and routes
 * taps on five of them to the activity's single onViewClicked(View). The constructor finds every
 * view by id in the source tree and casts it to the field's type. For each clickable view it also
 * keeps the raw View in a field of this class. unbind() must later run once. It nulls the activity
 * fields, detaches the five listeners through those kept views, and then lets the base binding
 * clear its own fields.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WeiNiTuijianActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind(); a null here is how a second unbind() is detected.
   */
  private WeiNiTuijianActivity target;

  /**
   * Kept so that unbind() can detach the click listener.
   */
  private View tvXkView;

  private View tvTabView;

  private View tvPxView;

  private View tvKcView;

  private View topbarRightIv1View;

  @UiThread
  public WeiNiTuijianActivity_ViewBinding(WeiNiTuijianActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiNiTuijianActivity_ViewBinding(final WeiNiTuijianActivity target, View source) {
    // The base class binds its own fields before this class binds the activity-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type. A layout missing any of these ids therefore fails at bind time rather than later with
    // a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xk, "field 'tv_xk' and method 'onViewClicked'");
    target.tv_xk = Utils.castView(view, R.id.tv_xk, "field 'tv_xk'", TextView.class);
    tvXkView = view;
    // All five clickable views share one handler, so the activity must tell them apart by view id.
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab, "field 'tv_tab' and method 'onViewClicked'");
    target.tv_tab = Utils.castView(view, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    tvTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_px, "field 'tv_px' and method 'onViewClicked'");
    target.tv_px = Utils.castView(view, R.id.tv_px, "field 'tv_px'", TextView.class);
    tvPxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kc, "field 'tv_kc' and method 'onViewClicked'");
    target.tv_kc = Utils.castView(view, R.id.tv_kc, "field 'tv_kc'", TextView.class);
    tvKcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiNiTuijianActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
    target.llEmpty = null;
    target.tv_xk = null;
    target.tv_tab = null;
    target.rl_tag = null;
    target.tv_px = null;
    target.tv_kc = null;
    target.topbarTitle = null;
    target.topbar_right_iv1 = null;

    // Removing each listener drops the captured target, so these views no longer reach the
    // activity through their click handlers.
    tvXkView.setOnClickListener(null);
    tvXkView = null;
    tvTabView.setOnClickListener(null);
    tvTabView = null;
    tvPxView.setOnClickListener(null);
    tvPxView = null;
    tvKcView.setOnClickListener(null);
    tvKcView = null;
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;

    // Runs last, so the base class clears its fields after this class has cleared its own.
    super.unbind();
  }
}
