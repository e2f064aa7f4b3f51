/*
 * Fetches the graded result of a submitted practice by taskId and shows a score line above a
 * five-column answer card. Each reply entry becomes one numbered cell, filled when the server
 * marks it correct. Tapping a cell shows that question's student answer, the correct answer and
 * the explanation. The list field is assigned only on a successful reply, just before the adapter
 * gets its cells, so a cell can be tapped only once list holds the matching entries.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.QuestionsEntry;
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
 * 练习报告：交卷后按 taskId 取服务器判分结果，答对的题号填色，点题号看答案与解析
 */
public class PracticeReportNewActivity extends BaseActivity {
    TextView tvScore, tvAnalysis;
    DatikaAdapter adapter;
    /**
     * Read with getInt, so a missing extra sends taskId 0.
     */
    int taskId;
    List<QuestionsEntry> list;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_practice_report;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        taskId = extras.getInt("taskId");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("练习报告");
        tvScore = findViewById(R.id.tv_score);
        tvAnalysis = findViewById(R.id.tv_analysis);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new DatikaAdapter(mContext, mScreenWidth);
        adapter.setOnItemClickListener(position -> {
            // position indexes list directly; this holds because the cells were built from this
            // same list, in order.
            QuestionsEntry q = list.get(position);
            // Shows a 1-based number, so position 0 is shown as 第1题.
            tvAnalysis.setText(String.format("第%d题  你的答案：%s  正确答案：%s\n%s", position + 1, q.studentAnswers, q.answer, q.explanation));
        });
        rv.setAdapter(adapter);
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        OkGoUtils.get("reportResult", "http://api.example/bsyx/api/reportResult", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                QuestionsEntry entry = JSonUtil.pramQuestions(response.body());
                // On a non-200 reply the card stays empty; the loading dialog is already hidden.
                if (entry.commEntry.code != 200) {
                    showToast(entry.commEntry.msg);
                    return;
                }
                list = entry.list;
                List<String> nums = new ArrayList<>();
                boolean[] right = new boolean[list.size()];
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    nums.add((i + 1) + "");
                    // Only the exact string "1" counts as correct; any other value, including
                    // null, leaves the cell unfilled.
                    right[i] = "1".equals(list.get(i).isCorrect);
                    if (right[i]) count++;
                }
                // Example: three entries with isCorrect "1", "0", "1" give count 2. The score
                // shows 答对 2/3 题, and cells 1 and 3 are filled.
                tvScore.setText(String.format("答对 %d/%d 题", count, list.size()));
                adapter.refresh(nums, right);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
