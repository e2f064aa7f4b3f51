/*
 * Settings screen that shows the nickname from the extras and offers a logout button, which drops
 * the token and restarts the app from its launch screen.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.FileUtil;

/**
 * 设置：当前用户、退出登录（清除 token 后回到启动页）
 */
public class SetActivity extends BaseActivity {

    String nickname;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        nickname = extras.getString("nickname");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("设置");
        ((TextView) findViewById(R.id.tv_name)).setText(nickname);
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // The saved token and the in-memory MyApplication.TOKEN are both overwritten, so
            // neither the next launch nor code still running in this process sees the old value.
            FileUtil.saveString(mContext, "token", "");
            MyApplication.TOKEN = "";
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to
            // screens opened before logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
