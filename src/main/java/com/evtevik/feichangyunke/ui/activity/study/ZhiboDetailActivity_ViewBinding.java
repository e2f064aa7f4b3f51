/*
 * Binds the views of the live-lesson detail layout into ZhiboDetailActivity's fields and sends
 * clicks on five of them to its onViewClicked method; unbind reverses all of it. The constructor
 * runs after the base binding's constructor. It looks up each required view by id under the source
 * root, casts it to the field's type and stores it on the target. Clickable views are also kept in
 * this binding's own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind works only once: it clears the target first, nulls every bound field, removes the
 * listeners and then delegates to the base class.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.ui.weight.SampleControlNoKTVideo;

public class ZhiboDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private ZhiboDetailActivity target;

  /**
   * This field and the next four hold the views that got click listeners, so unbind can detach
   * each listener even after the matching activity field has been set to null.
   */
  private View rightTextClickView;

  private View rightIv1ClickView;

  private View rightIv2ClickView;

  private View rightIv3ClickView;

  private View loginClickView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity content.
   * The content view must already be set, or the required lookups fail.
   */
  public ZhiboDetailActivity_ViewBinding(ZhiboDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws if its id is absent, so
   * the layout must contain all twenty-two bound views.
   */
  public ZhiboDetailActivity_ViewBinding(final ZhiboDetailActivity target, View source) {
    // The base binding is built first, so fields declared on the base activity are bound before
    // these.
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are split, because the untyped view is needed
    // both for the field and for attaching the listener. The description string appears only in
    // the error thrown when the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.topbar_right_text, "field 'topbar_right_text' and method 'onViewClicked'");
    target.topbar_right_text = Utils.castView(view, R.id.topbar_right_text, "field 'topbar_right_text'", TextView.class);
    rightTextClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three top-bar image views follow the same pattern. All of them share onViewClicked,
    // which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    rightIv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_right_iv2, "field 'topbar_right_iv2' and method 'onViewClicked'");
    target.topbar_right_iv2 = Utils.castView(view, R.id.topbar_right_iv2, "field 'topbar_right_iv2'", ImageView.class);
    rightIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.topbar_right_iv3, "field 'topbar_right_iv3' and method 'onViewClicked'");
    target.topbar_right_iv3 = Utils.castView(view, com.evtevik.feichangyunke.R.id.topbar_right_iv3, "field 'topbar_right_iv3'", ImageView.class);
    rightIv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views follow. They get no listener, so unbind only nulls them.
    target.playerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerView, "field 'playerView'", SampleControlNoKTVideo.class);
    target.playerRel = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerRel, "field 'playerRel'", RelativeLayout.class);
    target.playerStart = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerStart, "field 'playerStart'", LinearLayout.class);
    target.playerEnd = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerEnd, "field 'playerEnd'", RelativeLayout.class);
    target.playerStartTv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerStartTv, "field 'playerStartTv'", TextView.class);
    target.playerStartTime = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerStartTime, "field 'playerStartTime'", TextView.class);
    target.playerImg = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.playerImg, "field 'playerImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_kp = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_kp, "field 'tv_kp'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_tag, "field 'tvTag'", TextView.class);
    // login is the fifth and last view routed to onViewClicked.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, com.evtevik.feichangyunke.R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a view of another class sits under the webView or netScrollView id, the cast throws while
    // binding.
    target.webView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.webView, "field 'webView'", BrowserLayout2.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    ZhiboDetailActivity target = this.target;
    // A repeated unbind throws here, before it reaches the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_text = null;
    target.topbar_right_iv1 = null;
    target.topbar_right_iv2 = null;
    target.topbar_right_iv3 = null;
    target.playerView = null;
    target.playerRel = null;
    target.playerStart = null;
    target.playerEnd = null;
    target.playerStartTv = null;
    target.playerStartTime = null;
    target.playerImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tv_kp = null;
    target.tvContent = null;
    target.tvTeacher = null;
    target.tvClass = null;
    target.tvTag = null;
    target.login = null;
    target.webView = null;
    target.netScrollView = null;

    // Removing the listeners stops the views from holding anonymous handlers that capture the
    // activity.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    rightIv1ClickView.setOnClickListener(null);
    rightIv1ClickView = null;
    rightIv2ClickView.setOnClickListener(null);
    rightIv2ClickView = null;
    rightIv3ClickView.setOnClickListener(null);
    rightIv3ClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;

    // The base class runs last, after this subclass has cleared its own bindings.
    super.unbind();
  }
}
