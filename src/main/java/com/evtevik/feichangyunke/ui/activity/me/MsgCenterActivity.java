/*
 * Shows one row per message type, using data from the listMessageCount request, and opens the
 * message list for a tapped type. The adapter is built with the screen width and is filled through
 * refresh only when the response code is 200. getMsg runs once at start. A row's msgType is the
 * only value passed on, under the key msgType, which MsgListActivity reads in getBundleExtras.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.MsgHomeEntry;
import com.evtevik.feichangyunke.ui.adapter.HomeMsgAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 消息中心：各类消息的未读数与最新一条，点击进入该类消息列表
 */
public class MsgCenterActivity extends BaseActivity {

    HomeMsgAdapter homeMsgAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("消息中心");
        homeMsgAdapter = new HomeMsgAdapter(mContext, mScreenWidth);
        homeMsgAdapter.setOnItemClickListener(pos -> {
            Bundle bundle = new Bundle();
            // Looks the row up in the adapter's current list, so the position must come from that
            // same list.
            bundle.putString("msgType", homeMsgAdapter.getList().get(pos).msgType);
            readyGo(MsgListActivity.class, bundle);
        });
        ((RecyclerView) findViewById(R.id.msg_recycler)).setAdapter(homeMsgAdapter);
        getMsg();
    }

    /**
     * Any code other than 200 leaves the rows as they were, with no message to the user.
     */
    void getMsg() {
        OkGoUtils.get("getMsg", "http://api.example/bsyx/api/listMessageCount", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MsgHomeEntry entry = JSonUtil.pramMsgHome(response.body());
                if (entry.commEntry.code == 200) {
                    homeMsgAdapter.refresh(entry.list);
                }
            }
        });
    }
}
