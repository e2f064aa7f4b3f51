/*
 * Binds the KcDetailActivity layout, which holds top bar controls, a SampleControlVideo player,
 * four ExoPlayer PlayerView instances, several containers, image views and text views, and a
 * RecyclerView. Four of these views forward clicks to the activity's shared onViewClicked: the top
 * bar text, the two top bar icons and login. The rest are only assigned to fields. The constructor
 * stores the target, assigns every field from the given root, and keeps the four clickable views
 * privately. unbind reverses this once: it nulls the fields, removes the listeners, and then runs
 * the base cleanup.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.evtevik.feichangyunke.ui.weight.DetailContentView;
import com.evtevik.feichangyunke.ui.weight.SampleControlVideo;

public class KcDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to reject a
   * second call.
   */
  private KcDetailActivity target;

  /**
   * References to the four views that get click listeners; each is set in the constructor, then
   * detached and nulled in unbind.
   */
  private View topbarRightTextView;

  private View topbarRightIv1View;

  private View topbarRightIv2View;

  private View loginView;

  public KcDetailActivity_ViewBinding(KcDetailActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form accepts any root, so the binding can be made against a view other than the decor
   * view; every required id must still be found under that root.
   */
  public KcDetailActivity_ViewBinding(final KcDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // A missing id throws IllegalStateException with this description, and a view of the wrong
    // type throws from castView. Either way, construction aborts before later fields are set.
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    topbarRightTextView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread. All four handlers call the same onViewClicked with the tapped view,
    // so that method must branch on the view's id.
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
    view = Utils.findRequiredView(source, R.id.topbar_right_iv2, "field 'topbar_right_iv2' and method 'onViewClicked'");
    target.topbar_right_iv2 = Utils.castView(view, R.id.topbar_right_iv2, "field 'topbar_right_iv2'", ImageView.class);
    topbarRightIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // playerView must be a SampleControlVideo, while the four mPN fields further down must be
    // ExoPlayer PlayerView. If the layout swaps these types, the cast fails here with
    // IllegalStateException.
    target.playerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerView, "field 'playerView'", SampleControlVideo.class);
    target.playRoot = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rel_root, "field 'playRoot'", RelativeLayout.class);
    target.playChild = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rel_child, "field 'playChild'", RelativeLayout.class);
    // login is the last view in this class that gets a listener; the lookups after it assign
    // fields only.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, com.evtevik.feichangyunke.R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups have no listener, so nothing beyond the activity's own field needs clearing
    // for them in unbind.
    target.mFindRcy = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.xgkc_recyclerview, "field 'mFindRcy'", RecyclerView.class);
    target.mImgOpenFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.open_full, "field 'mImgOpenFull'", ImageView.class);
    target.mImgCloseFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.close_full, "field 'mImgCloseFull'", ImageView.class);
    target.mImgSettingFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.setting_full, "field 'mImgSettingFull'", ImageView.class);
    target.mImgLocation = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.setting_location, "field 'mImgLocation'", ImageView.class);
    target.mRootFullNo = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.root_full_no, "field 'mRootFullNo'", LinearLayout.class);
    target.mRootFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.root_full, "field 'mRootFull'", RelativeLayout.class);
    target.viewContent = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.view_content, "field 'viewContent'", DetailContentView.class);
    target.mPNSmall = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.player_view_normal_small, "field 'mPNSmall'", PlayerView.class);
    target.mPNBig = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.player_view_normal_big, "field 'mPNBig'", PlayerView.class);
    target.mPNBigFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.player_view_full, "field 'mPNBigFull'", PlayerView.class);
    target.mPNSmallFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.player_view_left_full, "field 'mPNSmallFull'", PlayerView.class);
    target.mRelChildFull = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rel_child_full, "field 'mRelChildFull'", RelativeLayout.class);
    target.text_number_small = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.text_number_small, "field 'text_number_small'", TextView.class);
    target.text_number_big = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.text_number_big, "field 'text_number_big'", TextView.class);
  }

  @Override
  public void unbind() {
    KcDetailActivity target = this.target;
    // Fails fast if unbind already ran, before any field or listener reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields assigned in the constructor is cleared here, in the same order as it
    // was bound.
    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.topbar_right_iv1 = null;
    target.topbar_right_iv2 = null;
    target.playerView = null;
    target.playRoot = null;
    target.playChild = null;
    target.login = null;
    target.mFindRcy = null;
    target.mImgOpenFull = null;
    target.mImgCloseFull = null;
    target.mImgSettingFull = null;
    target.mImgLocation = null;
    target.mRootFullNo = null;
    target.mRootFull = null;
    target.viewContent = null;
    target.mPNSmall = null;
    target.mPNBig = null;
    target.mPNBigFull = null;
    target.mPNSmallFull = null;
    target.mRelChildFull = null;
    target.text_number_small = null;
    target.text_number_big = null;

    // Detaching the listeners stops the views from keeping the anonymous handlers, and through
    // them the activity, reachable.
    topbarRightTextView.setOnClickListener(null);
    topbarRightTextView = null;
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;
    topbarRightIv2View.setOnClickListener(null);
    topbarRightIv2View = null;
    loginView.setOnClickListener(null);
    loginView = null;

    // The base binding is released only after this subclass has cleared its own state.
    super.unbind();
  }
}
