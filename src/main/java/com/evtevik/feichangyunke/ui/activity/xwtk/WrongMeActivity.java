/*
 * Shows the student's wrong questions grouped by subject in a three-column grid, with solved and
 * unsolved counts in each cell. Tapping a cell opens the wrong-question list for that subject.
 * getData fetches the subjects, turns each reply item into a WrongTopic whose fields are all
 * strings, and replaces the adapter's list. It runs once at start behind a loading dialog and
 * again on every pull-to-refresh. Both the success and error paths stop the refresh spinner and
 * hide the dialog, so neither stays up after a reply.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongMe;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.ui.activity.me.WrongListActivity;
import com.evtevik.feichangyunke.ui.adapter.WrongBenAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的错题（首页"wdct"）：学科格子，显示未解决/已解决题数，点击进入该学科的错题
 */
public class WrongMeActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefresh;
    private WrongBenAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wrongtopic;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("我的错题");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WrongBenAdapter(this, mScreenWidth);
        adapter.setOnItemClickListener(position -> {
            // Reads from the adapter's current list, so a tap maps to the subject shown at that
            // position after the latest refresh.
            WrongTopic topic = adapter.getList().get(position);
            Bundle b = new Bundle();
            // Example: subjectName 数学 gives the title 数学错题.
            b.putString("title", topic.getSubjectName() + "错题");
            b.putString("subjectId", topic.getSubjectId());
            readyGo(WrongListActivity.class, b);
        });
        recyclerView.setAdapter(adapter);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this::getData);
        showLoadingDialog("");
        getData();
    }

    private void getData() {
        OkGoUtils.get("wrongMe", "http://apitest.example/bsyx/api/xueke/getWrongSubject", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                // When getIsSuccess rejects the reply, the grid keeps its previous subjects.
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    List<WrongTopic> topics = new ArrayList<>();
                    for (WrongMe me : JSonUtil.getWrongMe(response.body())) {
                        WrongTopic topic = new WrongTopic();
                        // Numeric fields are converted to strings for WrongTopic's setters; xopCid
                        // becomes the subjectId sent on a tap.
                        topic.setSubjectId(String.valueOf(me.xopCid));
                        topic.setSubjectName(me.subjectName);
                        topic.setSolveCount(String.valueOf(me.solveCount));
                        topic.setNotSolveCount(String.valueOf(me.unsolveCount));
                        topics.add(topic);
                    }
                    adapter.refresh(topics);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
            }
        });
    }
}
