// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Binds a HomeMsgAdapter row's image, title, time, tips and count views into its ViewHolder on
 * construction, and releases them in unbind.
 */
public class HomeMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMsgAdapter.ViewHolder target;

  public HomeMsgAdapter$ViewHolder_ViewBinding(HomeMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looked up under source by id and cast to ImageView; a missing id throws with the field name
    // in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tv_count keeps its underscored field name, and the message string names it the same way.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMsgAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTips = null;
    target.tv_count = null;
  }
}
