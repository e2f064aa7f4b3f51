/*
 * Binds the KcJinPinTjActivity layout. It includes two video players of different types (a
 * StandardGSYVideoPlayer and a SampleControlVideo), many text views, two CheckBox views, two
 * RecyclerViews, several layouts and a DetailContentView. Eight views forward clicks to the
 * activity's shared onViewClicked, and the binding keeps each of them so unbind can detach the
 * listener. The login view is bound only for its click and is not stored in any activity field.
 * unbind may run once: it nulls the 24 fields, removes the eight listeners, and then calls the
 * base cleanup.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.evtevik.feichangyunke.ui.weight.DetailContentView;
import com.evtevik.feichangyunke.ui.weight.SampleControlVideo;

public class KcJinPinTjActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private KcJinPinTjActivity target;

  private View topbarRightTextView;

  private View topbarRightIv1View;

  /**
   * CheckBox views toggle their checked state before the click listener runs, so the state is
   * already flipped when onViewClicked is called for cb_zan or cb_collect.
   */
  private View cbZanView;

  private View cbCollectView;

  private View tvSendView;

  private View etInfoView;

  private View chShllView;

  /**
   * The only reference to the login view in this binding, since no activity field receives it;
   * unbind depends on it to detach that listener.
   */
  private View loginView;

  public KcJinPinTjActivity_ViewBinding(KcJinPinTjActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public KcJinPinTjActivity_ViewBinding(final KcJinPinTjActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the id is
    // absent; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    topbarRightTextView = view;
    // The debouncing listener drops clicks that arrive before the previous click's reset runs on
    // the main thread. Every handler here passes the tapped view to the same onViewClicked, which
    // must distinguish them by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two player types are bound side by side: playerView must be a StandardGSYVideoPlayer and
    // playerView2 a SampleControlVideo. A layout with other types at these ids throws during the
    // cast.
    target.playerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerView, "field 'playerView'", StandardGSYVideoPlayer.class);
    target.playerView2 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerView2, "field 'playerView2'", SampleControlVideo.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_coll = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_coll, "field 'tv_coll'", TextView.class);
    target.tv_pl_count = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_pl_count, "field 'tv_pl_count'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // After the cast, the view is kept in cbZanView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.cb_zan, "field 'cb_zan' and method 'onViewClicked'");
    target.cb_zan = Utils.castView(view, com.evtevik.feichangyunke.R.id.cb_zan, "field 'cb_zan'", CheckBox.class);
    cbZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.cb_collect, "field 'cb_collect' and method 'onViewClicked'");
    target.cb_collect = Utils.castView(view, com.evtevik.feichangyunke.R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_sh is bound as an ImageView without a listener, unlike the two CheckBox views above, so
    // taps on it are not forwarded to onViewClicked.
    target.cb_sh = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.cb_sh, "field 'cb_sh'", ImageView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pl = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_pl, "field 'tv_pl'", TextView.class);
    target.tv_tab = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.tv_know = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_know, "field 'tv_know'", TextView.class);
    // et_info is typed as TextView, so an EditText in the layout also passes the cast, since
    // EditText extends TextView. Taps on it reach onViewClicked.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.et_info, "field 'et_info' and method 'onViewClicked'");
    target.et_info = Utils.castView(view, com.evtevik.feichangyunke.R.id.et_info, "field 'et_info'", TextView.class);
    etInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_pl = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv_pl, "field 'rv_pl'", RecyclerView.class);
    target.rv_tj = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv_tj, "field 'rv_tj'", RecyclerView.class);
    // ch_shll is a LinearLayout used as a click target; its listener fires for taps inside its
    // area that no clickable child consumes.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.ch_shll, "field 'ch_shll' and method 'onViewClicked'");
    target.ch_shll = Utils.castView(view, com.evtevik.feichangyunke.R.id.ch_shll, "field 'ch_shll'", LinearLayout.class);
    chShllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewContent = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.view_content, "field 'viewContent'", DetailContentView.class);
    // The description names only the method because no field receives this view, but a missing
    // login id still throws.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KcJinPinTjActivity target = this.target;
    // Rejects a second unbind before touching any field, so the null listener references below are
    // never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 fields assigned in the constructor are nulled here; login does not appear because it
    // was never stored on the activity.
    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.topbar_right_iv1 = null;
    target.playerView = null;
    target.playerView2 = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tv_look = null;
    target.tv_coll = null;
    target.tv_pl_count = null;
    target.tv_collect = null;
    target.cb_zan = null;
    target.cb_collect = null;
    target.cb_sh = null;
    target.ll_zan = null;
    target.tv_send = null;
    target.tv_pl = null;
    target.tv_tab = null;
    target.tv_know = null;
    target.et_info = null;
    target.rv_pl = null;
    target.rv_tj = null;
    target.ch_shll = null;
    target.viewContent = null;

    // All eight listeners are removed, including login's, so none of the views keeps the activity
    // reachable through its handler.
    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;
    cbZanView.setOnClickListener(null);
    cbZanView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    etInfoView.setOnClickListener(null);
    etInfoView = null;
    chShllView.setOnClickListener(null);
    chShllView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    // Base cleanup runs last, after this subclass has released its views and listeners.
    super.unbind();
  }
}
