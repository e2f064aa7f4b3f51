/*
 * Exam screen with two exits: the top-right 考试报告 text opens MyTestActivity, and the confirm button
 * opens InputAchievementActivity. The two bound text views are filled in initViewsAndEvents.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 我的考试：右上"考试报告"看历次成绩，下方按钮录入成绩
 */
public class MyKaoShiActivity extends BaseActivity {

    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.topbar_right_text)
    TextView topbar_right_text;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_kaoshi;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("我的考试");
        topbar_right_text.setVisibility(View.VISIBLE);
        topbar_right_text.setText("考试报告");
    }

    @OnClick({R.id.topbar_right_text, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Any id other than topbar_right_text is treated as the confirm button. A third id added
        // to @OnClick would also open the input screen.
        if (view.getId() == R.id.topbar_right_text) {
            readyGo(MyTestActivity.class);
        } else {
            readyGo(InputAchievementActivity.class);
        }
    }
}
