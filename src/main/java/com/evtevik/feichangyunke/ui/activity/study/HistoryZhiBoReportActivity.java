/*
 * Shows a paged, filterable list of past live courses, split into two tabs whose result totals are
 * shown in tv1count and tv2count. initViewsAndEvents wires the list, then fires the first page, a
 * count request for the second tab, and the grade and subject lookups. Each filter change (tab,
 * subject, stage, grade) updates a field, resets page to 1 and calls getList, which reads all
 * filter fields at send time. Several requests can be in flight at once and each one hides the
 * single shared loading dialog, so the first reply to arrive closes it.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.GradeEntry;
import com.evtevik.feichangyunke.bean.HistorySchedule;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.HistoryZhiBoAdapter;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryZhiBoReportActivity extends BaseActivity {


    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;//标题
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;//搜索

    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_xk)
    TextView tv_xk;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_1_count)
    TextView tv1count;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_2_count)
    TextView tv2count;
    @BindView(R.id.v_2)
    View v2;


    HistoryZhiBoAdapter adapter;
    /**
     * Last page requested by getList: reset to 1 on every filter or tab change, incremented before
     * a load-more, and stepped back by getList's error handler when that page fails.
     */
    int page = 1;
    String date = "";
    /**
     * Either "0" or "1", set by the two tabs; sent as the list request's type and also decides
     * which count view a list reply updates.
     */
    String status = "0";

    SelectSubjectAdapter selectSubjectAdapter;//学科下拉选择列表
    List<WrongTopic> wrongTopic;//学科数据
    /**
     * Empty when no subject is chosen, and cleared again when the stage changes.
     */
    String subjectId = "";//学科id

    GradeEntry gradeEntry;//年级数据
    /**
     * Taken by position from gradeEntry.list; empty means no grade filter.
     */
    String gradeId = "";//年级id

    /**
     * Starts from MyApplication.PERIODID; only "3" and "2" get a stage label in
     * initViewsAndEvents, and any other value keeps the generic label.
     */
    String stageId = MyApplication.PERIODID;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_history_zb_report;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("直播课程");
        topbar_right_iv1.setImageResource(R.mipmap.ic_zb_search);
        topbar_right_iv1.setVisibility(View.VISIBLE);

        tv_kc.setText("年级");
        switch (stageId) {
            case "3"://高中
                tv_kc.setText("高中");
                break;
            case "2"://初中
                tv_kc.setText("初中");
                break;
        }
        // The adapter is wrapped in an LRecyclerViewAdapter below, but clicks report positions
        // into adapter.getList() itself, so the item lookup needs no header offset.
        adapter = new HistoryZhiBoAdapter(mContext, mScreenWidth);
        adapter.setShowZBtag(false);
        adapter.setType("2");

        adapter.setOnItemClickListener(new HistoryZhiBoAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                String courseId = adapter.getList().get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "直播详情");
                readyGo(ZhiboDetailActivity.class, bundle);
            }
        });
        rv.setAdapter(new LRecyclerViewAdapter(adapter));
        rv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts over from page 1, which makes getList replace the
                // adapter's contents instead of appending to them.
                page = 1;
                getList(page);
            }
        });
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The field is incremented before the call, so after page 2 has loaded this
                // requests page 3; if that request fails, getList's onError steps the field back
                // to 2.
                getList(++page);
            }
        });
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showLoadingDialog("");
                page = 1;
                getList(page);
            }
        });

        selectSubjectAdapter = new SelectSubjectAdapter(mContext);


        // Tab 0 is highlighted to match status's initial "0" before the first list request goes
        // out.
        setSelect(0);
        showLoadingDialog("");
        page = 1;
        getList(page);
        // getList with status "0" fills tv1count, and this one-off count for type "1" fills
        // tv2count, so both tab totals show from the start.
        getCount(page, "1");
        getGrade();
        getWrongTopic();
    }

    /**
     * Clears both tabs, then marks one selected; any value other than 0 or 1 leaves both
     * unselected. Typeface is reset to normal on both, and neither tab is ever made bold here.
     */
    private void setSelect(int status) {
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        switch (status) {
            case 0:
                tv1.setSelected(true);
                v1.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv2.setSelected(true);
                v2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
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
        //锁定竖屏
        try {
            // The orientation is locked before super.onCreate. Any exception thrown here is
            // swallowed, so creation continues unlocked.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The page parameter shadows the field: the reply handlers use the page this request was sent
     * for, while the filter values are read from the fields when the request is built.
     */
    void getList(int page) {
        HttpParams params = new HttpParams();
        params.put("limit", "10", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        params.put("subjectId", subjectId, new boolean[0]);
        params.put("cType", "8", new boolean[0]);
        params.put("gradeId", gradeId, new boolean[0]);
        params.put("stageId", stageId, new boolean[0]);
        params.put("type", status, new boolean[0]);
        OkGoUtils.post("getList", "http://apitest.learnhub.example/bsyx/api/historySchedule", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                HistorySchedule historyScedule = JSonUtil.pramHistoryScedule(response.body());
                // status is read when the reply arrives, so a reply landing after a tab switch
                // writes its total into the newly selected tab's count.
                if (status.equals("0")) {
                    tv1count.setText(historyScedule.commEntry.total);
                } else if (status.equals("1")) {
                    tv2count.setText(historyScedule.commEntry.total);
                }
                // Ends the refresh or load-more spinner before the code check, so a reply with a
                // failing code still stops the spinner.
                rv.refreshComplete(10);

                if (historyScedule.commEntry.code == 200) {
                    // A page shorter than the limit of 10 ends paging. For example, 7 items means
                    // no more loads, while exactly 10 leaves load-more enabled even if nothing
                    // follows.
                    rv.setNoMore(historyScedule.list.size() < 10);
                    // Only the first page decides the empty view and replaces the list; later
                    // pages append.
                    if (page == 1) {
                        if (historyScedule.list.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh(historyScedule.list);
                    } else {
                        adapter.add(historyScedule.list);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                rv.refreshComplete(10);
                // The field is rolled back only if it still equals this failed page. A refresh
                // that reset it to 1 in the meantime is left alone, and page 1 is never rolled
                // back.
                if (page > 1 && HistoryZhiBoReportActivity.this.page == page) {
                    HistoryZhiBoReportActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Same query as getList but with an explicit type. It only updates the count text for that
     * type and never touches the list, spinner or page field.
     */
    void getCount(int page, String status) {
        HttpParams params = new HttpParams();
        params.put("limit", "10", new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        params.put("subjectId", subjectId, new boolean[0]);
        params.put("cType", "8", new boolean[0]);
        params.put("gradeId", gradeId, new boolean[0]);
        params.put("stageId", stageId, new boolean[0]);
        params.put("type", status, new boolean[0]);
        OkGoUtils.post("getList", "http://apitest.learnhub.example/bsyx/api/historySchedule", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                HistorySchedule historyScedule = JSonUtil.pramHistoryScedule(response.body());
                if (status.equals("0")) {
                    tv1count.setText(historyScedule.commEntry.total);
                } else if (status.equals("1")) {
                    tv2count.setText(historyScedule.commEntry.total);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    @OnClick({R.id.tv_xk, R.id.tv_kc, R.id.tv_sj, com.cx.xxx.zdjy.R.id.topbar_right_iv1, R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xk://学科
                // The subject list arrives asynchronously, so until it has loaded the tap only
                // shows a toast and asks for it again.
                if (wrongTopic != null && wrongTopic.size() > 0) {
                    MyDialog.showSubjectDialog(mContext, wrongTopic, selectSubjectAdapter, new MyDialog.DialogItemClickListener() {
                        @Override
                        public void confirm(String id) {
                            // The selected subject is read from the shared adapter. A null
                            // selection means all subjects and clears subjectId.
                            WrongTopic selected = selectSubjectAdapter.getSelected();
                            selectSubjectAdapter.setSelected(selected);
                            if (selected == null) {
                                subjectId = "";
                                tv_xk.setText("全部学科");
                            } else {
                                subjectId = selected.getSubjectId();
                                tv_xk.setText(selected.getSubjectName());
                            }
                            showLoadingDialog("");
                            page = 1;
                            getList(page);
                        }
                    });
                } else {
                    showToast("获取学科数据中,请稍后重试!");
                    getWrongTopic();
                }
                break;
            case R.id.tv_kc://学段
                // The position in this list is ignored; the label text alone picks stageId.
                List<String> list = Arrays.asList("高中", "初中");
                MyDialog.ShowDialog(mContext, "请选择", list, new MyDialog.DialogItemClickListener2() {
                    @Override
                    public void confirm(String content, int position) {
                        tv_kc.setText(content);
                        switch (content) {
                            case "高中":
                                stageId = "3";
                                break;
                            case "初中":
                                stageId = "2";
                                break;
                        }
                        // A stage change clears the subject and grade filters first, because both
                        // lookups are reloaded for the new stageId before the list request.
                        page = 1;
                        showLoadingDialog("");
                        subjectId = "";
                        tv_xk.setText("全部学科");
                        tv_sj.setText("年级");
                        gradeId = "";
                        getWrongTopic();
                        getGrade();
                        getList(page);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only clears stageId and the label; nothing is reloaded here,
                        // so the next list request goes out with an empty stageId.
                        stageId = "";
                        tv_kc.setText("年级");
                    }
                });
                break;
            case R.id.tv_sj://年级
                // If grades are missing or the code was not 200, the tap does nothing and nothing
                // is requested again.
                if (gradeEntry != null && gradeEntry.commEntry.code == 200) {
                    List<String> entries = new ArrayList<>();
                    for (GradeEntry entry : gradeEntry.list) {
                        entries.add(entry.gradeName);
                    }
                    MyDialog.ShowDialog(mContext, "请选择年级", entries, new MyDialog.DialogItemClickListener2() {
                        @Override
                        public void confirm(String content, int position) {
                            tv_sj.setText(content);
                            // entries was built in gradeEntry.list order, so the dialog position
                            // indexes the same grade.
                            gradeId = gradeEntry.list.get(position).gradeId;
                            page = 1;
                            showLoadingDialog("");
                            getList(page);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling removes the grade filter and reloads from page 1.
                            tv_sj.setText("年级");
                            gradeId = "";
                            page = 1;
                            showLoadingDialog("");
                            getList(page);
                        }
                    });
                }
                break;
            case R.id.tv_1:
                setSelect(0);
                status = "0";
                showLoadingDialog("");
                page = 1;
                getList(page);
                break;
            case R.id.tv_2:
                setSelect(1);
                status = "1";
                showLoadingDialog("");
                page = 1;
                getList(page);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the grades for the current stageId into gradeEntry, which the grade dialog reads
     * later. On failure gradeEntry keeps its previous value.
     */
    void getGrade() {
        HttpParams params = new HttpParams();
        params.put("stageId", stageId, new boolean[0]);
        OkGoUtils.post("getGrade", "http://apitest.learnhub.example/bsyx/api/getGrade", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                gradeEntry = JSonUtil.pramGrade(response.body());

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Replaces wrongTopic only when the reply passes JSonUtil.getIsSuccess. Otherwise the old list
     * stays, or it stays null and the subject tap keeps retrying.
     */
    private void getWrongTopic() {
        HttpParams params = new HttpParams();
        params.put("stageId", stageId, new boolean[0]);
        OkGoUtils.post("Subject", "http://apitest.learnhub.example/bsyx/api/getSubject", params, null, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    wrongTopic = JSonUtil.getAllSubject(response.body());
                }
            }
        });
    }
}
