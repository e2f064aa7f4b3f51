/*
 * Hosts one calendar fragment chosen by the type extra, and sets a matching title.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.fragment.StudyKBFragment;
import com.evtevik.feichangyunke.ui.fragment.StudyZYFragment;

/**
 * 我的课表（type 1）：课程日历 StudyKBFragment；我的作业（type 2）：作业日历 StudyZYFragment
 */
public class MyKBActivity extends BaseActivity {
    String type = "1";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing type key falls back to "1", and any value other than "2" also shows the course
        // calendar.
        type = extras.getString("type", "1");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_kb;
    }

    @Override
    protected void initViewsAndEvents() {
        boolean work = "2".equals(type);
        ((TextView) findViewById(R.id.topbar_title)).setText(work ? "我的作业" : "我的课表");
        // replace, not add, so the new fragment takes the place of any fragment already in
        // fl_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, work ? new StudyZYFragment() : new StudyKBFragment()).commit();
    }
}
