/*
 * Shows a paged list of exam reports that can be filtered by period and subject.
 * initViewsAndEvents sets up the top bar and list, then starts the chart request and the first
 * page request. Refresh, load-more, filter picks and a successful return from score entry all
 * adjust page before calling getData. Its callback either replaces the list with a blank MyTest at
 * position 0 (page 1) or appends to it. Picking a period resets the subject and loads that
 * period's subjects into the shared subjects list, which the subject picker shows. Both pickers
 * reassign the shared dialog and textDialogAdapter fields each time they open.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.MyTest;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.me.MyTestAdapter;
import com.evtevik.feichangyunke.ui.adapter.me.TextDialogAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.dialog.DialogUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyTestActivity extends BaseActivity {

    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    /**
     * page is 1-based and sent as "page". pageSize is sent as "limit" and is also the threshold
     * that marks the last page.
     */
    private int page = 1, pageSize = 10;
    private MyTestAdapter adapter;
    /**
     * Rebuilt on every picker open, so it always refers to the most recent dialog.
     */
    private Dialog dialog;
    /**
     * The click lambdas read this field when an item is tapped, which gives the adapter built for
     * the dialog that is showing.
     */
    private TextDialogAdapter textDialogAdapter;
    /**
     * An empty id comes from the "all" entries (period index 0 or the first subject entry) and is
     * sent to the server unchanged.
     */
    private String periodId = "",subjectId="";//选择学段学科Id
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    /**
     * getSubject fills this asynchronously after a period pick; setSubject shows whatever it holds
     * at the moment it opens.
     */
    private List<TextDialogEntry> subjects;
    /**
     * Request code that onActivityResult matches to reload after scores are entered.
     */
    private final int REQUEST_INPUT=1;
    /**
     * JSON keys passed to JSonUtil.getAllText to read each subject's id and name.
     */
    private final String subject_id="subjectId",subject_name="subjectName";
    @Override
    protected void onCreate(Bundle saveInstance) {
        try {
            // Orientation is fixed before super.onCreate, and any exception is swallowed so
            // creation continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(saveInstance);
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("考试报告");
        topbar_right_text.setVisibility(View.VISIBLE);
        topbar_right_text.setText("录入成绩");
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_822887));
        adapter = new MyTestAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));

        // Must exist before getSubject or setSubject touch it.
        subjects=new ArrayList<>();

        // Both requests run at once. Whichever returns first, position 0 ends up as a blank
        // MyTest: getChart adds one to an empty list, and a page-1 getData puts one first.
        getChart();
        getData();

        adapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View itemView, int viewType) {

            }
        });
        //下拉刷新
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of appending.
                page = 1;
                getData();
            }
        });


        //加载更多
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page moves forward before the request; onError moves it back if the request
                // fails.
                page++;
                getData();
            }
        });


    }

    @OnClick({R.id.tv_period,R.id.topbar_right_text,R.id.tv_subject})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_period:
                // The period dialog and its entries are rebuilt on every tap before being shown.
                setPeriod();
                dialog.show();
                break;
            case R.id.topbar_right_text://录入成绩
                readyGoForResult(InputAchievementActivity.class,REQUEST_INPUT);
                break;
            case R.id.tv_subject:
                // Subjects are loaded per stageId, so choosing a subject has no source list
                // without a period.
                if (TextUtils.isEmpty(periodId)) {
                    showToast("请先选择学段");
                    return;
                }
                setSubject();
                dialog.show();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled score entry leaves the list as it was.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_INPUT:
                    page=1;
                    getData();
                    break;
            }
        }
    }

    protected int getContentViewLayoutID() {
        return R.layout.activity_recycler_refresh;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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
    protected void getBundleExtras(Bundle extras) {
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
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * 考试成绩图标统计信息显示
     */
    private void getChart() {
        // Sends no parameters. The chart is applied only when JSonUtil.getIsSuccess accepts the
        // body.
        OkGoUtils.post("chart", "http://203.0.113.10:8002/bsyx/api/getHistogram", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    if (adapter.getItemCount() == 0) adapter.add(new MyTest());
                    adapter.setChart(JSonUtil.getMyTestChart(response.body()));

                }
            }
        });
    }

    /**
     * 考试报告列表
     */
    private void getData() {
        // Both filters are always sent, as empty strings when unset.
        HttpParams params = new HttpParams();
        params.put("limit", pageSize);
        params.put("page", page);
        params.put("stageId",periodId);
        params.put("subjectId",subjectId);
        OkGoUtils.post("data", "http://203.0.113.10:8002/bsyx/api/listTestReportByPage", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Called before parsing, so the refresh indicator stops whatever code the server
                // returns.
                recyclerView.refreshComplete(pageSize);
                MyTest entry = JSonUtil.pramHistoryAchi(response.body());
                // Any other code leaves the list unchanged.
                if (entry.commEntry.code == 200) {
                    // Fewer than pageSize rows marks the last page. For example, 7 rows on page 3 stops
                    // further load-more calls.
                    recyclerView.setNoMore(entry.list.size() < pageSize);
                    // Page 1 replaces everything and keeps the blank header item at position 0 for
                    // the chart.
                    if (page == 1) {
                        List<MyTest> datas = new ArrayList<>();
                        datas.add(new MyTest());
                        datas.addAll(entry.list);
                        adapter.refreshData(datas);
                    } else {
                        adapter.addAll(entry.list);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                recyclerView.refreshComplete(pageSize);
                // Rolls back the failed page so the next load-more asks for it again. For example,
                // if page 3 fails, page returns to 2 and the next load-more requests 3. Page 1
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 获取学科数据
     */
    private void getSubject() {
        HttpParams params = new HttpParams();
        params.put("stageId", periodId);
        OkGoUtils.post("Subject", "http://203.0.113.10:8002/bsyx/api/getSubject", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    // The old entries are cleared only on success; a failed request keeps the
                    // previous period's subjects.
                    subjects.clear();
                    // The "all subjects" entry has an empty id, so picking it clears the subject
                    // filter.
                    subjects.add(new TextDialogEntry("","全部学科"));
                    subjects.addAll(JSonUtil.getAllText(response.body(),subject_id,subject_name));
                }
            }
        });
    }
    // 设置学段
    private void setPeriod() {
        List<TextDialogEntry> beans = new ArrayList<>();
        String[] names=getResources().getStringArray(R.array.period);
        // Index 0 gets an empty id and the others get their index, so the third name gets "2".
        for(int i=0;i<names.length;i++){
            TextDialogEntry bean=new TextDialogEntry();
            bean.setId(i==0?"":String.valueOf(i));
            bean.setName(names[i]);
            beans.add(bean);
        }
        textDialogAdapter = new TextDialogAdapter(this, (view, position) -> {
            TextDialogEntry subject = textDialogAdapter.getBean(position);
            //修改学段信息
            periodId =subject.getId();
            tvPeriod.setText(subject.getName());
            // A new period clears the subject, reloads the subject list and restarts the report
            // list at page 1.
            subjectId = "";
            tvSubject.setText("全部学科");
            getSubject();
            page = 1;
            getData();

            // The dialog is closed only after the new filters have been applied and the requests
            // started.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        });
        textDialogAdapter.addAll(beans);
        dialog = DialogUtils.show(MyTestActivity.this, textDialogAdapter);
    }
    // 设置科目
    private void setSubject() {
        textDialogAdapter = new TextDialogAdapter(this, (view, position) -> {
            TextDialogEntry subject = textDialogAdapter.getBean(position);
            //修改学科信息
            subjectId =subject.getId();
            tvSubject.setText(subject.getName());
            // A subject change restarts at page 1 and keeps the current period.
            page = 1;
            getData();
            if (dialog != null && dialog.isShowing()) dialog.dismiss();

        });
        if(subjects!=null)textDialogAdapter.addAll(subjects);
        dialog = DialogUtils.show(MyTestActivity.this, textDialogAdapter);
    }

}
