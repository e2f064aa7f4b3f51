/*
 * Shows a single title: getBundleExtras stores the extra, and initViewsAndEvents writes it into
 * the bound title view.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 新页面模板：只有标题栏，标题取自 extra "title"
 */
public class CopyActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    String title;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_copy;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
    }

    @Override
    protected void initViewsAndEvents() {
        // Needs getBundleExtras to have run first. A missing extra leaves title null, which the
        // TextView shows as empty text.
        topbarTitle.setText(title);
    }
}
