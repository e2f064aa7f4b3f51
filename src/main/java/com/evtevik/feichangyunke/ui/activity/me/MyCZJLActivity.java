/*
 * Lists the user's growth records, one row per week with its date and text. A single request at
 * start fills the list. The body is parsed once for its code and, if that code is 200, parsed
 * again for the records, which replace the list.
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
import com.evtevik.feichangyunke.bean.me.GrowthRecord;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 成长记录：按周记录的内容与时间
 */
public class MyCZJLActivity extends BaseActivity {

    BaseQuickAdapter<GrowthRecord, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_me_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("成长记录");
        mAdapter = new BaseQuickAdapter<GrowthRecord, BaseViewHolder>(R.layout.item_me_text) {
            @Override
            protected void convert(BaseViewHolder helper, GrowthRecord item) {
                // The title joins the week number and the update time formatted as year-month-day.
                // Week 3 gives 第3周, then two spaces, then the date.
                helper.setText(R.id.tv_title, String.format("第%d周  %s", item.getWeek(),
                        DateUtils.convertTime(item.getSgrUpdateTime(), "yyyy-MM-dd")));
                helper.setText(R.id.tv_body, item.getSgrContent());
            }
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        OkGoUtils.get("growthRecord", "http://api.example/bsyx/api/listGrowthRecordByPage", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Other codes leave the list empty, with no message.
                if (JSonUtil.pramCommJson(response.body()).code == 200) {
                    mAdapter.setNewData(JSonUtil.getGrowthRecord(response.body()));
                }
            }
        });
    }
}
