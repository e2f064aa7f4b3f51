/*
 * Connects WrongTopicActivity's annotated fields to views found under a root view, attaches a
 * debounced click listener to the right icon that forwards to onViewClicked, and undoes all of it
 * in unbind. The constructor must run before the activity touches those fields. unbind may run
 * only once, and required lookups fail with an exception if a view is absent from the layout.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class WrongTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongTopicActivity target;

  private View topbarRightIv1View;

  public WrongTopicActivity_ViewBinding(WrongTopicActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WrongTopicActivity_ViewBinding(final WrongTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    // The icon view is kept in topbarRightIv1View so unbind can still remove its listener after
    // the field is nulled.
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WrongTopicActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.topbar_right_iv1 = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;

    // This binding clears its own fields before the base binding runs its unbind.
    super.unbind();
  }
}
