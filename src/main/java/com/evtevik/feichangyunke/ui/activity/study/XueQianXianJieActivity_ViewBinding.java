/*
 * Connects the activity's view fields to the inflated layout and routes clicks on the search icon
 * and the four filter labels to onViewClicked. The constructor looks up each required view in
 * source, assigns it to the target's field and keeps each clickable view in its own field. unbind
 * later clears the target's fields, detaches those listeners and then calls the base unbind. The
 * single-argument constructor uses the window's decor view as the source, so it has to run after
 * the content view is set.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class XueQianXianJieActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private XueQianXianJieActivity target;

  /**
   * Kept so unbind can remove the click listener again.
   */
  private View topbarRightIv1View;

  private View tvXkView;

  private View tvKcView;

  private View tvTabView;

  private View tvPxView;

  public XueQianXianJieActivity_ViewBinding(XueQianXianJieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XueQianXianJieActivity_ViewBinding(final XueQianXianJieActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    // Top bar ids come from the imported com.cx.xxx.zdjy R class, while the list and filter ids
    // use the app's own R; every id has to resolve in the inflated layout or the required lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk' and method 'onViewClicked'");
    target.tv_xk = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk'", TextView.class);
    tvXkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_kc, "field 'tv_kc' and method 'onViewClicked'");
    target.tv_kc = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_kc, "field 'tv_kc'", TextView.class);
    tvKcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_tab, "field 'tv_tab' and method 'onViewClicked'");
    target.tv_tab = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_tab, "field 'tv_tab'", TextView.class);
    tvTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_tag = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_px, "field 'tv_px' and method 'onViewClicked'");
    target.tv_px = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_px, "field 'tv_px'", TextView.class);
    tvPxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XueQianXianJieActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_iv1 = null;
    target.rv = null;
    target.llEmpty = null;
    target.tv_xk = null;
    target.tv_kc = null;
    target.tv_tab = null;
    target.rl_tag = null;
    target.tv_px = null;
    target.swipeRefresh = null;

    // Listeners are removed after the target's fields are cleared and before super.unbind, so the
    // base class releases its own bindings last.
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;
    tvXkView.setOnClickListener(null);
    tvXkView = null;
    tvKcView.setOnClickListener(null);
    tvKcView = null;
    tvTabView.setOnClickListener(null);
    tvTabView = null;
    tvPxView.setOnClickListener(null);
    tvPxView = null;

    super.unbind();
  }
}
