/*
 * Lists "discover new knowledge" courses from the server ten at a time, with pull-to-refresh,
 * load-more and a text search. All loading goes through getPlaHis, which reads pageNum and the
 * search box. It then either replaces the list (page 1) or appends to it, and decides whether more
 * pages are offered. Refresh, the keyboard search action and the search button all reset pageNum
 * to 1 first, while load-more keeps it. Tapping a row opens KcDetailActivity for that row's
 * courseId.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.FxxzAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

public class FxxzActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.history_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.history_recycler)
    RecyclerView recyclerView;
    FxxzAdapter mAdapter;
    /**
     * The list shown by mAdapter. It is replaced with a new list when page 1 arrives, so the item
     * click listener always reads the current list through this field.
     */
    List<FindNewKnowEntry> mPlayList;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.search_study)
    RelativeLayout search_study;

    // 搜索条件
    private String search = "";
    /**
     * Next page to request, starting at 1. getPlaHis advances it only after a full page arrives.
     */
    int pageNum = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_play_history;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("发现新知");
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first full page shows there may be more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the reply replaces the list rather than appending
                // to it.
                pageNum = 1;
                getPlaHis();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps pageNum as the last full page left it, so the following page is fetched.
                getPlaHis();
            }
        });
        mAdapter = new FxxzAdapter();
        mPlayList = new ArrayList<>();
        mAdapter.setNewData(mPlayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mPlayList, which is the list last handed to the adapter.
                String courseId = mPlayList.get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);
            }
        });
        // The first load runs right away with an empty search term.
        getPlaHis();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = String.valueOf(et_search.getText());
                    //回车键
                    et_search.clearFocus();
                    pageNum = 1;
                    getPlaHis();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.search_study)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_study:
                pageNum = 1;
                search = String.valueOf(et_search.getText());
                getPlaHis();
                break;
        }
    }

    void getPlaHis() {
        HttpParams params = new HttpParams();
        // Each request asks for 10 rows, and the full-page test in the callback uses the same 10.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("getType", "3");
        // The term is always re-read from the box, so a load-more uses whatever text is there at
        // that moment, not only the last submitted term.
        search = String.valueOf(et_search.getText());
        params.put("searchTerm", search);
        OkGoUtils.get("getPlayHis", "http://api.example/bsyx/api/discoveringNewKnowledge", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                FindNewKnowEntry entry = JSonUtil.pramFindNewKnow(response.body());
                // A code other than 200 leaves the list, the page number and the load-more state
                // as they were.
                if (entry.commEntry.code == 200) {
                    if (pageNum == 1) {
                        mPlayList = new ArrayList<>();
                    }
                    mPlayList.addAll(entry.list);
                    // Example with 25 results: page 1 returns 10, pageNum becomes 2 and load-more
                    // is on. Page 2 returns 10 and pageNum becomes 3. Page 3 returns 5, load-more
                    // turns off and the list holds 25. A total that is an exact multiple of 10
                    // ends with one extra empty page.
                    if (entry.list.size() == 10) {
                        smartRefreshLayout.setEnableLoadMore(true);
                        pageNum++;
                    } else {
                        // last page reached: stop loading the same page again
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // setNewData hands over the list object, which may be new; the explicit notify
                    // then redraws.
                    mAdapter.setNewData(mPlayList);
                    mAdapter.notifyDataSetChanged();
                }
                // Both indicators are closed whichever gesture started the request, because one
                // method serves both.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // On error the indicators close but pageNum and the list stay as they were, so a
                // retry asks for the same page.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
