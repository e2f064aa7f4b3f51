/*
 * Binds and releases the view references of a HistoryZhiBoAdapter.ViewHolder. The constructor
 * looks up each required child of the item view by id and stores it in the holder's fields, and
 * unbind clears them again. A binding must be constructed before unbind is called, and unbind can
 * succeed only once per binding.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class HistoryZhiBoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null so that a second unbind call can be
   * detected.
   */
  private HistoryZhiBoAdapter.ViewHolder target;

  public HistoryZhiBoAdapter$ViewHolder_ViewBinding(HistoryZhiBoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes its field name for the error message, so a view missing from
    // item_history_zb, or one of the wrong type, fails here when the holder is created.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_nj = Utils.findRequiredViewAsType(source, R.id.tv_nj, "field 'tv_nj'", TextView.class);
    target.tv_xk = Utils.findRequiredViewAsType(source, R.id.tv_xk, "field 'tv_xk'", TextView.class);
    target.tv_zb_status = Utils.findRequiredViewAsType(source, R.id.tv_zb_status, "field 'tv_zb_status'", TextView.class);
    target.isshiping = Utils.findRequiredViewAsType(source, R.id.isshiping, "field 'isshiping'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryZhiBoAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tv_nj = null;
    target.tv_xk = null;
    target.tv_zb_status = null;
    target.isshiping = null;
    target.iv_img = null;
  }
}
