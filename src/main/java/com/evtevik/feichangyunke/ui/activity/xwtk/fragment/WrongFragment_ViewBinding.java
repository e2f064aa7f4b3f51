// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.activity.xwtk.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

/**
 * Binds WrongFragment's rv and llEmpty from the given root view. There are no click bindings, so
 * unbind only clears fields.
 */
public class WrongFragment_ViewBinding implements Unbinder {
  private WrongFragment target;

  public WrongFragment_ViewBinding(WrongFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, failing at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WrongFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llEmpty = null;
  }
}
