// Written by hand in the style of Butter Knife's generated bindings (no annotation processor).
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class TJReportSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TJReportSubjectAdapter.ViewHolder target;

  /**
   * Looks up tv_1 as a TextView and v_1 as any View in the row and stores both in the holder. A
   * missing id or a wrong view type throws.
   */
  public TJReportSubjectAdapter$ViewHolder_ViewBinding(TJReportSubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
  }

  @Override
  public void unbind() {
    TJReportSubjectAdapter.ViewHolder target = this.target;
    // Blocks a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.v_1 = null;
  }
}
