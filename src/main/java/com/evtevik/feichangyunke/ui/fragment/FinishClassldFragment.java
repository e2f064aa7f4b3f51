/*
 * Shows a paged list of in-class tests, either pending or finished depending on the "type"
 * fragment argument. It reloads page 1 whenever the fragment becomes visible, is pulled to
 * refresh, or its empty view is tapped. getData picks the endpoint from type, and each successful
 * response either replaces the adapter's rows (page 1) or appends to them. The page field is
 * shared by the load-more listener and the request callbacks: load-more advances it before the
 * request, and a failed later page steps it back. Tapping a row opens its report, or starts the
 * test.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FinishClassEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.home.PracticeReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.adapter.FinishClassAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

public class FinishClassldFragment extends BaseFragment {
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv)
    LRecyclerView mlistview;
    FinishClassAdapter adapter;
    /**
     * Overwritten in initViewsAndEvents from the fragment arguments; only "1" and "2" lead to a
     * request in getData.
     */
    String type = "1";
    /**
     * Last page requested; a value of 1 means the list is replaced rather than appended to.
     */
    int page = 1;


    @Override
    protected void onPubEvent(EventCenter eventCenter) {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        page=1;
        getData(page);
    }

    @Override
    protected void onUserVisible() {
        page=1;
        getData(page);
    }

    @Override
    protected void initViewsAndEvents() {
        // The "type" argument must be present, because getData switches on it and a switch on a
        // null String throws.
        type = getArguments().getString("type");
        mlistview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FinishClassAdapter(mContext, mScreenWidth);
        // Clicks carry only a position, so each handler reads the row from the adapter's current
        // list. onClick opens the practice report for the submission id, and onStart opens the
        // question list for the test's examinationId.
        adapter.setOnItemClickListener(new FinishClassAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                //ewId 提交id
                String ewId = adapter.getList().get(position).ewId;
                Bundle bundle = new Bundle();
                bundle.putString("ewId", ewId);
                bundle.putString("type", "2");
                readyGo(PracticeReportActivity.class, bundle);
            }

            @Override
            public void onStart(int position) {
                String examinationId = adapter.getList().get(position).examinationId;
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", examinationId);
                bundle.putString("type", "2");
                bundle.putString("title", "随堂测验");
                readyGo(QuestionListActivity.class,bundle);
            }
        });
        adapter.setType(type);
        mlistview.setAdapter(new LRecyclerViewAdapter(adapter));
        mlistview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData(page);
            }
        });
        mlistview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number advances before the request returns, and onError steps it
                // back so a retry asks for the same page.
                page++;
                getData(page);
            }
        });
        // The empty view stays visible until a successful response brings at least one row.
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the page field, so the callbacks below capture the page this request
     * was for, while FinishClassldFragment.this.page may have moved on.
     */
    void getData(int page) {
        switch (type) {
            case "1":
                getTest(page);
                break;
            case "2":
                getFinish(page);
                break;
        }
    }

    /**
     * 获取随堂考试
     */
    void getTest(int page) {
        HttpParams params = new HttpParams();
        // Pages hold 10 rows; the same 10 is passed to refreshComplete and used as the full-page
        // threshold below.
        params.put("limit", 10 + "", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        OkGoUtils.post("getTest", "http://apitest.example/bsyx/api/listInClassTestByPage", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mlistview.refreshComplete(10);
                hideLoadingDialog();
                FinishClassEntry entry = JSonUtil.pramFinishClass(response.body());
                mlistview.refreshComplete(10);
                if (entry.commEntry.code == 200) {
                    // A short page marks the end. For example, page 3 returning 4 rows disables
                    // load-more, while exactly 10 rows leaves it on even if the next page turns
                    // out empty.
                    if (entry.list.size() < 10) {
                        mlistview.setNoMore(true);
                    } else {
                        mlistview.setNoMore(false);
                    }
                    if (entry.list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    // Page 1 replaces the rows so a refresh drops old data, and later pages
                    // append. A response whose code isn't 200 leaves the list and empty view
                    // unchanged.
                    if (page == 1) {
                        adapter.refresh(entry.list);
                    } else {
                        adapter.add(entry.list);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // An error stops the refresh indicator, hides the dialog and steps back a failed
                // later page.
                super.onError(response);
                mlistview.refreshComplete(10);
                hideLoadingDialog();
                // The step-back happens only if no newer request has moved the field. If load-more
                // took page from 2 to 3 and page 3 fails, page returns to 2; if a refresh reset it
                // to 1 meanwhile, the field no longer equals 3 and is left alone.
                if (page > 1 && FinishClassldFragment.this.page == page) FinishClassldFragment.this.page = page - 1;
            }
        });
    }

    /**
     * 获取已完成随堂测验
     */
    void getFinish(int page) {
        HttpParams params = new HttpParams();
        params.put("limit", 10 + "", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        OkGoUtils.post("getFinish", "http://apitest.example/bsyx/api/listFinishInClassTestByPage", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                FinishClassEntry entry = JSonUtil.pramFinishClass(response.body());
                mlistview.refreshComplete(10);
                if (entry.commEntry.code == 200) {
                    if (entry.list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    // Same full-page rule as getTest: fewer than 10 rows means no further pages.
                    mlistview.setNoMore(entry.list.size() < 10);
                    if (page == 1) {
                        adapter.refresh(entry.list);
                    } else {
                        adapter.add(entry.list);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                mlistview.refreshComplete(10);
                if (page > 1 && FinishClassldFragment.this.page == page) FinishClassldFragment.this.page = page - 1;
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_finishclass;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Shows a loading dialog, which either callback of the resulting request hides.
     */
    @OnClick(R.id.ll_empty)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                showLoadingDialog("");
                page = 1;
                getData(page);
                break;
        }
    }
}
