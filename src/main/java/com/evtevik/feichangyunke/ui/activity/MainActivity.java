/*
 * Hosts four bottom tabs whose fragments are shown and hidden in one container. initViewsAndEvents
 * reuses any fragments the fragment manager already holds under the tags tab0 to tab3, and creates
 * the others. It then loads the saved theme icons and colour and selects tab 0. select swaps the
 * fragments and repaints every tab's icon and label; it is reached from tab clicks and from a
 * MainSelectEvent on the event bus. A code-102 event clears the stored token and restarts at the
 * login screen.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.eventbus.MainSelectEvent;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.fragment.FindFrg;
import com.evtevik.feichangyunke.ui.fragment.HmFrg;
import com.evtevik.feichangyunke.ui.fragment.MeFrg;
import com.evtevik.feichangyunke.ui.fragment.StudyFrg;
import com.evtevik.feichangyunke.utils.FileUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页(0)、发现(1)、成长(2)、我的(3)四个tab，底部图标取启动页保存的theme_img
 */
public class MainActivity extends BaseActivity {

    /**
     * The three id arrays are parallel: index i in each refers to the same tab, and matches
     * fragments[i] and the tag "tab"+i.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_find, R.id.main_tab_study, R.id.main_tab_me};
    private static final int[] IV_IDS = {R.id.main_iv_home, R.id.main_iv_find, R.id.main_iv_study, R.id.main_iv_me};
    private static final int[] TV_IDS = {R.id.main_tv_home, R.id.main_tv_find, R.id.main_tv_study, R.id.main_tv_me};

    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means nothing is shown yet, so the first select(0) is not skipped by the same-tab check.
     */
    private int current = -1;
    /**
     * Holds the icon URLs for the normal and checked states; when it is null, icon returns null
     * and every tab uses the default image.
     */
    private DiscoverEntry theme;
    private int themeColor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        Fragment[] tabs = {new HmFrg(), new FindFrg(), new StudyFrg(), new MeFrg()};
        for (int i = 0; i < 4; i++) {
            // Looking up the tag first keeps any fragment the system restored after recreation, so
            // a second copy is not added to the container; the new instance in tabs is then simply
            // dropped.
            Fragment f = getSupportFragmentManager().findFragmentByTag("tab" + i);
            fragments[i] = f != null ? f : tabs[i];
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        theme = (DiscoverEntry) FileUtil.getSerializable(mContext, "theme_img");
        String color = FileUtil.getString(mContext, "theme_color");
        try {
            // A stored value with or without a leading # is accepted, so "2965E7" becomes
            // "#2965E7"; a value parseColor rejects falls back to colorPrimary.
            themeColor = Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            themeColor = getResources().getColor(R.color.colorPrimary);
        }
        select(0);
    }

    /** 切换到第index个tab，其余的隐藏 */
    public void select(int index) {
        // Out-of-range indexes from events and a repeat tap on the current tab do nothing, which
        // avoids an empty transaction and reloading all icons.
        if (index < 0 || index >= fragments.length || index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only added fragments can be hidden; a tab never opened yet is not in the manager.
            if (i != index && fragments[i].isAdded()) ft.hide(fragments[i]);
        }
        if (fragments[index].isAdded()) ft.show(fragments[index]);
        else ft.add(R.id.main_content, fragments[index], "tab" + index);
        // Allowing state loss lets a switch triggered by an event arrive after state has been
        // saved without throwing; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
        current = index;
        // Every tab is repainted, not just the old and new ones, so the colours and icons always
        // agree with current.
        for (int i = 0; i < 4; i++) {
            boolean checked = i == index;
            findViewById(TAB_IDS[i]).setSelected(checked);
            ((TextView) findViewById(TV_IDS[i])).setTextColor(checked ? themeColor : getResources().getColor(R.color.color_999999));
            String url = icon(i, checked);
            ImageView iv = findViewById(IV_IDS[i]);
            // Glide shows the default icon while loading and on failure, so a tab never stays
            // blank.
            if (TextUtils.isEmpty(url)) iv.setImageResource(R.mipmap.ic_default_img);
            else Glide.with(this).load(url).placeholder(R.mipmap.ic_default_img).error(R.mipmap.ic_default_img).into(iv);
        }
    }

    /**
     * Maps a tab index and state to the matching theme field; any index other than 0 to 2 falls
     * through to the "my" icons.
     */
    private String icon(int i, boolean checked) {
        if (theme == null) return null;
        switch (i) {
            case 0:
                return checked ? theme.checkedHomePageImg : theme.homePageImg;
            case 1:
                return checked ? theme.checkedDiscoverImg : theme.discoverImg;
            case 2:
                return checked ? theme.checkedStudyImg : theme.studyImg;
            default:
                return checked ? theme.checkedMyImg : theme.myImg;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSelect(MainSelectEvent event) {
        // Lets other screens switch tabs by posting the wanted index; select ignores invalid
        // indexes.
        select(event.index);
    }

    /** 102：登录过期，清除token回到登录页 */
    @Override
    protected void onPubEvent(EventCenter eventCenter) {
        // Other codes are ignored, and a repeat event while the activity is already finishing is
        // dropped, so the toast and the login screen appear once.
        if (eventCenter.getEventCode() != 102 || isFinishing()) return;
        showToast((String) eventCenter.getData());
        // Both the saved token and the in-memory copy are cleared, so neither holds the old token.
        FileUtil.saveString(mContext, "token", "");
        MyApplication.TOKEN = "";
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back from login
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
