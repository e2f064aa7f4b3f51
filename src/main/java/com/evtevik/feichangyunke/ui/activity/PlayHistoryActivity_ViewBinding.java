/*
 * Binds the history screen's title, refresh layout, list and two clickable views into the
 * activity. It forwards debounced clicks from the search row and the top-bar icon to the
 * activity's shared onViewClicked(View). The constructor fills the fields and attaches the
 * listeners. unbind() reverses both, then hands over to the base binding.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class PlayHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayHistoryActivity target;

  private View searchStudyView;

  private View topbarRightIv1View;

  public PlayHistoryActivity_ViewBinding(PlayHistoryActivity target) {
    // The window's decor view is used as the root, so every required id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlayHistoryActivity_ViewBinding(PlayHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.history_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.history_recycler, "field 'recyclerView'", RecyclerView.class);
    // This one view serves as both a field and a click source. It is cast to RelativeLayout for
    // the field and kept in searchStudyView so its listener can be removed later.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study' and method 'onViewClicked'");
    target.search_study = Utils.castView(view, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study'", RelativeLayout.class);
    searchStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity tells the two sources apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_right_iv1, "field 'topbar_right_iv1' and method 'onViewClicked'");
    target.topbar_right_iv1 = Utils.castView(view, R.id.topbar_right_iv1, "field 'topbar_right_iv1'", ImageView.class);
    topbarRightIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayHistoryActivity target = this.target;
    // The binding can be cleared only once. A repeat call throws because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.search_study = null;
    target.topbar_right_iv1 = null;

    // Listeners are removed from the kept views as well as the fields being nulled, so the views
    // no longer refer back to the activity.
    searchStudyView.setOnClickListener(null);
    searchStudyView = null;
    topbarRightIv1View.setOnClickListener(null);
    topbarRightIv1View = null;

    super.unbind();
  }
}
