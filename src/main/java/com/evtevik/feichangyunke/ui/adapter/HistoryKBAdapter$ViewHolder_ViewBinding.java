/*
 * Wires the eleven views of a HistoryKBAdapter row into its ViewHolder when constructed with the
 * row's root view, and nulls them all in unbind. Lookups happen once in the constructor, which is
 * marked for the UI thread. The layout must hold every id or construction fails.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class HistoryKBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryKBAdapter.ViewHolder target;

  @UiThread
  public HistoryKBAdapter$ViewHolder_ViewBinding(HistoryKBAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent under source, naming the field in the
    // message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    // vTag is fetched with findRequiredView, so it stays a plain View with no cast, unlike the
    // TextView fields.
    target.vTag = Utils.findRequiredView(source, R.id.v_tag, "field 'vTag'");
    target.tvYqj = Utils.findRequiredViewAsType(source, R.id.tv_yqj, "field 'tvYqj'", TextView.class);
    target.tvFallow = Utils.findRequiredViewAsType(source, R.id.tv_fallow, "field 'tvFallow'", TextView.class);
    target.tvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'tvQj'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryKBAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the holder.
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvReplay = null;
    target.tvTag = null;
    target.tvTime2 = null;
    target.vTag = null;
    target.tvYqj = null;
    target.tvFallow = null;
    target.tvQj = null;
  }
}
