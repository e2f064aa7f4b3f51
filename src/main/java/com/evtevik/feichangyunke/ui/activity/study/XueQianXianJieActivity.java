/*
 * Shows a two-column, paged list of recommendation entries whose title and filter bar depend on
 * the "type" extra, and lets the user narrow it by subject, sort direction, ordering field and
 * search text. Every filter change, refresh, retry and load-more goes through getList, which reads
 * the shared fields subjectId, type, status, text and recommendOrder, so a handler must set those
 * fields before calling it. The page field tracks the last requested page: handlers reset it to 1
 * for a fresh list, load-more pre-increments it, and a failed load-more rolls it back. Subjects
 * for the category dialog are fetched lazily by getWrongTopic, and the search text comes back
 * through onActivityResult with request code 256.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.RecommendsDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.Recommends2Adapter;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class XueQianXianJieActivity extends BaseActivity {

    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Page last requested from the server, starting at 1; it is changed by the filter and refresh
     * handlers, by load-more and by the error callback of getList.
     */
    int page = 1;

    /**
     * Passed as the second argument of every getList call; it starts empty and nothing shown
     * assigns it again.
     */
    String date = "";

    Recommends2Adapter recommendsAdapter;

    String status = "";//状态  可选值( ASC 正序;DESC 倒序 )

    DatePickerDialog datePickerDialog;

    String recommendOrder = "";//可选值( LOOK 查看;FABULOUS 点赞;COMMENT 评论;COLLECTION 收藏 )

    String subjectId = "";

    String type = "0";//0 推荐 1前阶 2学习中心

    @BindView(R.id.tv_xk)
    TextView tv_xk;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(R.id.tv_tab)
    TextView tv_tab;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_px)
    TextView tv_px;
    @BindView(R.id.swipeRefresh)
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra falls back to "0"; values other than "0", "1" and "2" match no case in
        // initViewsAndEvents, so the title is never set for them.
        type = extras.getString("type", "0");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /* **********************  生命周期  ********************** */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Portrait is requested before super.onCreate runs, and any exception thrown by the
        // request is swallowed so creation still continues.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_xqxj;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        topbar_right_iv1.setImageResource(R.mipmap.ic_search);
        topbar_right_iv1.setVisibility(View.VISIBLE);

        // Mode "1" hides the tag row and shows the ordering label tv_px, while modes "0" and "2"
        // do the opposite; the mode is also handed to the adapter, sent with each request and
        // passed to the detail screen.
        switch (type) {
            case "0":
                topbarTitle.setText("为你推荐");
                rl_tag.setVisibility(View.VISIBLE);
                tv_px.setVisibility(View.GONE);
                break;
            case "1":
                topbarTitle.setText("学前衔接");
                rl_tag.setVisibility(View.GONE);
                tv_px.setVisibility(View.VISIBLE);
                break;
            case "2":
                topbarTitle.setText("学习中心");
                rl_tag.setVisibility(View.VISIBLE);
                tv_px.setVisibility(View.GONE);
                break;
        }

        // Two columns per row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));

        recommendsAdapter = new Recommends2Adapter(mContext, mScreenWidth, type);
        recommendsAdapter.setOnItemClickListener(new Recommends2Adapter.OnClick() {
            @Override
            public void onClick(int position) {
                // The position indexes the adapter's own list, and the element is cast to
                // RecommendsEntry; its recommendId and the current mode go to the detail screen.
                String recommendId = ((RecommendsEntry) recommendsAdapter.getList().get(position)).recommendId;

                Bundle bundle = new Bundle();
                bundle.putString("recommendId", recommendId);
                bundle.putString("type", type);

                readyGo(RecommendsDetailActivity.class, bundle);
            }
        });

        rv.setAdapter(new LRecyclerViewAdapter(recommendsAdapter));
        // Created once here and reused by every subject dialog, so the selection read back in the
        // tv_xk handler always comes from this same instance.
        selectSubjectAdapter = new SelectSubjectAdapter(mContext);

        // Tapping the empty view acts as a retry: it shows the loading dialog and reloads page 1
        // with the current filters.
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                showLoadingDialog("");

                page = 1;
                getList(page, date);
            }
        });

        rv.setPullRefreshEnabled(true);

        // The swipe layout and the list's own pull-to-refresh both reset to page 1, so either
        // gesture reloads the list from the start.
        swipeRefresh.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getList(page, date);
            }
        });

        rv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getList(page, date);
            }
        });

        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment moves the field before the request, e.g. from 2 to 3; onError
                // steps it back to 2 if that load fails.
                getList(++page, date);
            }
        });

        // First load, page 1 with all filters at their defaults.
        getList(page, date);
    }

    @Override
    protected void onPubEvent(EventCenter pubEvent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    /* **********************  私有方法  ********************** */
    void getList(int page, String category) {

        // The query is built entirely from fields: category is subjectId, orderWay is status, q is
        // text and recommendOrder is the ordering field; only the page argument becomes pageIndex,
        // sent as a string.
        HttpParams params = new HttpParams();
        params.put("category", subjectId);
        params.put("type", type);
        params.put("pageIndex", page + "");
        params.put("pageSize", "10");
        params.put("orderWay", status);
        params.put("q", text);
        params.put("recommendOrder", recommendOrder);

        OkGoUtils.get("getList", "http://apitest.learning-host.example/bsyx/api/listRecommends", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Every successful response ends the loading dialog and both refresh indicators
                // before the body is parsed.
                hideLoadingDialog();

                swipeRefresh.setRefreshing(false);

                RecommendsEntry recommendsEntry = JSonUtil.pramLoginRecommends(response.body());

                // The argument matches the pageSize of 10 sent with the request.
                rv.refreshComplete(10);

                // Only code 200 changes the list; any other code leaves the current rows and the
                // empty view as they were.
                if (recommendsEntry.commEntry.code == 200) {
                    // A page shorter than pageSize marks the end: 10 rows keep load-more on, 7
                    // rows turn it off.
                    rv.setNoMore(recommendsEntry.list.size() < 10);

                    // This page is the method parameter captured by the callback, not the field,
                    // so the branch follows the page this request asked for even if the field has
                    // moved since.
                    if (page == 1) {
                        if (recommendsEntry.list.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }

                        // Page 1 replaces all rows and decides whether the empty view shows; later
                        // pages only append.
                        recommendsAdapter.refresh(recommendsEntry.list);
                    } else {
                        recommendsAdapter.add(recommendsEntry.list);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                hideLoadingDialog();

                swipeRefresh.setRefreshing(false);
                rv.refreshComplete(10);

                // A failed load-more steps the field back so the same page is asked for again.
                if (page > 1 && XueQianXianJieActivity.this.page == page) {
                    XueQianXianJieActivity.this.page = page - 1;
                }

            }
        });
    }

    /**
     * Subjects for the category dialog; null until getWrongTopic succeeds.
     */
    List<WrongTopic> wrongTopic;

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_iv1, R.id.tv_xk, R.id.tv_kc, R.id.tv_px, R.id.tv_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:

                Bundle bundle = new Bundle();
                bundle.putString("info", text);
                // Request code 256 is the one matched in onActivityResult; the current search text
                // goes along under "info".
                readyGoForResult(GetEditInfoActivity.class, 256, bundle);

                break;
            case R.id.tv_kc:

                MyDialog.ShowDialog(mContext, "请选择", new String[]{"排序", "正序", "倒序"}, new MyDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String config) {
                        tv_kc.setText(config);
                        // The first label clears the direction, and the other two map to ASC and
                        // DESC.
                        switch (config) {
                            case "排序":
                                status = "";
                                break;
                            case "正序":
                                status = "ASC";
                                break;
                            case "倒序":
                                status = "DESC";
                                break;
                        }
                        // Each filter change restarts at page 1 so the new rows replace the old
                        // ones instead of being appended.
                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);
                    }
                });

                break;
            case R.id.tv_xk:
                // While no subjects are loaded, a tap only starts the fetch and shows a toast; the
                // dialog opens on a later tap once getWrongTopic has filled wrongTopic.
                if (wrongTopic != null && wrongTopic.size() > 0) {
                    MyDialog.showSubjectDialog(mContext, wrongTopic, selectSubjectAdapter, new MyDialog.DialogItemClickListener() {
                        @Override
                        public void confirm(String config) {

                            WrongTopic selected = selectSubjectAdapter.getSelected();

                            selectSubjectAdapter.setSelected(selected);

                            // A null selection clears the filter and restores the default label;
                            // otherwise the subject id becomes the category that getList sends.
                            if (selected == null) {
                                subjectId = "";
                                tv_xk.setText("类别");

                            } else {
                                subjectId = selected.getSubjectId();
                                tv_xk.setText(selected.getSubjectName());
                            }

                            showLoadingDialog("");

                            page = 1;
                            getList(page, date);
                        }
                    });
                } else {
                    showToast("获取类别中,请稍后重试!");
                    getWrongTopic();
                }
                break;
            case R.id.tv_px:
                MyDialog.ShowDialog(mContext, "请选择", new String[]{"排序", "查看最多", "点赞最多", "收藏最多"}, new MyDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String config) {
                        tv_px.setText(config);
                        // This dialog always forces a descending direction, so picking an ordering
                        // field here also overwrites any direction chosen in the tv_kc dialog.
                        status = "DESC";
                        switch (config) {
                            case "排序":
                                recommendOrder = "";
                                break;
                            case "查看最多":
                                recommendOrder = "LOOK";
                                break;
                            case "评论最多":
                                recommendOrder = "COMMENT";
                                break;
                            case "点赞最多":
                                recommendOrder = "FABULOUS";
                                break;
                            case "收藏最多":
                                recommendOrder = "COLLECTION";
                                break;
                        }

                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);
                    }
                });
                break;
            case R.id.tv_tab:
                MyDialog.ShowDialog(mContext, "请选择", new String[]{"标签", "查看", "点赞", "收藏"}, new MyDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String config) {
                        tv_tab.setText(config);
                        // Shares recommendOrder with the tv_px dialog, so whichever of the two was
                        // confirmed last decides the ordering field; unlike tv_px it leaves status
                        // as it is.
                        switch (config) {
                            case "标签":
                                recommendOrder = "";
                                break;
                            case "查看":
                                recommendOrder = "LOOK";
                                break;
                            case "点赞":
                                recommendOrder = "FABULOUS";
                                break;
                            case "收藏":
                                recommendOrder = "COLLECTION";
                                break;
                        }

                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);

                    }
                });
                break;
        }
    }

    private void getWrongTopic() {

        // The body is checked with JSonUtil.getIsSuccess before parsing; when that fails
        // wrongTopic keeps its old value, and no error callback is overridden.
        OkGoUtils.get("wrong", "http://apitest.learning-host.example/bsyx/api/getAllSubject", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String data = response.body();

                hideLoadingDialog();

                if (JSonUtil.getIsSuccess(mContext, data)) {
                    wrongTopic = JSonUtil.getAllSubject(data);
                }
            }
        });
    }

    /**
     * Search text returned by the editor screen; null until the first result for request code 256
     * arrives, and sent as the q parameter.
     */
    String text;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled, so leaving the editor without a result keeps text
        // and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 256:
                    text = data.getStringExtra("edit_info");
                    showLoadingDialog("");
                    page = 1;
                    // The literal 1 matches the field just reset, so this is the same as passing
                    // page.
                    getList(1, date);
                    break;
            }
        }
    }

    /**
     * Assigned in initViewsAndEvents.
     */
    SelectSubjectAdapter selectSubjectAdapter;
}
