/*
 * Binds SingleSubjectReportActivity's title view and its two RecyclerViews to views in the layout,
 * and clears those fields again on unbind. The superclass binding handles anything BaseActivity
 * itself binds.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class SingleSubjectReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleSubjectReportActivity target;

  @UiThread
  public SingleSubjectReportActivity_ViewBinding(SingleSubjectReportActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSubjectReportActivity_ViewBinding(SingleSubjectReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here rather than
    // leaving a null field.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv_2, "field 'rv_2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleSubjectReportActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.rv_1 = null;
    target.rv_2 = null;

    // This class's own fields are cleared first, then the base bindings are released.
    super.unbind();
  }
}
