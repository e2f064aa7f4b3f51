/*
 * Lists the resources the user has collected, showing each one's title and description. One
 * request at start fills the list, parsed with pramLoginRecommends. Rows are set only when the
 * code is 200; otherwise the list stays empty. Rows have no click handling.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 我的收藏：收藏的资源（标题、简介）
 */
public class MyCollectActivity extends BaseActivity {

    /**
     * Rows use the item_me_text layout, filling tv_title and tv_body.
     */
    BaseQuickAdapter<RecommendsEntry, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_me_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("我的收藏");
        mAdapter = new BaseQuickAdapter<RecommendsEntry, BaseViewHolder>(R.layout.item_me_text) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendsEntry item) {
                helper.setText(R.id.tv_title, item.recommendTitle);
                helper.setText(R.id.tv_body, item.recommendDescription);
            }
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        OkGoUtils.get("myCollection", "http://api.example/bsyx/api/myCollectionRecommend", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RecommendsEntry entry = JSonUtil.pramLoginRecommends(response.body());
                if (entry.commEntry.code == 200) {
                    // Replaces any existing rows rather than adding to them, so the list mirrors
                    // the last good response.
                    mAdapter.setNewData(entry.list);
                }
            }
        });
    }
}
