/*
 * Binds TuijianActivity's topbarTitle field to the topbar_title view when constructed and sets it
 * back to null on unbind; bindings belonging to the base class go through
 * BaseActivity_ViewBinding.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class TuijianActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuijianActivity target;

  @UiThread
  public TuijianActivity_ViewBinding(TuijianActivity target) {
    // The window's decor view serves as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuijianActivity_ViewBinding(TuijianActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: a missing view or a view that is not a TextView fails here instead of
    // leaving the field null.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TuijianActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;

    super.unbind();
  }
}
