/*
 * Shows the report for one submitted test, identified by the ewId and type extras. A single
 * request fills three parts: a score summary, a five-column grid of numbered answer cells marked
 * right or wrong through DatikaAdapter, and a text list of accuracy per knowledge point.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.ReportEntry;
import com.evtevik.feichangyunke.ui.adapter.DatikaAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 测验/作业报告（ewId 为提交记录）：得分、正确率、每题对错和知识点掌握情况
 */
public class PracticeReportActivity extends BaseActivity {
    TextView tvScore, tvAnalysis;
    DatikaAdapter adapter;
    String ewId;
    String type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_practice_report;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ewId = extras.getString("ewId");
        type = extras.getString("type");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("测验报告");
        tvScore = findViewById(R.id.tv_score);
        tvAnalysis = findViewById(R.id.tv_analysis);
        RecyclerView rv = findViewById(R.id.rv);
        // The grid has five cells per row, so 12 questions give rows of 5, 5 and 2.
        rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new DatikaAdapter(mContext, mScreenWidth);
        rv.setAdapter(adapter);
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("ewId", ewId);
        params.put("type", type);
        OkGoUtils.get("getTestingReport", "http://api.example/bsyx/api/getTestingReport", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                ReportEntry entry = JSonUtil.pramReprot(response.body());
                if (entry.commEntry.code != 200) {
                    showToast(entry.commEntry.msg);
                    return;
                }
                // %% prints a literal percent sign, so a percentage of 80 shows "正确率 80%".
                tvScore.setText(String.format("得分 %s/%s\n答对 %s/%s 题  正确率 %s%%  平均分 %s", entry.sumScore, entry.totalPoints,
                        entry.correctCount, entry.questionCount, entry.percentage, entry.avgScore));
                List<String> nums = new ArrayList<>();
                // A null answerStatus gives zero-length arrays, so the grid is emptied instead of
                // failing.
                boolean[] right = new boolean[entry.answerStatus == null ? 0 : entry.answerStatus.size()];
                for (int i = 0; i < right.length; i++) {
                    nums.add((i + 1) + "");
                    // nums and right are parallel: cell i is labelled i+1 and counts as right only
                    // when isCorrect is the string "1"; any other value counts as wrong.
                    right[i] = "1".equals(entry.answerStatus.get(i).isCorrect);
                }
                adapter.refresh(nums, right);
                StringBuilder sb = new StringBuilder();
                // A null knowledge list leaves the analysis text empty.
                if (entry.knowledgeList != null) {
                    for (ReportEntry k : entry.knowledgeList) {
                        // Each knowledge point becomes one line, such as "X：3/4（75%）"; trim then
                        // drops the final newline.
                        sb.append(String.format("%s：%s/%s（%s%%）\n", k.tkName, k.correctKnowledgeCount, k.knowledgeCount, k.knowledgePercentage));
                    }
                }
                tvAnalysis.setText(sb.toString().trim());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
