/*
 * Wires FxxzActivity's view fields to the views in its layout and sends clicks on the search_study
 * view to the activity's onViewClicked. The two-argument constructor looks up each view by id
 * under the given root and casts it to the field's type, failing if any is missing. unbind clears
 * those fields and the click listener and may run only once.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class FxxzActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FxxzActivity target;

  /**
   * Holds the search_study view after binding so unbind can detach the click listener from that
   * same view; it is null once unbound.
   */
  private View view7f0900b4;

  public FxxzActivity_ViewBinding(FxxzActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FxxzActivity_ViewBinding(final FxxzActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.history_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // The untyped lookup is used here because this view gets both a field and a listener; castView
    // then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study' and method 'onViewClicked'");
    target.search_study = Utils.castView(view, com.evtevik.feichangyunke.R.id.search_study, "field 'search_study'", RelativeLayout.class);
    view7f0900b4 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so
    // onViewClicked is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FxxzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of clearing
    // twice.
    this.target = null;

    target.topbarTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.et_search = null;
    target.search_study = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;

    // The base binding is released last, after this class's own fields and listener.
    super.unbind();
  }
}
