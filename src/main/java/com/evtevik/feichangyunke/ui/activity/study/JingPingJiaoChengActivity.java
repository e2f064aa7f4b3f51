/*
 * Shows a paged list of courses filtered by school stage, subject, grade, a two-way tab type and a
 * search text, all kept in fields that getJinPin reads on each request. Startup takes the stage
 * from MyApplication.PERIODID, or from getWrongTopic when that is empty, then loads the subject
 * list, the grade list and page one of the courses. Each filter change resets page to 1, shows the
 * loading dialog and calls getJinPin again. Pull-to-refresh reloads page 1, and load-more requests
 * the next page. Replies then either replace the adapter's list or append to it.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.SelectSubjectAdapter;
import com.evtevik.feichangyunke.ui.adapter.StudyKBJPJCListNewAdapter;
import com.evtevik.feichangyunke.ui.adapter.me.TextDialogAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.dialog.DialogUtils;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：精品教程
 */
public class JingPingJiaoChengActivity extends BaseActivity {

    /**
     * Paged course list. Refresh and load-more listeners are attached in initViewsAndEvents, and
     * getJinPin ends each pull with refreshComplete.
     */
    @BindView(R.id.rv)
    LRecyclerView mlistview;
    StudyKBJPJCListNewAdapter studyKBJPJCAdapter;

    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_period)
    TextView tv_period;
    @BindView(R.id.tv_xk)
    TextView tv_xk;
    @BindView(R.id.tv_nj)
    TextView tv_nj;

    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    /**
     * Next page to request. Reset to 1 on every filter change, refresh or empty-view tap, and
     * incremented by load-more.
     */
    int page = 1;
    /**
     * Tab filter sent as "type": "0" for tv_1 and "1" for tv_2. Kept in step with setSelect in
     * onViewClicked.
     */
    String type = "0";
    /**
     * Stage, subject, grade and search filters, sent as-is to the course endpoint. An empty string
     * is sent when no value is chosen.
     */
    String subjectId = "";
    String stageId = "";
    String text = "";
    String gradeId = "";

    /**
     * Last grade reply from getGrade. The grade picker opens only once this holds a code 200
     * reply.
     */
    GradeEntry gradeEntry;

    private TextDialogAdapter textDialogAdapter;
    /**
     * Subject picker rows: a leading "全部学科" row with empty id, then the server's subjects. Rebuilt
     * by each getSubject success.
     */
    private List<TextDialogEntry> subjects;
    /**
     * JSON keys that JSonUtil.getAllText reads to build each subject row's id and name.
     */
    private final String subject_id = "subjectId";
    private final String subject_name = "subjectName";

    /**
     * Picker dialog most recently built by setSubject or setPeriod. Its item callbacks dismiss it
     * after applying the choice.
     */
    private Dialog dialog;
    List<WrongTopic> wrongTopic;
    /**
     * Returning false keeps the activity off the event bus, which matches the empty onPubEvent.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("周末课堂");
        topbar_right_iv1.setImageResource(R.mipmap.ic_search);
        topbar_right_iv1.setVisibility(View.VISIBLE);
        studyKBJPJCAdapter = new StudyKBJPJCListNewAdapter(mContext, mScreenWidth);
        studyKBJPJCAdapter.setType("2");
        // Opens the course detail with the row's ecId and coursePlayId and a fixed courseType of
        // 2.
        studyKBJPJCAdapter.setOnItemClickListener(new StudyKBJPJCListNewAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                String ecId = studyKBJPJCAdapter.getList().get(position).ecId;
                String coursePlayId = studyKBJPJCAdapter.getList().get(position).coursePlayId;
                Bundle bundle = new Bundle();
                bundle.putString("ecId", ecId);
                bundle.putString("coursePlayId", coursePlayId);
                bundle.putInt("courseType", 2);

                readyGo(KcJinPinTjActivity.class, bundle);

            }
        });

        mlistview.setAdapter(new LRecyclerViewAdapter(studyKBJPJCAdapter));
        mlistview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getJinPin(page);
            }
        });
        mlistview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                getJinPin(page);
            }
        });
        // Covers the first requests started below; hideLoadingDialog in the request callbacks
        // removes it.
        showLoadingDialog("");
        // Tapping the empty view retries from page 1 with the current filters.
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                page = 1;
                getJinPin(page);
            }
        });
        selectSubjectAdapter = new SelectSubjectAdapter(mContext);
        // Starts with the first tab highlighted, matching the initial type "0".
        setSelect(0);
        // With a known stage id, the label is set straight from it. Only "1", "2" and "3" have
        // labels; any other value leaves the label unchanged but is still sent as the filter.
        if(!TextUtils.isEmpty(MyApplication.PERIODID)){
            stageId = MyApplication.PERIODID;
            switch (stageId) {
                case "1":
                    tv_period.setText("小学");
                    break;
                case "2":
                    tv_period.setText("初中");
                    break;
                case "3":
                    tv_period.setText("高中");
                    break;
            }
            getSubject();
            getGrade();
            // The course list is requested here at startup when the stage is already known.
            // Otherwise getWrongTopic derives the stage first and then loads subjects, grades and courses.
            getJinPin(page);
        }else {
            // No stored stage: getWrongTopic asks the server for subjects and derives the stage
            // from the first subject name before loading the rest.
            getWrongTopic();
        }
        // getSubject fills this list only when it is non-null at the time its reply arrives.
        subjects = new ArrayList<>();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jpjc;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Portrait orientation is requested before super.onCreate, and any exception from the request
     * is ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_iv1, R.id.tv_1, R.id.tv_2, R.id.tv_xk, R.id.tv_period,R.id.tv_nj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                // Passes the current search text to the edit screen. The result comes back under
                // request code 256 in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("info", text);
                readyGoForResult(GetEditInfoActivity.class, 256, bundle);
                break;
            // Tab switches change only "type" and restart from page 1. Stage, subject, grade and
            // search filters are kept.
            case R.id.tv_1:
                setSelect(0);
                type = "0";
                showLoadingDialog("");
                page = 1;
                getJinPin(1);
                break;
            case R.id.tv_2:
                setSelect(1);
                type = "1";
                showLoadingDialog("");
                page = 1;
                getJinPin(1);
                break;
            case R.id.tv_period:
                // Subjects and grades depend on the stage. Choosing a stage therefore clears the
                // subject and grade filters and their labels, then reloads subjects, courses and
                // grades for the new stage.
                MyDialog.ShowDialog(mContext, "请选择学段", new String[]{"小学", "初中", "高中"}, new MyDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String msg) {
                        tv_period.setText(msg);
                        switch (msg) {
                            case "全部":
                                stageId = "";
                                break;
                            case "小学":
                                stageId = "1";
                                break;
                            case "初中":
                                stageId = "2";
                                break;
                            case "高中":
                                stageId = "3";
                                break;
                        }
                        page = 1;
                        showLoadingDialog("");
                        subjectId = "";
                        tv_xk.setText("全部");
                        gradeId = "";
                        tv_nj.setText("年级");
                        getSubject();
                        getJinPin(page);
                        getGrade();

                    }
                });
                break;
            case R.id.tv_xk:
                // Rebuilds the picker from the current subjects list each time, so it reflects the
                // latest getSubject reply.
                setSubject();
                dialog.show();
                break;
            case R.id.tv_nj:
                // Without a successful grade reply the tap does nothing. Grade names are listed in
                // server order, so the picked index maps straight back to gradeEntry.list for the
                // id.
                if (gradeEntry != null && gradeEntry.commEntry.code == 200) {
                    List<String> grade_list = new ArrayList<>();
                    for (GradeEntry grade : gradeEntry.list) {
                        grade_list.add(grade.gradeName);
                    }
                    MyDialog.ShowDialog(mContext, "请选择年级", grade_list, new MyDialog.DialogItemClickListener2() {
                                @Override
                                public void confirm(String msg, int id) {
                                    tv_nj.setText(msg);
                                    gradeId = gradeEntry.list.get(id).gradeId;
                                    page = 1;
                                    showLoadingDialog("");
                                    getJinPin(page);

                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling the grade picker clears the grade filter and
                                    // reloads, rather than keeping the previous grade.
                                    tv_nj.setText("年级");
                                    gradeId = "";
                                    page = 1;
                                    showLoadingDialog("");
                                    getJinPin(page);
                                }
                            }
                    );
                }
                break;
        }
    }

    /**
     * Builds stage rows from the R.array.period resource. Row 0 gets an empty id and row i gets id
     * i. For example, a four-entry array yields ids "", "1", "2", "3".
     */
    private void setPeriod() {
        List<TextDialogEntry> beans = new ArrayList<>();
        String[] period = getResources().getStringArray(R.array.period);
        for (int i = 0; i < period.length; i++) {
            TextDialogEntry bean = new TextDialogEntry();
            bean.setId(i == 0 ? "" : String.valueOf(i));
            bean.setName(period[i]);
            beans.add(bean);
        }

        // Picking a stage here clears only the subject filter, not the grade. It then reloads
        // subjects and page 1 and closes the dialog.
        textDialogAdapter = new TextDialogAdapter(this, (view, position) -> {
            TextDialogEntry bean1 = textDialogAdapter.getBean(position);
            stageId = bean1.getId();
            tv_period.setText(bean1.getName());
            showLoadingDialog("");
            subjectId = "";
            tv_xk.setText("全部");
            getSubject();
            page = 1;
            getJinPin(1);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        textDialogAdapter.addAll(beans);
        dialog = DialogUtils.show(this, textDialogAdapter);
    }


    /**
     * Fetches subjects for the current stageId. On a successful reply it rebuilds subjects with
     * the "全部学科" row first, so an empty id means all subjects.
     */
    private void getSubject() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("stageId", stageId);
        OkGoUtils.post("Subject", "http://apitest.edu-api.example/bsyx/api/getSubject",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (JSonUtil.getIsSuccess(mContext, response.body())) {
                            if (subjects != null) {
                                subjects.clear();
                                subjects.add(new TextDialogEntry("", "全部学科"));
                                List<TextDialogEntry> cs = JSonUtil.getAllText(response.body(),
                                        subject_id, subject_name);
                                subjects.addAll(cs);
                            }
                        }
                    }
                });
    }



    private void setSubject() {
        // Picking a row sets subjectId from the row id (empty for "全部学科"), updates the label and
        // reloads page 1.
        textDialogAdapter = new TextDialogAdapter(this, (view, position) -> {
            TextDialogEntry bean = textDialogAdapter.getBean(position);
            subjectId = bean.getId();
            tv_xk.setText(bean.getName());
            showLoadingDialog("");

            page = 1;
            getJinPin(1);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });

        if (subjects != null)
            textDialogAdapter.addAll(subjects);

        dialog = DialogUtils.show(this, textDialogAdapter);

    }

    /**
     * Posts all current filters with a fixed page size of 10. Inside the callbacks, "page" is this
     * parameter, not the field. For example, a load-more for page 3 appends even if the field
     * changed meanwhile.
     */
    void getJinPin(int page) {
        HttpParams params = new HttpParams();
        params.put("limit", "10");
        params.put("page", "" + page);
        params.put("stageId", stageId);
        params.put("subjectId", subjectId);
        params.put("text", text);
        params.put("gradeId", gradeId);
        params.put("type", type);
        OkGoUtils.post("getJinpin", "http://apitest.edu-api.example/bsyx/api/listExcellentCoursesByPage",
                params, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Every reply ends the loading dialog and the list's refresh or load-more
                        // state, even when the code is not 200.
                        hideLoadingDialog();
                        mlistview.refreshComplete(10);
                        JingPingClasstEntry jingPingClasstEntry = JSonUtil.pramJingPingClass(response.body());
                        if (jingPingClasstEntry.commEntry.code == 200) {
                            // A short page means the end of the list. For example, 7 items on any
                            // page mark no more, while exactly 10 allow another load-more.
                            mlistview.setNoMore(jingPingClasstEntry.list.size() < 10);
                            // Only page 1 decides between the empty view and the list, and it
                            // replaces the adapter's data. Later pages are appended.
                            if (page == 1) {
                                if (jingPingClasstEntry.list.size() > 0) {
                                    llEmpty.setVisibility(View.GONE);
                                    mlistview.setVisibility(View.VISIBLE);
                                } else {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    mlistview.setVisibility(View.GONE);
                                }
                                studyKBJPJCAdapter.refresh(jingPingClasstEntry.list);
                            } else {
                                studyKBJPJCAdapter.add(jingPingClasstEntry.list);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        mlistview.refreshComplete(10);
                    }
                });

    }

    /**
     * Fetches grades for the current stageId and stores the parsed reply whatever its code. The
     * grade tap checks the code before use.
     */
    void getGrade() {
        HttpParams params = new HttpParams();
        params.put("stageId", stageId);
        OkGoUtils.post("getGrade", "http://apitest.edu-api.example/bsyx/api/getGrade",
                params, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        gradeEntry = JSonUtil.pramGrade(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        mlistview.refreshComplete(10);
                    }
                });

    }


    /**
     * Derives the stage from the first subject's name: a name containing "小学" gives 1, one
     * containing "初中" gives 2, and anything else gives 3. With an empty list, stageId stays empty
     * and the follow-up requests still run.
     */
    private void getWrongTopic() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.get("wrong", "http://apitest.edu-api.example/bsyx/api/getAllSubject",
                httpParams, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultData = response.body();
                        hideLoadingDialog();
                        if (JSonUtil.getIsSuccess(mContext, resultData)) {
                            wrongTopic = JSonUtil.getAllSubject(resultData);
                            if (wrongTopic != null && wrongTopic.size() > 0) {
                                String stage_name = wrongTopic.get(0).getSubjectName();

                                if (stage_name.contains("小学")) {
                                    stageId = "1";
                                    tv_period.setText("小学");
                                } else if (stage_name.contains("初中")) {
                                    stageId = "2";
                                    tv_period.setText("初中");
                                } else {
                                    stageId = "3";
                                    tv_period.setText("高中");
                                }
                            }
                            // Subjects, grades and courses are requested only after the stage is
                            // settled, so they all use the derived stageId.
                            getSubject();
                            getGrade();
                            getJinPin(page);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // On failure the course list still loads with whatever stage is set.
                        // Subjects and grades are not requested on this path.
                        getJinPin(page);
                    }

                });
    }


    /**
     * Applies the text from the search screen (request 256) as the "text" filter and reloads page
     * 1. Cancelled results leave the filter unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                text = data.getStringExtra("edit_info");
                showLoadingDialog("");
                page = 1;
                getJinPin(1);
            }
        }
    }

    SelectSubjectAdapter selectSubjectAdapter;

    /**
     * Clears both tabs and indicators, then highlights only the chosen one. An id other than 0 or
     * 1 leaves both tabs unselected.
     */
    private void setSelect(int id) {
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        switch (id) {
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
}
