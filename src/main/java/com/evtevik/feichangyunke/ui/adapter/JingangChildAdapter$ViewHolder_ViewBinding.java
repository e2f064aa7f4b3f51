// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Looks up the ImageView iv and LinearLayout ll of a JingangChildAdapter row when constructed, and
 * clears both in unbind.
 */
public class JingangChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JingangChildAdapter.ViewHolder target;

  public JingangChildAdapter$ViewHolder_ViewBinding(JingangChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is absent under source, naming the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JingangChildAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so no reference to the holder remains.
    this.target = null;

    target.iv = null;
    target.ll = null;
  }
}
