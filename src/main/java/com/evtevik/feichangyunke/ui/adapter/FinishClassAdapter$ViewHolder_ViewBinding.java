/*
 * Copies the nine views of a FinishClassAdapter row from its inflated layout into the ViewHolder's
 * fields, and sets them back to null on unbind. The constructor does every lookup at once, so the
 * layout passed as source must contain every id listed. unbind may be called a single time.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class FinishClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinishClassAdapter.ViewHolder target;

  public FinishClassAdapter$ViewHolder_ViewBinding(FinishClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType looks the id up under source, casts it, and throws if
    // it is missing, naming the field in the message.
    target.tvStime = Utils.findRequiredViewAsType(source, R.id.tv_stime, "field 'tvStime'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEtime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tvEtime'", TextView.class);
    target.tvTCount = Utils.findRequiredViewAsType(source, R.id.tv_t_count, "field 'tvTCount'", TextView.class);
    target.tvZCount = Utils.findRequiredViewAsType(source, R.id.tv_z_count, "field 'tvZCount'", TextView.class);
    // tv_start keeps its underscored field name, and the message string names it the same way.
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishClassAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStime = null;
    target.llCount = null;
    target.tvCount = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvEtime = null;
    target.tvTCount = null;
    target.tvZCount = null;
    target.tv_start = null;
  }
}
