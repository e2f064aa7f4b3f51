/*
 * Binds the answer sheet's title, grid and confirm button into DaTiKaNewActivity's fields and
 * sends confirm clicks to onViewClicked; unbind clears these once.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class DaTiKaNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null after unbind.
   */
  private DaTiKaNewActivity target;

  private View confirmClickView;

  public DaTiKaNewActivity_ViewBinding(DaTiKaNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or if the view has another type.
   */
  public DaTiKaNewActivity_ViewBinding(final DaTiKaNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.evtevik.feichangyunke.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The confirm view is kept here so unbind can remove its listener after the activity field is
    // nulled.
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaTiKaNewActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.rv = null;
    target.tvConfirm = null;

    confirmClickView.setOnClickListener(null);
    confirmClickView = null;

    super.unbind();
  }
}
