// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

/**
 * Binds ZhReportActivity's views by id under a root view and routes clicks from eight containers
 * and four tab texts to one onViewClicked. unbind() reverses every step and may be called only
 * once.
 */
public class ZhReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind(). null means the bindings are already gone.
   */
  private ZhReportActivity target;

  /**
   * ll_1 to ll_8 are clickable but have no activity field, so these references are the only way
   * unbind() can reach them to remove their listeners.
   */
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;
  private View ll5View;
  private View ll6View;
  private View ll7View;
  private View ll8View;
  /**
   * Same views as target.tv1 to tv4. They are kept separately because unbind() nulls the activity
   * fields before it detaches the listeners.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;

  public ZhReportActivity_ViewBinding(ZhReportActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhReportActivity_ViewBinding(final ZhReportActivity target, View source) {
    // The base class's bindings are set up before any of this class's.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout. The description string
    // appears only in that error message.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    // rv_subject and rl_year are cast to RecyclerView, so a view of another type under these ids
    // makes the constructor throw.
    target.rv_subject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rv_subject'", RecyclerView.class);
    target.rl_year = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rl_year'", RecyclerView.class);
    // v_1 to v_4 are bound as plain View with no cast, so any view type works for them.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v_4, "field 'v4'");
    // The sixteen text views come in count and rate pairs, each bound the same way. Adding a pair
    // needs one line here and one null assignment in unbind().
    target.tv_fct_count = Utils.findRequiredViewAsType(source, R.id.tv_fct_count, "field 'tv_fct_count'", TextView.class);
    target.tv_fct_rate = Utils.findRequiredViewAsType(source, R.id.tv_fct_rate, "field 'tv_fct_rate'", TextView.class);
    target.tv_wk_count = Utils.findRequiredViewAsType(source, R.id.tv_wk_count, "field 'tv_wk_count'", TextView.class);
    target.tv_wk_rate = Utils.findRequiredViewAsType(source, R.id.tv_wk_rate, "field 'tv_wk_rate'", TextView.class);
    target.tv_qes_count = Utils.findRequiredViewAsType(source, R.id.tv_qes_count, "field 'tv_qes_count'", TextView.class);
    target.tv_qest_rate = Utils.findRequiredViewAsType(source, R.id.tv_qest_rate, "field 'tv_qest_rate'", TextView.class);
    target.tv_exmt_count = Utils.findRequiredViewAsType(source, R.id.tv_exmt_count, "field 'tv_exmt_count'", TextView.class);
    target.tv_exmt_rate = Utils.findRequiredViewAsType(source, R.id.tv_exmt_rate, "field 'tv_exmt_rate'", TextView.class);
    target.tv_ckpt_count = Utils.findRequiredViewAsType(source, R.id.tv_ckpt_count, "field 'tv_ckpt_count'", TextView.class);
    target.tv_ckpt_rate = Utils.findRequiredViewAsType(source, R.id.tv_ckpt_rate, "field 'tv_ckpt_rate'", TextView.class);
    target.tv_live_count = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'tv_live_count'", TextView.class);
    target.tv_live_rate = Utils.findRequiredViewAsType(source, R.id.tv_live_rate, "field 'tv_live_rate'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.tv_look_rate = Utils.findRequiredViewAsType(source, R.id.tv_look_rate, "field 'tv_look_rate'", TextView.class);
    target.tv_zm_count = Utils.findRequiredViewAsType(source, R.id.tv_zm_count, "field 'tv_zm_count'", TextView.class);
    target.tv_zm_rate = Utils.findRequiredViewAsType(source, R.id.tv_zm_rate, "field 'tv_zm_rate'", TextView.class);
    // The ll views are found without a cast, because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a quick
    // second tap on any of these views, not only the same one, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onViewClicked, which must tell the views apart by the
        // View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of tv_1 to tv_4 is looked up once and used for both the field and the click listener.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in order: the activity fields first, then the listeners, then the base class's
   * bindings.
   */
  @Override
  public void unbind() {
    ZhReportActivity target = this.target;
    // A repeated call stops here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a later call is still rejected above even if a
    // step below throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its window.
    target.topbarTitle = null;
    target.rv_subject = null;
    target.rl_year = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    // v1 to v4 need no listener removal, because none was set on them.
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.tv_fct_count = null;
    target.tv_fct_rate = null;
    target.tv_wk_count = null;
    target.tv_wk_rate = null;
    target.tv_qes_count = null;
    target.tv_qest_rate = null;
    target.tv_exmt_count = null;
    target.tv_exmt_rate = null;
    target.tv_ckpt_count = null;
    target.tv_ckpt_rate = null;
    target.tv_live_count = null;
    target.tv_live_rate = null;
    target.tv_look_count = null;
    target.tv_look_rate = null;
    target.tv_zm_count = null;
    target.tv_zm_rate = null;

    // Removing each listener drops the anonymous listener's reference to target, and then the
    // holder field is cleared.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;

    // super.unbind() runs last, after this class has released everything it set up.
    super.unbind();
  }
}
