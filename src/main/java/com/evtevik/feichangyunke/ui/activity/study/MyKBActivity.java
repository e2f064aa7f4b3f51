package com.evtevik.feichangyunke.ui.activity.study;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.fragment.StudyKBFragment;

/**
 * 我的课表（type 1）：课程日历 StudyKBFragment
 */
public class MyKBActivity extends BaseActivity {
    String type = "1";

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("type", "1");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_kb;
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("我的课表");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new StudyKBFragment()).commit();
    }
}
