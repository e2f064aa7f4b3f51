/*
 * Shows a paged, searchable list of growth entries fetched from a remote API, and opens a detail
 * screen when an item is tapped. disList is the one loader: it reads the shared pageNum and search
 * fields, asks for ten items, and on success either replaces or extends mMultipleEntries before
 * handing it to the adapter. Pull-to-refresh, the cancel button and a returned search result each
 * reset pageNum to 1 before calling disList. Load-more calls it with the page number left by the
 * last successful load.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import com.evtevik.feichangyunke.ui.activity.SearchActivity;
import com.evtevik.feichangyunke.ui.activity.home.RecommendsDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.StudyAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多元成长模块
 */
public class StudyFrg extends BaseFragment {

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartRefreshLayout;//刷新控件
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.search_study)
    RelativeLayout search_study;

    /**
     * mMultipleEntries is replaced on each first-page load and passed again through setNewData, so
     * the click handler reads the list the adapter is showing.
     */
    StudyAdapter mMultipleAdapter;
    List<MultipleEntry> mMultipleEntries;
    /**
     * Next page to request; set to 1 for a fresh load and advanced only after a full page of ten
     * arrives.
     */
    private int pageNum = 1;
    /**
     * Term sent with every request; set from SearchActivity's result and cleared by the cancel
     * button.
     */
    private String search = "";
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frg_study;
    }

    @Override
    protected void onUserVisible() {
        
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onFirstUserVisible() {
        // The first page is requested here, not in initViewsAndEvents, with pageNum still at its
        // initial 1.
        disList();
    }

    /**
     * Events delivered through the bound event bus are ignored here.
     */
    @Override
    protected void onPubEvent(EventCenter center) {

    }

    @Override
    protected void initViewsAndEvents() {
        mMultipleAdapter = new StudyAdapter();
        mMultipleEntries = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on the empty list, so the RecyclerView is blank until the first load
        // succeeds.
        mMultipleAdapter.setNewData(mMultipleEntries);
        rv.setAdapter(mMultipleAdapter);

        mMultipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String rid= mMultipleEntries.get(position).rid;
                Bundle bundle=new Bundle();
                // The detail screen gets the item's rid as recommendId and a fixed type of "0".
                bundle.putString("recommendId",rid);
                bundle.putString("type","0");
                readyGo(RecommendsDetailActivity.class,bundle);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the success handler replaces the list instead of
                // appending to it.
                pageNum=1;
                disList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum was already advanced by the last full page, so this appends the next
                // page.
                disList();
            }
        });
        // Load-more stays off until a load returns a full page.
        smartRefreshLayout.setEnableLoadMore(false);
    }
    @OnClick({R.id.ll_search, R.id.ll_cancle,R.id.search_study, R.id.et_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Cancel leaves search mode: it swaps the search bar for the search entry, clears the
            // term and reloads page 1. Clicks on ll_search and et_search match no case and do
            // nothing.
            case R.id.ll_cancle:
                ll_search.setVisibility(View.GONE);
                search_study.setVisibility(View.VISIBLE);
                pageNum=1;
                search="";
                disList();
                break;
            case R.id.search_study:
                intent = new Intent(mContext, SearchActivity.class);
                // The current term goes to SearchActivity, and onActivityResult matches request
                // code 1204.
                intent.putExtra("search",search);
                startActivityForResult(intent, 1204);
                break;
        }
    }

    void disList(){
        // Disabled at the start of every request. Only a success with a full page turns it back
        // on, so a short page, a non-200 code or an error leaves it off.
        smartRefreshLayout.setEnableLoadMore(false);
        HttpParams httpParams=new HttpParams();
        httpParams.put("pageNum",pageNum);
        httpParams.put("pageSize",10);
        httpParams.put("cateId",4);
        httpParams.put("searchTerm",search);
        OkGoUtils.get("find_list", "http://apitest.example/bsyx/api/multidimensionalGrowth",httpParams,null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                MultipleEntry entry= JSonUtil.praMoreMulite(response.body());
                LogUtils.e("MultipleEntry"+new Gson().toJson(entry));
                // A non-200 code leaves the list untouched, but the indicators below are still
                // closed.
                if(entry.commEntry.code== 200){
                    // Page 1 starts a new list and drops the older results.
                    if(pageNum==1)
                        mMultipleEntries=new ArrayList<>();
                    // Exactly ten items, the pageSize, is taken to mean more pages may follow.
                    // Example: page 1 returns 10, so pageNum becomes 2 and load-more turns on.
                    // Page 2 then returns 4, which are appended for 14 items, and pageNum stays 2
                    // with load-more off.
                    if(entry.list.size()==10) {
                        smartRefreshLayout.setEnableLoadMore(true);
                        pageNum++;
                    }
                    mMultipleEntries.addAll(entry.list);
                    // The list is passed again because page 1 replaced the object the adapter
                    // held.
                    mMultipleAdapter.setNewData(mMultipleEntries);
                    mMultipleAdapter.notifyDataSetChanged();
                }
                // Both indicators are closed whichever action started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failure keeps the current list and page number and only closes the indicators.
                hideLoadingDialog();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result for 1204 applies whatever resultCode is. The returned term replaces
        // search and the list reloads from page 1.
        if (requestCode == 1204 && null != data) {
            search= data.getStringExtra("search");
            pageNum=1;
            disList();
        }
    }
}
