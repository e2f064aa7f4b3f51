/*
 * Shows help articles in a list and opens the detail screen for a tapped article. The list starts
 * empty and is filled once from the findHelps request when its code is 200; otherwise it stays
 * empty with no message. Each row shows only the title. The title and id are passed to
 * HelpCenterDetailActivity in a bundle.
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
import com.evtevik.feichangyunke.bean.HelpCenterInfoEntry;
import com.evtevik.feichangyunke.ui.activity.HelpCenterDetailActivity;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 帮助中心：帮助文章列表，点击打开 HelpCenterDetailActivity
 */
public class HelpCenterActivity extends BaseActivity {

    /**
     * Holds the rows currently shown. Its data list is what the click handler indexes into.
     */
    BaseQuickAdapter<HelpCenterInfoEntry, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_me_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("帮助中心");
        mAdapter = new BaseQuickAdapter<HelpCenterInfoEntry, BaseViewHolder>(R.layout.item_me_text) {
            @Override
            protected void convert(BaseViewHolder helper, HelpCenterInfoEntry item) {
                helper.setText(R.id.tv_title, item.title);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position comes from this adapter, so it indexes the same data list that was last
            // set.
            HelpCenterInfoEntry item = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The detail screen receives the article under the keys title and id.
            bundle.putString("title", item.title);
            bundle.putString("id", item.id);
            readyGo(HelpCenterDetailActivity.class, bundle);
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        OkGoUtils.get("findHelps", "https://apitest.learning.example/bsyx/api/findHelps", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HelpCenterInfoEntry entry = JSonUtil.pramCommHelpInfo(response.body());
                if (entry.commEntry.code == 200) {
                    // setNewData replaces the whole list, so loading again would not duplicate
                    // rows.
                    mAdapter.setNewData(entry.list);
                }
            }
        });
    }
}
