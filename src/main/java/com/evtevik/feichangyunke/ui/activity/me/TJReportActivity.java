/*
 * Shows the statistics for one test type passed in the extras: a total count and a correct rate at
 * the top, and a per-subject list below. Two independent GET requests share the same type
 * parameter. Either reply can arrive first, and each fills only its own part of the screen.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.bean.TjReportEntry;
import com.evtevik.feichangyunke.ui.adapter.SubjectReportAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 统计报告（随堂测试1、练习2、题库测试3、闯关6）：次数、正确率和各科正确率
 */
public class TJReportActivity extends BaseActivity {

    private String type, title;
    private SubjectReportAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tj_report;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("type");
        title = extras.getString("title");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText(title);
        // The adapter is attached before either request starts, so the subject list can be
        // refreshed whenever its reply comes back.
        adapter = new SubjectReportAdapter(this, mScreenWidth);
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
        HttpParams params = new HttpParams();
        params.put("type", type);
        OkGoUtils.get("tjReport", "http://api.example/bsyx/api/singleTypeStatistics", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TjReportEntry entry = JSonUtil.pramTjSubrpt(response.body());
                // On a non-200 code nothing is written. rate is a fraction: 0.8567 is multiplied
                // to 85.67 and shown as "正确率 85.67%", where %% prints the literal percent sign.
                if (entry.commEntry.code == 200) {
                    ((TextView) findViewById(R.id.tv_count)).setText(entry.count + "次");
                    ((TextView) findViewById(R.id.tv_rate)).setText(String.format("正确率 %3.2f%%", entry.rate * 100));
                }
            }
        });
        OkGoUtils.get("tjSubjects", "http://api.example/bsyx/api/subTypeStatistics", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FamousSubjectEntry entry = JSonUtil.pramSubjectReport(response.body());
                if (entry.commEntry.code == 200) {
                    // The new list replaces the adapter's contents. A non-200 reply leaves the
                    // previous list on screen.
                    adapter.refresh(entry.list);
                }
            }
        });
    }
}
