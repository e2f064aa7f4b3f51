/*
 * Shows a user's past course schedule as a paged, pull-to-refresh list and lets the user filter it
 * by date, status, subject or knowledge point, and optionally by one of two tabs. Each filter
 * change stores its value in a field, resets page to 1 and calls getList, which sends every
 * current filter field to the history-schedule endpoint and then replaces or appends the adapter's
 * rows. Row actions from the adapter either open a confirm dialog that posts a leave request or a
 * score, or open KcDetailActivity for replay. Values read in getBundleExtras shape the title, tab
 * visibility and every request, and the subject tree fetched at start is needed before the subject
 * filter dialog can open.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.HistorySchedule;
import com.evtevik.feichangyunke.bean.SubjectTreeBean;
import com.evtevik.feichangyunke.bean.SubjectTreeKnBean;
import com.evtevik.feichangyunke.bean.SubjectTreeParentBean;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.HistoryKBAdapter;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.KnowItemClickListener;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class HistoryKBActivity extends BaseActivity {

    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(R.id.tv_xk)
    TextView tv_xk;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    HistoryKBAdapter adapter;
    /**
     * Current 1-based page. Any filter change resets it to 1 and load-more increments it.
     * getList's onError rolls it back when a later page fails.
     */
    int page = 1;
    /**
     * Date filter as year-month-day with zero-padded month and day, or empty for no date filter.
     * It is sent on every list request.
     */
    String date = "";
    /**
     * Status filter sent with each request. Empty means all, "-1" means leave and "0" means not
     * yet replayed, as set from the status dialog.
     */
    String status = "";
    String subjectId = "";
    /**
     * Committed knowledge point. Both 0 and -1 are sent as an empty knowledgeId, so only a
     * positive id filters.
     */
    long knowledgeId = 0;
    /**
     * Pending knowledge point chosen inside the subject dialog. -1 means none chosen, and it is
     * copied to knowledgeId only when the dialog is confirmed.
     */
    long _knowledgeId = -1;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_1_count)
    TextView tv1count;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.tv_2_count)
    TextView tv2count;
    @BindView(R.id.layout_tag)
    LinearLayout layout_tag;

    DatePickerDialog datePickerDialog;
    List<WrongTopic> wrongTopic;
    SubjectTreeKnBean subjectTreeKnBean;
    SelectSubjectAdapter selectSubjectAdapter;
    String tkId = "";
    String title;
    /**
     * When true, the two tabs are shown and every request carries a "type" parameter.
     */
    boolean isShowTag;
    /**
     * Selected tab, "0" or "1". It is sent as "type" and also picks which count label a list
     * response's total updates.
     */
    String tagType = "0";


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to "" and false, so the later isEmpty check and request
        // parameters need no null handling.
        tkId = extras.getString("tkId", "");
        title = extras.getString("title", "");
        isShowTag = extras.getBoolean("isShowTag", false);
    }

    @Override
    protected void initViewsAndEvents() {
        // Falls back to the default title when the caller passed none.
        if (TextUtils.isEmpty(this.title)) {
            topbarTitle.setText("历史课表");
        } else {
            topbarTitle.setText(title);

        }
        if (isShowTag) {
            layout_tag.setVisibility(View.VISIBLE);
            // Highlights the first tab to match tagType's default of "0".
            setSelect(0);
        } else {
            layout_tag.setVisibility(View.GONE);
        }

        topbar_right_iv1.setImageResource(R.mipmap.ic_history_date);
        // The icon is hidden, so the date picker is reached through tv_sj. Both ids share one case
        // in onViewClicked.
        topbar_right_iv1.setVisibility(View.GONE);
        tv_kc.setText("状态");
        adapter = new HistoryKBAdapter(mContext, mScreenWidth);
        adapter.setOnItemClickListener(new HistoryKBAdapter.OnClick() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onQingJia(int position) {
                // The courseId is read at tap time and captured by the dialog callback, so a later
                // list refresh cannot change which course the leave request targets.
                String courseid = adapter.getList().get(position).courseId;
                MyDialog.showConfimDidalog(mContext, "确定该课程请假吗？", "请假仅对课程状态进行标注不具备真实请假性质", "确认", new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String v) {
                        showLoadingDialog("");
                        // askForLeave hides this loading dialog in both its success and error
                        // callbacks.
                        askForLeave(courseid);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onReplay(int position) {
                String courseId = adapter.getList().get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);
            }

            @Override
            public void onFollow(int position) {
                String courseid = adapter.getList().get(position).courseId;
                MyDialog.showFollowDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String v) {
                        showLoadingDialog("");
                        // v is the score chosen in the follow dialog, forwarded as the score
                        // parameter.
                        toScore(courseid, v);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

        });
        rv.setAdapter(new LRecyclerViewAdapter(adapter));
        rv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1 with the current date filter.
                page = 1;
                getList(page, date);
            }
        });
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The field is raised before the request. If the request fails, getList's onError
                // lowers it again so the next load-more retries the same page.
                page++;
                getList(page, date);
            }
        });

        // From API 24 the dialog can be built without an initial date. Older versions need year,
        // month and day passed to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            datePickerDialog = new DatePickerDialog(mContext);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    showLoadingDialog("");
                    // The month argument is 0-based, so it is shifted by one before padding. For
                    // example, i1 = 2 and i2 = 5 give month "03" and day "05".
                    String m = "" + (i1 + 1);
                    String d = "" + i2;
                    if (i1 + 1 < 10) {
                        m = "0" + (i1 + 1);
                    }
                    if (i2 < 10) {
                        d = "0" + i2;
                    }
                    // Choosing a date replaces the filter, restarts at page 1 and shows the chosen
                    // date on the label.
                    date = String.format("%d-%s-%s", i, m, d);
                    page = 1;
                    tv_sj.setText(date);
                    getList(page, date);
                }
            });
        } else {
            Calendar c = Calendar.getInstance();
            // Same formatting and reload as the API 24 listener. This constructor also takes the
            // initial year, month and day.
            datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    showLoadingDialog("");
                    String m = "" + (i1 + 1);
                    String d = "" + i2;
                    if (i1 + 1 < 10) {
                        m = "0" + (i1 + 1);
                    }
                    if (i2 < 10) {
                        d = "0" + i2;
                    }
                    date = String.format("%d-%s-%s", i, m, d);
                    page = 1;
                    tv_sj.setText(date);
                    getList(page, date);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
        // Caps the picker at the current time, so only past or current days can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Cancelling the picker clears the date filter, restores the "时间" label and reloads from
        // page 1.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                date = "";
                tv_sj.setText("时间");
                page = 1;
                getList(page, date);
            }
        });
        // Tapping the empty view retries the list with the current filters.
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                page = 1;
                getList(page, date);
            }
        });
        selectSubjectAdapter = new SelectSubjectAdapter(mContext);
        // Initial load. getList fills the list and, with tagType "0", the first tab's count.
        // getCount asks separately for the second tab's count, then the subject list and subject
        // tree are fetched in parallel.
        showLoadingDialog("");
        page = 1;
        getList(page, date);
        getCount(page, date, "1");
        getWrongTopic();
        getSubjectTree();
    }

    List<SubjectTreeBean> subTrees = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before super.onCreate. Any exception here is ignored, so
            // creation still continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_history_kb;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter event) {

    }

    /**
     * Builds the request from the page and date arguments plus the status, subjectId, knowledgeId,
     * tkId and, when tabs are shown, tagType fields, with a fixed page size of 10. The page
     * argument shadows the field, so the callbacks below read the page that was actually
     * requested.
     */
    void getList(int page, String date) {
        HttpParams params = new HttpParams();
        params.put("limit", "10", new boolean[0]);
        params.put("page", "" + page, new boolean[0]);
        params.put("date", date, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("subjectId", subjectId, new boolean[0]);
        // 0 and -1 both mean no knowledge point, so an empty value is sent instead.
        if (knowledgeId != 0 && knowledgeId != -1) {
            params.put("knowledgeId", knowledgeId, new boolean[0]);
        } else {
            params.put("knowledgeId", "", new boolean[0]);
        }
        params.put("tkId", tkId, new boolean[0]);
        if (isShowTag) {
            params.put("type", tagType, new boolean[0]);
        }
        OkGoUtils.post("getList", "https://apitest.courses.example/bsyx/api/historySchedule", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                HistorySchedule historySchedule = JSonUtil.pramHistoryScedule(response.body());
                // The total goes to the label of the tab current at response time. This happens
                // before the response code is checked.
                if (tagType.equals("0")) {
                    tv1count.setText(historySchedule.commEntry.total);
                } else if (tagType.equals("1")) {
                    tv2count.setText(historySchedule.commEntry.total);
                }
                // Ends the refresh or load-more indicator, passing the page size of 10.
                rv.refreshComplete(10);
                if (historySchedule.commEntry.code == 200) {
                    // A page shorter than the limit is the last one. For example, 7 rows gives
                    // setNoMore(true) and stops further load-more calls.
                    rv.setNoMore(historySchedule.list.size() < 10);
                    // Page 1 replaces all rows and shows the empty view when nothing came back.
                    // Later pages append to the existing rows.
                    if (page == 1) {
                        if (historySchedule.list.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        adapter.refresh(historySchedule.list);
                    } else adapter.add(historySchedule.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                rv.refreshComplete(10);
                // Rolls back the field to one below the failed page. For example, a failed page 3
                // leaves page at 2, and page 1 is never lowered.
                if (page > 1) {
                    HistoryKBActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Sends the same filters as getList but only updates a count label, never the list. It uses
     * its own tagType parameter, so it can fetch the other tab's total without switching tabs.
     */
    void getCount(int page, String date, String tagType) {
        HttpParams params = new HttpParams();
        params.put("limit", "10", new boolean[0]);
        params.put("page", "" + page, new boolean[0]);
        params.put("date", date, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("subjectId", subjectId, new boolean[0]);
        if (knowledgeId != 0 && knowledgeId != -1) {
            params.put("knowledgeId", knowledgeId, new boolean[0]);
        } else {
            params.put("knowledgeId", "", new boolean[0]);
        }
        params.put("tkId", tkId, new boolean[0]);
        if (isShowTag) {
            params.put("type", tagType, new boolean[0]);
        }
        OkGoUtils.post("getCount", "https://apitest.courses.example/bsyx/api/historySchedule", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                HistorySchedule historySchedule = JSonUtil.pramHistoryScedule(response.body());
                // Here tagType is the method parameter, not the field.
                if (tagType.equals("0")) {
                    tv1count.setText(historySchedule.commEntry.total);
                } else if (tagType.equals("1")) {
                    tv2count.setText(historySchedule.commEntry.total);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Posts a score for a course with courseType fixed at 0. Only a non-200 reply shows the
     * server's message, and success just hides the loading dialog.
     */
    void toScore(String courseId, String score) {
        HttpParams params = new HttpParams();
        params.put("score", score, new boolean[0]);
        params.put("courseType", 0, new boolean[0]);
        params.put("courseId", courseId, new boolean[0]);
        OkGoUtils.post("toScore", "https://apitest.courses.example/bsyx/api/toScore", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {

                } else {
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    void askForLeave(String courseId) {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        // Only courseId is sent. The reply code decides between reloading the list and showing the
        // server's message.
        OkGoUtils.post("askForLeave", "https://apitest.courses.example/bsyx/api/askForLeave", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    showToast("操作成功");
                    // After a successful leave request, the list reloads from page 1 with the
                    // current date, so the row's new status shows.
                    page = 1;
                    getList(page, date);
                } else {
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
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
    protected boolean toggleOverridePendingTransition() {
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

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_iv1, R.id.tv_sj, R.id.tv_1, R.id.tv_2, R.id.tv_kc, R.id.tv_xk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
            case R.id.tv_sj:
                // Dismissing first means a second tap reopens the picker instead of stacking
                // another copy.
                if (datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                datePickerDialog.show();
                break;
            // setSelect updates the highlight, and tagType changes before getList so the request's
            // type and the count label follow the new tab.
            case R.id.tv_1:
                setSelect(0);
                tagType = "0";
                showLoadingDialog("");
                page = 1;
                getList(1, date);
                break;
            case R.id.tv_2:
                setSelect(1);
                tagType = "1";
                showLoadingDialog("");
                page = 1;
                getList(1, date);
                break;
            case R.id.tv_kc:
                // Only these two choices are offered. The switch below maps "请假" to status "-1"
                // and "未回看" to "0", and the list then reloads from page 1.
                List<String> strings = Arrays.asList("请假", "未回看");
                MyDialog.ShowDialog(mContext, "请选择", strings, new MyDialog.DialogItemClickListener2() {
                    @Override
                    public void confirm(String text, int position) {
                        tv_kc.setText(text);
                        switch (text) {
                            case "请假":
                                status = "-1";
                                break;
                            case "全部课程":
                                status = "";
                                break;
                            case "已学习":
                                status = "1";
                                break;
                            case "未回看":
                                status = "0";
                                break;
                        }
                        page = 1;
                        showLoadingDialog("");
                        getList(page, date);
                    }

                    // Cancelling clears the status filter and label but does not reload, so the
                    // shown rows stay from the previous filter until the next request.
                    @Override
                    public void onCancel() {
                        status = "";
                        tv_kc.setText("状态");
                    }
                });


                break;
            case R.id.tv_xk:
                // The subject dialog needs the tree from getSubjectTree. While it is still empty,
                // a toast is shown and the fetch is retried.
                if (subTrees != null && subTrees.size() > 0) {
                    // Takes three callbacks: the first sets subjectId, the second records the
                    // pending knowledge point, and the third commits it and reloads.
                    MyDialog.showSubjectDialogNew(mContext, subTrees, new MyDialog.DialogItemClickListener() {
                        @Override
                        public void confirm(String text) {
                            subjectId = text;
                        }
                    }, new KnowItemClickListener() {
                        @Override
                        public void onKnowClick(SubjectTreeKnBean kn) {
                            // Resets to -1 first, so a null selection clears any earlier pending
                            // point.
                            _knowledgeId = -1;
                            if (kn != null) {
                                subjectTreeKnBean = kn;
                                _knowledgeId = kn.id;
                            }
                        }
                    }, new MyDialog.DialogItemClickListener() {
                        @Override
                        public void confirm(String text) {
                            // Commits the pending point only when one was chosen. The list reloads
                            // from page 1 either way, using at least the new subjectId.
                            if (_knowledgeId != -1) {
                                knowledgeId = _knowledgeId;
                                tv_xk.setText(subjectTreeKnBean.kpointName);
                            } else {
                                ToastUtils.showShort("请选择知识点");
                            }
                            showLoadingDialog("");
                            page = 1;
                            getList(page, date);
                        }
                    });
                } else {
                    showToast("获取学科数据中,请稍后重试!");
                    getSubjectTree();
                }

                break;
        }
    }

    /**
     * Fetches the subject list and stores it in wrongTopic only when JSonUtil reports success. No
     * error callback is set.
     */
    private void getWrongTopic() {
        HttpParams params = new HttpParams();
        OkGoUtils.post("wrong", "https://apitest.courses.example/bsyx/api/getHistoryScheduleSubject", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (JSonUtil.getIsSuccess(mContext, json)) {
                    wrongTopic = JSonUtil.getAllSubject(json);
                }
            }
        });
    }

    /**
     * Clears both tabs' selection, typeface and underline, then highlights the one chosen by i.
     * Any value other than 0 or 1 leaves both tabs unselected.
     */
    private void setSelect(int i) {
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        switch (i) {
            case 0:
                tv1.setSelected(true);
                v1.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv2.setSelected(true);
                v2.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Parses the reply with Gson into SubjectTreeParentBean and replaces subTrees with its tree,
     * which the tv_xk case reads. The tree size and raw body are logged.
     */
    void getSubjectTree() {
        HttpParams map = new HttpParams();
        OkGoUtils.get("subject_tree", "https://apitest.courses.example/bsyx/api/getSubjectTextbookChapterTree", map, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                SubjectTreeParentBean subjectTreeParentBean = new Gson().fromJson(json, SubjectTreeParentBean.class);


                subTrees = subjectTreeParentBean.subjectTextbookChapterTree;
                LogUtils.e("tree : \n   " + subTrees.size());
                LogUtils.e("tree : \n   " + json);
            }
        });

    }
}
