/*
 * Wires the views of one StudyKBJPJCListAdapter row into its ViewHolder fields and clears them
 * again, in ButterKnife's Unbinder form. The constructor looks up each id in source and casts it
 * to the field's type, and unbind nulls every field. unbind can succeed only once per binding.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;

public class StudyKBJPJCListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyKBJPJCListAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or has a different view type;
   * the quoted field name appears in that error message, so every id listed here must be present
   * in the inflated row.
   */
  @UiThread
  public StudyKBJPJCListAdapter$ViewHolder_ViewBinding(StudyKBJPJCListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCheckSee = Utils.findRequiredViewAsType(source, R.id.tv_check_see, "field 'tvCheckSee'", TextView.class);
    target.tvCheckSee2 = Utils.findRequiredViewAsType(source, R.id.tv_check_see2, "field 'tvCheckSee2'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_coll = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tv_coll'", TextView.class);
    target.tv_pl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tv_pl'", TextView.class);
    target.iv_coll = Utils.findRequiredViewAsType(source, R.id.iv_coll, "field 'iv_coll'", ImageView.class);
    target.isshiping = Utils.findRequiredViewAsType(source, R.id.isshiping, "field 'isshiping'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  /**
   * target is cleared before the fields, so a second call throws IllegalStateException; overriding
   * subclasses must call this, as CallSuper marks. Afterwards the holder's view fields are null,
   * and any binding code that touches them will throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudyKBJPJCListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding must be added in
    // both places.
    target.tvTag = null;
    target.tvTitle = null;
    target.tvCheckSee = null;
    target.tvCheckSee2 = null;
    target.tvContent = null;
    target.tvName = null;
    target.tv_tab = null;
    target.tv_look = null;
    target.tv_coll = null;
    target.tv_pl = null;
    target.iv_coll = null;
    target.isshiping = null;
    target.iv_img = null;
    target.tv_time = null;
  }
}
