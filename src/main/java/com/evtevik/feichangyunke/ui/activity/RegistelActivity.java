/*
 * Information screen for phone registration; it only sets its title, and everything else comes
 * from the activity_registel layout with no input handling.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 手机号注册：登录页 tv_regist_tel 打开；账号由学校开通，此页只作说明
 */
public class RegistelActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_registel;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("手机号注册");
    }
}
