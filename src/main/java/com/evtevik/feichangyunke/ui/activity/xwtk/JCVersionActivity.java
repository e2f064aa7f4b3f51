/*
 * Hosts a ZJFragment that shows the chapters of a chosen textbook version. getBundleExtras copies
 * the incoming extras into args before initViewsAndEvents hands args to the fragment, so the
 * fragment depends on that call order.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.fragment.ZJFragment;

/**
 * 所选教材版本的章节（学科网题库 tk_type 1）
 */
public class JCVersionActivity extends BaseActivity {
    /**
     * Filled in getBundleExtras; the fragment receives this same Bundle as its arguments.
     */
    Bundle args = new Bundle();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        args.putString("classifyIds", extras.getString("classifyIds"));
        args.putString("classifyName", extras.getString("classifyName"));
        args.putString("infoIds", extras.getString("classifyIds"));
        args.putString("infoName", "");
        // xopCid is read as an int and passed on as a string, so a missing extra becomes "0".
        args.putString("subjectId", extras.getInt("xopCid") + "");
        args.putString("tk_type", "1");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("章节练习");
        ZJFragment fragment = new ZJFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
    }
}
