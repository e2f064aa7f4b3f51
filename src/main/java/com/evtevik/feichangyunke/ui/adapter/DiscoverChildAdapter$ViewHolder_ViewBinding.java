// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Binds the four views of a DiscoverChildAdapter row into its ViewHolder fields when constructed,
 * and clears them again on unbind.
 */
public class DiscoverChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverChildAdapter.ViewHolder target;

  public DiscoverChildAdapter$ViewHolder_ViewBinding(DiscoverChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id under source and is cast to the stated type; Butter Knife's
    // findRequiredViewAsType throws when the view is absent, naming the field in its message.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverChildAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields so the binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.ll = null;
    target.point = null;
    target.iv = null;
    target.tv = null;
  }
}
