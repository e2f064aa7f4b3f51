/*
 * Fills the four view fields of a DetailContentAdapter.ViewHolder from its item view and clears
 * them again in unbind, which throws on a second call. Each lookup throws if the layout lacks the
 * id or holds a view of another type.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class DetailContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailContentAdapter.ViewHolder target;

  public DetailContentAdapter$ViewHolder_ViewBinding(DetailContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call hits the guard above.
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llContent = null;
  }
}
