/*
 * Pages through messages of one type, ten per request, with pull-to-refresh, load-more and
 * tap-to-retry on the empty view. The page field is shared state: refresh and the empty view reset
 * it to 1, load-more increments it before getData runs, and a failed load-more steps it back.
 * getData sends msgType, limit and page. It then replaces the rows for page 1 or appends them for
 * later pages.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.api.ApiConstants;
import com.evtevik.feichangyunke.bean.MsgHomeEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 某一类（msgType）的消息列表，每页10条
 */
public class MsgListActivity extends BaseActivity {

    LRecyclerView mlistview;
    LinearLayout llEmpty;
    BaseQuickAdapter<MsgHomeEntry, BaseViewHolder> mAdapter;
    /**
     * Message type taken from the launching bundle under the key msgType; it is sent with every
     * request.
     */
    String msgType;
    /**
     * 1-based page number of the latest request. Its value decides whether a response replaces or
     * extends the list.
     */
    int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        msgType = extras.getString("msgType");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("消息列表");
        mAdapter = new BaseQuickAdapter<MsgHomeEntry, BaseViewHolder>(R.layout.item_home1) {
            @Override
            protected void convert(BaseViewHolder helper, MsgHomeEntry item) {
                helper.setText(R.id.tv_title, item.msgTitle).setText(R.id.tv_tips, item.msgContent).setText(R.id.tv_time, item.updateTime);
            }
        };
        mlistview = findViewById(R.id.rv);
        llEmpty = findViewById(R.id.ll_empty);
        mlistview.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is wrapped rather than set directly. Rows are still changed through mAdapter.
        mlistview.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mlistview.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        mlistview.setOnLoadMoreListener(() -> {
            // Incremented before the request. onError undoes it, so the next load-more asks for
            // the same page again.
            page++;
            getData();
        });
        llEmpty.setOnClickListener(v -> {
            page = 1;
            getData();
        });
        getData();
    }

    void getData() {
        HttpParams params = new HttpParams();
        params.put("msgType", msgType);
        params.put("limit", 10 + "");
        params.put("page", page + "");
        OkGoUtils.get("getMsgList", ApiConstants.URL_LISTMESSAGEBYPAGE, params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading indicator is stopped first, even when the code below is not 200.
                mlistview.refreshComplete(10);
                MsgHomeEntry entry = JSonUtil.pramMsgList(response.body());
                if (entry.commEntry.code == 200) {
                    // A short page ends paging. If 7 rows come back when 10 were asked for, there
                    // are no more. Exactly 10 rows leaves load-more on, even if the next page
                    // turns out empty.
                    mlistview.setNoMore(entry.list.size() < 10);
                    if (page == 1) {
                        mAdapter.setNewData(entry.list);
                    } else {
                        // Later pages are appended to the adapter's own list, and the whole list
                        // is redrawn.
                        mAdapter.getData().addAll(entry.list);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The empty view shows only when no rows remain after a successful load, for
                    // example when page 1 returns an empty list.
                    llEmpty.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mlistview.refreshComplete(10);
                // Page 1 stays at 1; only a failed later page is rolled back.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
