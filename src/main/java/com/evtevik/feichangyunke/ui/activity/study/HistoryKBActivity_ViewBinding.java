/*
 * Links HistoryKBActivity's fields to views under a root view and sends clicks from six of them to
 * onViewClicked. The clickable views are listed once in clickViews, and both the constructor and
 * unbind() walk that array. A new clickable field therefore needs only a binding line and an entry
 * in the array.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HistoryKBActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryKBActivity target;

  /**
   * Holds its own references to the clickable views, so unbind() can still reach them after it
   * nulls the activity's fields.
   */
  private View[] clickViews;

  @UiThread
  public HistoryKBActivity_ViewBinding(HistoryKBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryKBActivity_ViewBinding(final HistoryKBActivity target, View source) {
    super(target, source);

    this.target = target;

    // Views that are also clickable are bound with a description that names the method. The
    // description is used only in the exception thrown when the id is missing.
    target.topbar_right_iv1 = Utils.findRequiredViewAsType(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'", ImageView.class);
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LRecyclerView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj' and method 'onViewClicked'", TextView.class);
    target.tv_kc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tv_kc' and method 'onViewClicked'", TextView.class);
    target.tv_xk = Utils.findRequiredViewAsType(source, R.id.tv_xk, "field 'tv_xk' and method 'onViewClicked'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tv1count = Utils.findRequiredViewAsType(source, R.id.tv_1_count, "field 'tv1count'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    target.tv2count = Utils.findRequiredViewAsType(source, R.id.tv_2_count, "field 'tv2count'", TextView.class);
    target.layout_tag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layout_tag'", LinearLayout.class);
    // The array is built after every field is set. Reading a field before its binding line would
    // put null here, and the loop below would throw.
    clickViews = new View[]{target.topbar_right_iv1, target.tv_sj, target.tv1, target.tv2, target.tv_kc, target.tv_xk};
    for (View view : clickViews) {
      // Each view gets its own debounced listener, and all of them call the same onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HistoryKBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw above.
    this.target = null;

    target.topbar_right_iv1 = null;
    target.topbarTitle = null;
    target.rv = null;
    target.tv_sj = null;
    target.tv_kc = null;
    target.tv_xk = null;
    target.llEmpty = null;
    target.tv1 = null;
    target.v1 = null;
    target.tv1count = null;
    target.tv2 = null;
    target.v2 = null;
    target.tv2count = null;
    target.layout_tag = null;

    // Listeners are removed through the array, because the fields were just set to null.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;

    super.unbind();
  }
}
