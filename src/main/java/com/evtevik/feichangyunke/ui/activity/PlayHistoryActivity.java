/*
 * Shows the user's paged watch history in a pull-to-refresh list and opens the course detail
 * screen when an entry is tapped. initViewsAndEvents() wires the refresh layout, adapter and
 * search controls, then loads page 1. getPlaHis() is the single loader. It reads the shared
 * pageNum and search fields, and on success either replaces or extends mPlayList. Refresh, the
 * search button and a returned search result all reset pageNum to 1 before loading. Load-more
 * reuses whatever pageNum the last full page left behind.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.evtevik.feichangyunke.bean.PalyHisEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.PlayHistoryAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayHistoryActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.history_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.history_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.search_study)
    RelativeLayout search_study;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    /**
     * The adapter always shows the current mPlayList, which getPlaHis() hands to it again after
     * each successful load.
     */
    PlayHistoryAdapter mAdapter;
    List<PalyHisEntry> mPlayList;
    /**
     * The search term sent with every request. It starts empty and is replaced only by a result
     * from the search screen.
     */
    private String search = "";
    /**
     * The page the next getPlaHis() call asks for. It starts at 1, and each response of exactly 10
     * entries moves it up by one.
     */
    int pageNum = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_play_history;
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("观看记录");
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more starts disabled and is switched on only after a full page arrives, so paging
        // never runs ahead of the data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from page 1. The success handler then swaps in a
                // fresh list instead of appending to the old one.
                pageNum = 1;
                getPlaHis();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: pageNum was already increased by the last full page, so this
                // fetches the next one.
                getPlaHis();
            }
        });
        mAdapter = new PlayHistoryAdapter();
        mPlayList = new ArrayList<>();
        mAdapter.setNewData(mPlayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mPlayList directly. This matches the rows only because the
                // adapter was last given that same list.
                String courseId = mPlayList.get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);
            }
        });
        getPlaHis();

        topbar_right_iv1.setVisibility(View.VISIBLE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_search);
    }

    /**
     * Both the search icon in the top bar and the search row land here, and the clicked view's id
     * picks the action.
     */
    @OnClick({R.id.search_study, com.cx.xxx.zdjy.R.id.topbar_right_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                // Request code 1203 is matched in onActivityResult to pick up the search term the
                // user chose.
                startActivityForResult(intent, 1203);
                break;
            case R.id.search_study:
                // Reloads from page 1 with the search term currently stored.
                pageNum = 1;
                getPlaHis();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate runs the base setup. Any exception from the
        // request is ignored, so creation still goes ahead.
        try {
            //强制为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    void getPlaHis() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum, new boolean[0]);
        // The page size of 10 must match the check in onSuccess that decides whether another page
        // may exist.
        params.put("pageSize", 10, new boolean[0]);
        params.put("searchTerm", search, new boolean[0]);
        // Load-more is disabled while a request is in flight. It is re-enabled only if this
        // response fills a whole page.
        smartRefreshLayout.setEnableLoadMore(false);
        OkGoUtils.get("getPlayHis", "http://apitest.learning.example/bsyx/api/playHistory", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                PalyHisEntry ne = JSonUtil.pramPlayHis(response.body());
                // When the code is not 200, the list and pageNum stay unchanged, but the refresh
                // and load-more indicators are still closed below.
                if (ne.commEntry.code == 200) {
                    // Page 1 replaces the list. Later pages append to it, so a refresh never
                    // leaves old rows mixed in with new ones.
                    if (pageNum == 1) {
                        mPlayList = new ArrayList<>();
                    }
                    mPlayList.addAll(ne.list);
                    // Example: page 1 returns 10 entries, so pageNum becomes 2 and load-more is
                    // enabled. If page 2 then returns 4, pageNum stays 2 and load-more remains
                    // off.
                    if (ne.list.size() == 10) {
                        smartRefreshLayout.setEnableLoadMore(true);
                        pageNum++;
                    }
                    mAdapter.setNewData(mPlayList);
                    mAdapter.notifyDataSetChanged();

                }
                //相应的关闭刷新
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // On failure, both indicators are stopped so the refresh layout does not stay
                // stuck in its loading state. The list already shown is kept.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1203 that carries data replaces the search term and
        // reloads from page 1.
        if (requestCode == 1203 && resultCode == Activity.RESULT_OK && data != null) {
            search = data.getStringExtra("search");
            pageNum = 1;
            getPlaHis();
        }

    }
}
