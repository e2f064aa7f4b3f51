/*
 * Wires RecommendsDetailActivity's fields to views in its layout and sends clicks on five of those
 * views to the activity's single onViewClicked handler. The constructor looks up each required
 * view in the source tree, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept in private fields here. unbind reverses this: it clears the
 * target's view fields, detaches the click listeners and then lets BaseActivity_ViewBinding do its
 * own teardown. Binding runs on the UI thread, and unbind may run only once per binding.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;

public class RecommendsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private RecommendsDetailActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind can still reach them to
   * remove listeners after the activity's fields are nulled.
   */
  private View topbarRightIv1View;

  private View etInfoView;

  private View tvSendView;

  private View cbZanView;

  private View cbCollectView;

  @UiThread
  public RecommendsDetailActivity_ViewBinding(RecommendsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the whole content of the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendsDetailActivity_ViewBinding(final RecommendsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. Layout ids and field types must therefore stay in step.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    // For a clickable view, the view is fetched once, cast for the field, kept for unbind and
    // given a listener. The description names both the field and the handler so that a failure
    // message points at both.
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    // Debounced listener: rapid repeat clicks are ignored, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ques = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tv_ques'", LollipopFixedWebView.class);
    target.rv_tj = Utils.findRequiredViewAsType(source, R.id.rv_tj, "field 'rv_tj'", RecyclerView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_coll = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tv_coll'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tv_pl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tv_pl'", TextView.class);
    target.tv_pl_count = Utils.findRequiredViewAsType(source, R.id.tv_pl_count, "field 'tv_pl_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_info, "field 'et_info' and method 'onViewClicked'");
    target.et_info = Utils.castView(view, R.id.et_info, "field 'et_info'", TextView.class);
    etInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.rv_pl = Utils.findRequiredViewAsType(source, R.id.rv_pl, "field 'rv_pl'", RecyclerView.class);
    target.tv_msg_more = Utils.findRequiredViewAsType(source, R.id.rv_msg_more, "field 'tv_msg_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_zan, "field 'cb_zan' and method 'onViewClicked'");
    target.cb_zan = Utils.castView(view, R.id.cb_zan, "field 'cb_zan'", CheckBox.class);
    cbZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cb_collect' and method 'onViewClicked'");
    target.cb_collect = Utils.castView(view, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.common_web_browser_layout = Utils.findRequiredViewAsType(source, R.id.common_web_browser_layout, "field 'common_web_browser_layout'", BrowserLayout2.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the rest of the teardown runs.
    RecommendsDetailActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views so they do not outlive the
    // binding.
    target.topbarTitle = null;
    target.topbar_right_iv1 = null;
    target.tv_title = null;
    target.tv_ques = null;
    target.rv_tj = null;
    target.tv_look = null;
    target.tv_coll = null;
    target.tv_collect = null;
    target.tv_pl = null;
    target.tv_pl_count = null;
    target.et_info = null;
    target.tv_send = null;
    target.ll_zan = null;
    target.rv_pl = null;
    target.tv_msg_more = null;
    target.cb_zan = null;
    target.cb_collect = null;
    target.common_web_browser_layout = null;

    // Listeners are removed through the saved views, because the target's matching fields are
    // already null at this point.
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;
    etInfoView.setOnClickListener(null);
    etInfoView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    cbZanView.setOnClickListener(null);
    cbZanView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;

    // Base teardown runs last, after this class has released everything it added.
    super.unbind();
  }
}
