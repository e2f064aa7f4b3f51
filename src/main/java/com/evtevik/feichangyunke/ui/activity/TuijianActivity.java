/*
 * Recommendation page that has only a title bar: ButterKnife binds the title view, and
 * initViewsAndEvents sets its text; the page has no other content or logic.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 推荐：只有标题栏的页面
 */
public class TuijianActivity extends BaseActivity {

    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tuijian;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("推荐");
    }
}
