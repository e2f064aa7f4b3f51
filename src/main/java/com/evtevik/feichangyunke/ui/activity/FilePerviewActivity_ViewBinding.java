/*
 * Connects the preview screen's title TextView and its container LinearLayout to the fields of
 * FilePerviewActivity, and clears them again in unbind. By default the views are looked up in the
 * window's decor view.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity_ViewBinding;

public class FilePerviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilePerviewActivity target;

  @UiThread
  public FilePerviewActivity_ViewBinding(FilePerviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePerviewActivity_ViewBinding(FilePerviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails here at bind time.
    target.topbarTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbarTitle'", TextView.class);
    target.forum_context = Utils.findRequiredViewAsType(source, com.evtevik.feichangyunke.R.id.forum_context, "field 'forum_context'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilePerviewActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarTitle = null;
    target.forum_context = null;

    super.unbind();
  }
}
