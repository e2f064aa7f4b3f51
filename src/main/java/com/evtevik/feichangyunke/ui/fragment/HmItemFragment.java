/*
 * A grid page of shortcut entries that turns a tapped entry's code into navigation to the matching
 * screen. The entry list may arrive through setList before or after the view exists. It is stored
 * in list and pushed to the adapter either right away or when initViewsAndEvents creates the
 * adapter. The adapter's callback passes the code to openActivity, which maps it to an activity
 * and the extras that activity expects.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.home.FinishInClassActivity;
import com.evtevik.feichangyunke.ui.activity.home.MXTKActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.ZhReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.MyKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.activity.study.ZhiShiChuanGuanActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongMeActivity;
import com.evtevik.feichangyunke.ui.adapter.DiscoverAdapter;
import com.evtevik.feichangyunke.ui.adapter.DiscoverChildAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HmItemFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    DiscoverChildAdapter adapter;
    /**
     * Starts empty so initViewsAndEvents can refresh the adapter even if setList was never called.
     */
    List<DiscoverEntry> list = new ArrayList<>();

    /**
     * Before the view is built, adapter is null, so the list is only stored; afterwards the
     * adapter is refreshed at once.
     */
    public void setList(List<DiscoverEntry> list) {
        this.list = list;
        if (adapter != null) {
            adapter.refresh(list);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frg_item_grid;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        adapter = new DiscoverChildAdapter(getContext(), mScreenWidth);
        adapter.refresh(list);
        adapter.setCallBack(new DiscoverAdapter.CallBack() {
            @Override
            public void onClick(String code) {
                openActivity(code);
            }

            // Selection reports from the adapter are ignored here.
            @Override
            public void setSelected(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * Codes not listed here do nothing. Several codes share a screen: "xntk" and "xwtk" both open
     * MXTKActivity, and "lskc" and "zbhk" both open HistoryKBActivity.
     */
    public void openActivity(String code) {
        switch (code) {
            case "xntk":
            case "xwtk":
                    readyGo(MXTKActivity.class);
                break;
            case "wntj":
                // bundle is declared in this case but is in scope for the whole switch, so every
                // later case assigns a fresh Bundle before using it.
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                // WeiNiTuijianActivity is told which list to show by "type": "0" here, "1" for
                // "xqxj" and "2" for "xxzx".
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
             case "xqxj":
                bundle = new Bundle();
                bundle.putString("type", "1");
                readyGo(WeiNiTuijianActivity.class, bundle);
                 break;
            case "xxzx":
                bundle = new Bundle();
                bundle.putString("type", "2");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
             case "sycp":
                 // Also type "0", but with a fixed category name and a category id of "2" added.
                 bundle = new Bundle();
                 bundle.putString("type", "0");
                 bundle.putString("category_name", "生涯规划");
                 bundle.putString("category_id", "2");
                 readyGo(WeiNiTuijianActivity.class, bundle);
                 break;
             case "zhbg":
                // An empty Bundle is passed for these two screens, whereas other no-extras cases
                // call readyGo without one.
                readyGo(ZhReportActivity.class, new Bundle());
                break;
             case "czjl":
                readyGo(MyCZJLActivity.class, new Bundle());
                break;
              case "khlx":
              case "wdlx":
              case "wdzy":
                  // MyKBActivity takes type "2" for these three codes and type "1" for "wdkb".
                  bundle = new Bundle();
                  bundle.putString("type", "2");
                  readyGo(MyKBActivity.class, bundle);
                  break;
             case "wdct":
                 readyGo(WrongMeActivity.class);
                 break;
             case "lskc":
             case "zbhk":
                 readyGo(HistoryKBActivity.class);
                 break;
              case "wdkb":
                  bundle = new Bundle();
                  bundle.putString("type", "1");
                  readyGo(MyKBActivity.class, bundle);
                  break;
              case "zscg":
                  readyGo(ZhiShiChuanGuanActivity.class);
                  break;
              case "jpkc":
                  readyGo(JingPingJiaoChengActivity.class);
                  break;
              case "stcs":
                  readyGo(FinishInClassActivity.class);
                  break;
        }
    }
}
