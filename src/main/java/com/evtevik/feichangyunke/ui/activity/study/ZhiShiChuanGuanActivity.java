/*
 * Shows the knowledge-challenge checkpoint list and opens the question screen for a tapped
 * checkpoint. The list is fetched in onResume rather than once at start, so returning from
 * answering shows updated pass state and best scores. Each successful reply replaces all rows in
 * llList with one inflated TextView per checkpoint, and each row's click handler captures its own
 * checkpoint.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CheckPointEntry;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 知识闯关：关卡列表（通关状态、最好成绩），点关卡答题
 */
public class ZhiShiChuanGuanActivity extends BaseActivity {
    /**
     * The container for the rows; it must be found in initViewsAndEvents before a reply arrives.
     */
    LinearLayout llList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_practice_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("知识闯关");
        llList = findViewById(R.id.ll_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGoUtils.get("findCheckpointInfos", "http://api.example/bsyx/api/findCheckpointInfos", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CheckPointEntry entry = JSonUtil.pramCheckPoint(response.body());
                // A non-200 reply shows the server message and leaves the previous rows in place.
                if (entry.commEntry.code != 200) {
                    showToast(entry.commEntry.msg);
                    return;
                }
                // Clearing first keeps repeated resumes from stacking duplicate rows.
                llList.removeAllViews();
                for (final CheckPointEntry point : entry.list) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_zhangjie_child, llList, false);
                    // Example: a checkpoint with totalCount 10, not passed and bestCount 7 ends
                    // with "10题  最好成绩 7 题"; a passed one ends with "已通关".
                    tv.setText(String.format("%s  %s  %s题  %s", point.title, point.subjectName, point.totalCount,
                            point.pass ? "已通关" : "最好成绩 " + point.bestCount + " 题"));
                    tv.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("chapterId", point.id);
                        // The checkpoint id travels under the key chapterId, and type is fixed to
                        // "2" for every checkpoint.
                        bundle.putString("type", "2");
                        bundle.putString("title", point.title);
                        readyGo(QuestionListActivity.class, bundle);
                    });
                    llList.addView(tv);
                }
            }
        });
    }
}
