/*
 * Wires the views of the JingPingJiaoChengActivity layout to fields on the activity and routes
 * clicks on six of them to the activity's single onViewClicked method. The constructor looks up
 * each view by id under the given root and casts it to the field's type. For each clickable view
 * it also keeps a private reference so that unbind can later detach the listener. unbind may run
 * only once after construction: it clears the activity's fields, removes the listeners, and then
 * lets the base binding release its own state.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class JingPingJiaoChengActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  private JingPingJiaoChengActivity target;

  /**
   * Each of these six references exists only so unbind can remove the click listener; the
   * activity's own field for the same view is nulled separately.
   */
  private View topbarRightIv1View;

  private View tvXkView;

  private View tvPeriodView;

  private View tvNjView;

  private View tv1View;

  private View tv2View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public JingPingJiaoChengActivity_ViewBinding(JingPingJiaoChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingPingJiaoChengActivity_ViewBinding(final JingPingJiaoChengActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is not
    // found under source. castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    // DebouncingOnClickListener drops a click that arrives before the reset from the previous
    // click has run on the main thread, so a fast double tap reaches onViewClicked once. Every
    // handler passes the tapped view, so onViewClicked has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, ids come from com.evtevik.feichangyunke.R, while the two top bar ids use the
    // imported R class; both must resolve to views under source.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk' and method 'onViewClicked'");
    target.tv_xk = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_xk, "field 'tv_xk'", TextView.class);
    tvXkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_period, "field 'tv_period' and method 'onViewClicked'");
    target.tv_period = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_period, "field 'tv_period'", TextView.class);
    tvPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound without a listener needs no private reference, because unbind only has to null
    // the activity's field.
    target.mlistview = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'mlistview'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_nj, "field 'tv_nj' and method 'onViewClicked'");
    target.tv_nj = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_nj, "field 'tv_nj'", TextView.class);
    tvNjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v1 and v2 are kept as plain View, so no cast is done and a view of any type with these ids
    // is accepted.
    target.v1 = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.v_1, "field 'v1'");
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v2 = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.v_2, "field 'v2'");
  }

  @Override
  public void unbind() {
    JingPingJiaoChengActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast here, instead of reaching the
    // setOnClickListener calls below on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_iv1 = null;
    target.tv_xk = null;
    target.tv_period = null;
    target.mlistview = null;
    target.llEmpty = null;
    target.tv_nj = null;
    target.tv1 = null;
    target.v1 = null;
    target.tv2 = null;
    target.v2 = null;

    // Removing the listeners drops the views' hold on the anonymous handlers, which capture the
    // activity.
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;
    tvXkView.setOnClickListener(null);
    tvXkView = null;
    tvPeriodView.setOnClickListener(null);
    tvPeriodView = null;
    tvNjView.setOnClickListener(null);
    tvNjView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;

    // Base cleanup runs last, after this subclass has released everything it set.
    super.unbind();
  }
}
