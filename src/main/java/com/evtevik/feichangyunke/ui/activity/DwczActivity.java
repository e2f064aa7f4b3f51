/*
 * Shows a paged list of MultipleEntry items from the multidimensionalGrowth endpoint, with
 * pull-to-refresh, load-more and a search term chosen in SearchActivity. getMuilteCz is the single
 * loader: refresh, the search row and a returned search all reset pageNum to 1 before calling it,
 * while load-more calls it with the pageNum already advanced by the previous full page. pageNum,
 * search and mPlayList are shared by these callbacks, and the adapter shows whatever list was last
 * passed to setNewData. Tapping a row opens RecommendsDetailActivity with that entry's rid.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evtevik.feichangyunke.bean.MultipleEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.RecommendsDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.MultipleAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

public class DwczActivity extends BaseActivity {

    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.dwcz_smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.dwcz_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.search_study)
    RelativeLayout search_study;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    MultipleAdapter mAdapter;
    /**
     * Empty means no filter; it is replaced only by a successful SearchActivity result.
     */
    private String search = "";

    /**
     * May be swapped for a new list on page 1, so the adapter must be handed it again after each
     * load.
     */
    List<MultipleEntry> mPlayList;
    /**
     * Next page to request, 1-based; it is advanced only after a full page arrives.
     */
    int pageNum = 1;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dwcz;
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
        topbarTitle.setText("多维成长");
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only by a full page in getMuilteCz.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success callback replace the list instead of
                // appending to it.
                pageNum = 1;
                getMuilteCz();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Relies on pageNum already being advanced by the last full page.
                getMuilteCz();
            }
        });
        mAdapter = new MultipleAdapter();
        mPlayList = new ArrayList<>();
        mAdapter.setNewData(mPlayList);
        //设置显示数据的布局
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mPlayList, which is the list last given to setNewData, so it
                // matches the adapter's rows.
                String id = mPlayList.get(position).rid;

                Bundle bundle = new Bundle();
                bundle.putString("recommendId", id);
                bundle.putString("type", "0");
                readyGo(RecommendsDetailActivity.class, bundle);
            }
        });

        // First load with the default pageNum of 1 and an empty search term.
        getMuilteCz();
        topbar_right_iv1.setVisibility(View.VISIBLE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_search);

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
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    /**
     * Portrait is requested before super.onCreate, so the layout is first built in that
     * orientation; any exception from the request is ignored and creation continues.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }


    /**
     * 多维成长
     */
    void getMuilteCz() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Load-more stays off while the request is in flight, so another scroll cannot request the
        // same page twice.
        smartRefreshLayout.setEnableLoadMore(false);
        params.put("searchTerm", search);
        // After two full pages, the next load-more sends pageNum=3, pageSize=10 and the current
        // searchTerm.
        OkGoUtils.get("get_dwcz", "http://api.example/bsyx/api/multidimensionalGrowth", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                MultipleEntry commEntry = JSonUtil.praMoreMulite(response.body());
                // A code other than 200 leaves the list unchanged, but the spinners below are
                // still closed.
                if (commEntry.commEntry.code == 200) {
                    // Page 1 starts a fresh list, dropping earlier pages and earlier search
                    // results.
                    if (pageNum == 1) {
                        mPlayList = new ArrayList<>();
                    }
                    mPlayList.addAll(commEntry.list);
                    // 满一页时才允许加载下一页
                    if (commEntry.list.size() == 10) {
                        smartRefreshLayout.setEnableLoadMore(true);
                        pageNum++;
                    }

                    // setNewData is needed because mPlayList may now be a different object from
                    // the one the adapter holds.
                    mAdapter.setNewData(mPlayList);
                    mAdapter.notifyDataSetChanged();

                }
                // Both are finished because either gesture may have started this request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();//关闭刷新动画
                smartRefreshLayout.setEnableRefresh(true);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // pageNum is not advanced here, so a refresh restarts cleanly from page 1.
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();//关闭刷新动画
            }
        });

    }

    /**
     * The search row reloads the current term from page 1, and the top-bar icon opens
     * SearchActivity with the current term under request code 1203.
     */
    @OnClick({R.id.search_study, com.cx.xxx.zdjy.R.id.topbar_right_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_study:
                pageNum = 1;
                getMuilteCz();
                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                startActivityForResult(intent, 1203);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1203 with RESULT_OK and data changes the term; a cancelled search keeps the
        // previous one.
        if (requestCode == 1203 && resultCode == RESULT_OK && data != null) {
            search = data.getStringExtra("search");
            pageNum = 1;
            getMuilteCz();
        }

    }

}
