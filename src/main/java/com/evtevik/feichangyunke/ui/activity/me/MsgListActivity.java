package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 某一类（msgType）的消息列表
 */
public class MsgListActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_title;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("消息列表");
    }
}
