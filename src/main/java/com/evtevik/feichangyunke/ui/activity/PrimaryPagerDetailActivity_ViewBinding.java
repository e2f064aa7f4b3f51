/*
 * Binds the title text, the LRecyclerView and tv_1 from a root view into the wrong-answer detail
 * activity. unbind() nulls them and then defers to the base binding. No click listeners are
 * attached here.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class PrimaryPagerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrimaryPagerDetailActivity target;

  public PrimaryPagerDetailActivity_ViewBinding(PrimaryPagerDetailActivity target) {
    // The window's decor view serves as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public PrimaryPagerDetailActivity_ViewBinding(PrimaryPagerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.rv, "field 'rv'", LRecyclerView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimaryPagerDetailActivity target = this.target;
    // Once target has been nulled by a first unbind() call, any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.rv = null;
    target.tv_1 = null;

    super.unbind();
  }
}
