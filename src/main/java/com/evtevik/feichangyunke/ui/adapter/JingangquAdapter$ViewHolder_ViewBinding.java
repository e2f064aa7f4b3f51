// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Binds the nested RecyclerView rv of a JingangquAdapter row on construction and clears it on
 * unbind.
 */
public class JingangquAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JingangquAdapter.ViewHolder target;

  public JingangquAdapter$ViewHolder_ViewBinding(JingangquAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming field rv, when source lacks that id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JingangquAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
