/*
 * Shows a paged list of recommendations that can be filtered by category, sort order and search
 * text. The "type" extra ("0", "1" or "2") sets the title and which filter labels are visible. For
 * "0" and "2" it also loads the category list from one of two endpoints. Every refresh or filter
 * change resets the shared page counter to 1 and calls getList, which posts the current category,
 * type, order fields and search text. Load-more advances the counter first. Page 1 replaces the
 * adapter contents and later pages append, and a failed later page rolls the counter back.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.evtevik.feichangyunke.ui.adapter.Recommends2NewAdapter;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.adapter.XuexiFLAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * 为你推荐
 */
public class WeiNiTuijianActivity extends BaseActivity {
    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_xk)
    TextView tv_xk;
    @BindView(R.id.tv_tab)
    TextView tv_tab;
    @BindView(R.id.rl_tag)
    LinearLayout rl_tag;
    @BindView(R.id.tv_px)
    TextView tv_px;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;


    DatePickerDialog datePickerDialog;
    Recommends2NewAdapter recommendsAdapter;
    /**
     * Current 1-based page. It is shared by the refresh, load-more and filter handlers, and
     * getList's error callback rolls it back.
     */
    int page = 1;
    String date = "";
    /**
     * Sent as "orderWay". The sort dialog's confirm sets it to "DESC" and its cancel clears it.
     */
    String status = "";
    /**
     * Sent as "recommendOrder". Both the sort dialog and the tab dialog set it.
     */
    String recommendOrder = "";
    SelectSubjectAdapter selectSubjectAdapter;
    /**
     * Category list for the tv_xk dialog. It stays null until getWrongTopic or getWrongTopic2
     * succeeds.
     */
    List<WrongTopic> wrongTopic;
    /**
     * Sent as "recommendCategoryId". It is empty when no category is chosen.
     */
    String subjectId = "";
    String category_name = "";
    String title = "";

    String type = "0";
    String sonType = "";
    String sonTypeName = "";
    /**
     * Search text returned by GetEditInfoActivity. It is sent as "q" and is null until the first
     * search.
     */
    String text;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wntj;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    XuexiFLAdapter xuexiFLAdapter;
    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("type", "0");
        subjectId = extras.getString("category_id", "");
        // The default "类别" is also the label written back whenever a category selection is
        // cleared.
        category_name = extras.getString("category_name", "类别");
        title = extras.getString("title", "");
        sonType = extras.getString("sonType","");
        sonTypeName = extras.getString("sonTypeName","");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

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
    protected void initViewsAndEvents() {
        topbar_right_iv1.setImageResource(R.mipmap.ic_search);
        topbar_right_iv1.setVisibility(View.VISIBLE);

        // A non-empty sonType takes the place of the category id from the extras.
        if(!TextUtils.isEmpty(sonType)){
            subjectId = sonType;
        }
        // Type "1" loads no category list, and the tv_xk handler acts only for "0" and "2".
        switch (type) {
            case "0":
                if (TextUtils.isEmpty(title)) {
                    topbarTitle.setText("为你推荐");
                } else {
                    topbarTitle.setText(title);
                }
                rl_tag.setVisibility(View.VISIBLE);
                tv_px.setVisibility(View.GONE);
                tv_tab.setVisibility(View.GONE);
                tv_xk.setText(category_name);
                // The category list arrives asynchronously. If tv_xk is tapped before it arrives,
                // the click handler requests it again.
                getWrongTopic();
                break;
            case "1":
                topbarTitle.setText("学前衔接");
                rl_tag.setVisibility(View.GONE);
                tv_px.setVisibility(View.VISIBLE);
                break;
            case "2":
                topbarTitle.setText("学习中心");
                tv_tab.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(sonTypeName)){
                    tv_xk.setText(sonTypeName);
                }
                // For type "2" this assignment happens even when sonType is empty, which clears
                // the category id.
                subjectId = sonType;
                getWrongTopic2();
                break;
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        recommendsAdapter = new Recommends2NewAdapter(mContext, mScreenWidth,type);
        recommendsAdapter.setOnItemClickListener(new Recommends2NewAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                // The position indexes the adapter's own list, whose items are cast to
                // RecommendsEntry. The id and the current type go to the detail screen.
                String recommendId = ((RecommendsEntry) recommendsAdapter.getList().get(position)).recommendId;
                Bundle bundle = new Bundle();
                bundle.putString("recommendId", recommendId);
                bundle.putString("type", type);
                readyGo(RecommendsDetailActivity.class, bundle);
            }
        });
        // The wrapper adapter is what rv needs to show its own refresh and load-more handling,
        // which the listeners below hook into.
        rv.setAdapter(new LRecyclerViewAdapter(recommendsAdapter));
        // Tapping the empty placeholder retries from page 1 with a loading dialog.
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                page = 1;
                getList(page, date);
            }
        });
        // With swipeRefresh disabled, pulling to refresh is handled by rv's listener. The swipe
        // listener stays attached but cannot fire from the gesture.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
                // The counter is advanced before the request, and onError undoes it. For example,
                // page 2 requests page 3, and a failure sets it back to 2.
                getList(++page, date);
            }
        });
        selectSubjectAdapter = new SelectSubjectAdapter(mContext);
        xuexiFLAdapter = new XuexiFLAdapter(mContext);
        // Top-level and child picks in the tree dialog are handled the same way. A null pick
        // clears the filter, any other pick sets the id and label, and both dismiss the dialog and
        // reload page 1.
        xuexiFLAdapter.setOnItemClickListener(new XuexiFLAdapter.OnClick() {
            @Override
            public void onClick(WrongTopic wrongTopic) {
                page = 1;
                xuexiFLAdapter.getDialog().dismiss();
                if (wrongTopic == null) {
                    subjectId = "";
                    tv_xk.setText("类别");
                } else {
                    subjectId = wrongTopic.getSubjectId();
                    tv_xk.setText(wrongTopic.getSubjectName());
                }
                showLoadingDialog("");
                getList(page, date);
            }

            @Override
            public void onExpand(int position) {

            }

            @Override
            public void onChildClick(WrongTopic wrongTopic) {
                page = 1;
                if (wrongTopic == null) {
                    subjectId = "";
                    tv_xk.setText("类别");
                } else {
                    subjectId = wrongTopic.getSubjectId();
                    tv_xk.setText(wrongTopic.getSubjectName());
                }
                xuexiFLAdapter.getDialog().dismiss();
                showLoadingDialog("");
                getList(page, date);
            }
        });
        // The first load runs only after every listener and adapter is in place.
        getList(page, date);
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
            // The orientation is locked before super.onCreate. Any exception from the request is
            // ignored, so creation continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The parameter page shadows the field. The callbacks use it as the page this request asked
     * for and compare it with the field to detect newer requests.
     */
    void getList(final int page, String date) {
        HttpParams params = new HttpParams();
        params.put("category", "");
        params.put("recommendCategoryId", subjectId);
        params.put("type", type);
        // The page number and the page size of 10 are sent under two pairs of names:
        // pageIndex/pageSize and page/limit.
        params.put("pageIndex", page + "");
        params.put("pageSize", "10");
        params.put("page", page + "");
        params.put("limit", "10");
        params.put("orderWay", status);

        params.put("q", text);
        params.put("recommendOrder", recommendOrder);
        OkGoUtils.post("getList", "http://api.service.example/bsyx/api/listRecommendsByPage", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                RecommendsEntry recommendsEntry = JSonUtil.pramLoginRecommends(response.body());
                // This call comes before the response code check, so it also runs for non-200
                // responses.
                rv.refreshComplete(10);
                if (recommendsEntry.commEntry.code == 200) {
                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items gives setNoMore(true) and 10 items gives false.
                    rv.setNoMore(recommendsEntry.list.size() < 10);
                    // This compares the requested page, not the field. A reply for page 1 decides
                    // the empty placeholder and replaces the list.
                    if (page == 1) {
                        if (recommendsEntry.list.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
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
                // The counter is rolled back only if no later call has moved it. For example, a
                // failed load-more for page 3 with the field still at 3 sets it to 2. If a refresh
                // has meanwhile reset it to 1, it is left alone. The page > 1 check keeps a
                // first-page failure from reaching 0.
                if (page > 1 && WeiNiTuijianActivity.this.page == page) {
                    WeiNiTuijianActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * The search icon id comes from a different R class than the filter label ids.
     */
    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_iv1, R.id.tv_xk, R.id.tv_tab, R.id.tv_kc, R.id.tv_px})
    public void onViewClicked(View view) {
        Bundle b = null;
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                b = new Bundle();
                b.putString("info", text);
                // The current search text is passed as "info". Request code 256 is matched in
                // onActivityResult.
                readyGoForResult(GetEditInfoActivity.class, 256, b);

                break;
            case R.id.tv_kc:
            case R.id.tv_px: {

                // Confirm first sets status to "DESC" and then maps the chosen label to an order
                // key. Only the "排序" case clears status again.
                List<String> strings = Arrays.asList("浏览最多", "点赞最多", "收藏最多");
                MyDialog.ShowDialog(mContext, "请选择", strings, new MyDialog.DialogItemClickListener2() {
                    @Override
                    public void confirm(String s, int position) {
                        // Both sort labels are kept in step, because which one is visible depends
                        // on type.
                        tv_kc.setText(s);
                        tv_px.setText(s);
                        status = "DESC";
                        switch (s) {
                            case "排序":
                                status = "";
                                recommendOrder = "";
                                break;
                            case "浏览最多":
                                recommendOrder = "LOOK";
                                break;
                            case "评论最多":
                                recommendOrder = "COMMENT";
                                break;
                            case "收藏最多":
                                recommendOrder = "COLLECTION";
                                break;
                            case "点赞最多":
                                recommendOrder = "FABULOUS";
                                break;
                        }
                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);
                    }

                    @Override
                    public void onCancel() {
                        tv_kc.setText("排序");
                        tv_px.setText("排序");
                        status = "";
                        recommendOrder = "";
                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);
                    }
                });

                break;
            }
            case R.id.tv_tab: {
                // This dialog changes only recommendOrder. status keeps whatever the sort dialog
                // last set.
                String[] data = new String[]{"标签", "查看", "点赞", "收藏"};
                MyDialog.ShowDialog(mContext, "请选择", data, new MyDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String s) {
                        tv_tab.setText(s);
                        switch (s) {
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
            case R.id.tv_xk:
                // Type "1" falls through and does nothing.
                if(type.equals("0") || type.equals("2")){
                    if (wrongTopic != null && wrongTopic.size() > 0) {
                        switch (type) {
                            case "0":
                                MyDialog.showSubjectDialog(mContext, "请选择", wrongTopic, selectSubjectAdapter, new MyDialog.DialogItemClickListener() {
                                    @Override
                                    public void confirm(String s) {
                                        // The confirmed string is ignored. The choice is read back
                                        // from the adapter's selection, and a null selection
                                        // clears the category.
                                        WrongTopic selected = selectSubjectAdapter.getSelected();
                                        selectSubjectAdapter.setSelected(selected);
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
                                break;
                            case "2":
                                // Type "2" shows the tree dialog built on xuexiFLAdapter. Its item
                                // callbacks, set in initViewsAndEvents, also dismiss the dialog
                                // and reload.
                                MyDialog.showSubjectDialog2(mContext, "请选择", wrongTopic, xuexiFLAdapter, new MyDialog.DialogItemClickListener() {
                                    @Override
                                    public void confirm(String s) {
                                        WrongTopic selected = selectSubjectAdapter.getSelected();
                                        selectSubjectAdapter.setSelected(selected);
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
                                break;
                        }
                    } else {
                        // With no list yet, the user sees a toast and the matching list is
                        // requested again. A later tap then opens the dialog once the list has
                        // arrived.
                        showToast("获取类别中,请稍后重试!");
                        switch (type) {
                            case "0":
                                getWrongTopic();
                                break;
                            case "2":
                                getWrongTopic2();
                                break;
                        }
                    }

                }


                break;
        }
    }

    private void getWrongTopic() {
        HttpParams params = new HttpParams();
        // Only the first page of categories is requested, with limit 10.
        params.put("limit", "10");
        params.put("page", "1");
        OkGoUtils.post("wrong", "http://api.service.example/bsyx/api/findRecommendCategorys", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (JSonUtil.getIsSuccess(mContext, body)) {
                    // wrongTopic is replaced only when getIsSuccess accepts the body. The current
                    // subjectId is passed to the parser along with the body.
                    wrongTopic = JSonUtil.getRecommendCategorys(body,subjectId);
                }
            }
        });
    }

    private void getWrongTopic2() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // Unlike getWrongTopic, this is a GET that sends the current type.
        OkGoUtils.get("getWrongTopic2", "http://api.service.example/bsyx/api/getRecommendTypeTree", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (JSonUtil.getIsSuccess(mContext, body)) {
                    wrongTopic = JSonUtil.getRecommendCategorys2(body,subjectId);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 256 is handled. Its "edit_info" extra becomes the search
        // text, and the list reloads from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                text = data.getStringExtra("edit_info");
                showLoadingDialog("");
                page = 1;
                getList(1, date);
            }
        }
    }
}
