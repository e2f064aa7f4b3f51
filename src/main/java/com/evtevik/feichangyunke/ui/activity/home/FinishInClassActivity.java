/*
 * Two-tab screen that shows the same fragment class twice in one container, once with type "1" and
 * once with type "2". Both fragments are added up front. select shows one and hides the other, and
 * recolours the tab labels.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.fragment.FinishClassldFragment;

/**
 * 随堂测试：待完成 / 已完成两页
 */
public class FinishInClassActivity extends BaseActivity {
    TextView[] tabs = new TextView[2];
    Fragment[] fragments = new Fragment[2];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_finish_in_class;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("随堂测试");
        tabs[0] = findViewById(R.id.tv_tab1);
        tabs[1] = findViewById(R.id.tv_tab2);
        for (int i = 0; i < 2; i++) {
            Bundle args = new Bundle();
            // Tab i gets type i+1, so tab 0 sends "1" and tab 1 sends "2".
            args.putString("type", (i + 1) + "");
            fragments[i] = new FinishClassldFragment();
            fragments[i].setArguments(args);
            final int tab = i;
            tabs[i].setOnClickListener(v -> select(tab));
        }
        // Both fragments are added in one commit so that each keeps its state across switches; the
        // second starts hidden.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragments[0]).add(R.id.fl_content, fragments[1])
                .hide(fragments[1]).commit();
        select(0);
    }

    void select(int tab) {
        for (int i = 0; i < 2; i++) tabs[i].setTextColor(Color.parseColor(i == tab ? "#2965E7" : "#333333"));
        // This relies on there being exactly two tabs: 1 - tab is always the other index.
        getSupportFragmentManager().beginTransaction().show(fragments[tab]).hide(fragments[1 - tab]).commit();
    }
}
