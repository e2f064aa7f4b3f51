/*
 * Binds ten fields of MeFrg by id and attaches one debouncing listener per id in CLICKS, each
 * passing the tapped view to the fragment's onViewClicked. The constructor fills clickViews in the
 * same order as CLICKS, and unbind walks that array to detach the listeners. unbind can run only
 * once, because target is cleared before anything else.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Written by hand in the style of the generated bindings: MeFrg's ten views and the eight entries routed to onViewClicked.
 */
public class MeFrg_ViewBinding implements Unbinder {
  /**
   * To add a clickable entry, add its id here only; clickViews is sized from this array and the
   * binding loop covers it.
   */
  private static final int[] CLICKS = {R.id.me_setting, R.id.me_edit, R.id.me_messages, R.id.me_video_more,
      R.id.ll_collection, R.id.ll_cz, R.id.ll_help, R.id.ll_zy};

  private MeFrg target;

  private final View[] clickViews = new View[CLICKS.length];

  public MeFrg_ViewBinding(final MeFrg target, View source) {
    this.target = target;

    target.mRelTop = Utils.findRequiredViewAsType(source, R.id.me_rel_top, "field 'mRelTop'", RelativeLayout.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.me_head_img, "field 'mHeadImage'", ImageView.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.me_nick_name, "field 'mNickTv'", TextView.class);
    target.mStuNumTv = Utils.findRequiredViewAsType(source, R.id.me_study_num, "field 'mStuNumTv'", TextView.class);
    target.mSharingTv = Utils.findRequiredViewAsType(source, R.id.me_shared, "field 'mSharingTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.me_comment, "field 'mCommentTv'", TextView.class);
    target.mShTv = Utils.findRequiredViewAsType(source, R.id.me_sh, "field 'mShTv'", TextView.class);
    target.mZanTv = Utils.findRequiredViewAsType(source, R.id.me_zan, "field 'mZanTv'", TextView.class);
    target.mPlayRec = Utils.findRequiredViewAsType(source, R.id.me_rcy_video, "field 'mPlayRec'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    for (int i = 0; i < CLICKS.length; i++) {
      // A missing id throws here and stops binding partway, with the earlier fields already
      // assigned.
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is the final constructor parameter, so each listener keeps the fragment
          // reachable until unbind removes it.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MeFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelTop = null;
    target.mHeadImage = null;
    target.mNickTv = null;
    target.mStuNumTv = null;
    target.mSharingTv = null;
    target.mCommentTv = null;
    target.mShTv = null;
    target.mZanTv = null;
    target.mPlayRec = null;
    target.swipeRefresh = null;

    // The array itself is kept and emptied slot by slot; the guard above means this loop never
    // runs twice.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
