// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class HmItemFragment_ViewBinding implements Unbinder {
  private HmItemFragment target;

  public HmItemFragment_ViewBinding(HmItemFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.rv or that view is not a RecyclerView, so a layout mismatch
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HmItemFragment target = this.target;
    // Because target is cleared before the fields, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
