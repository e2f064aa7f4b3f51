/*
 * Shows one subject's report as two lists, one in rv_1 fed from good_list and one in rv_2 fed from
 * bad_list. The launch extras give the title, the sid and the xopCid, which scopes the statistics
 * request. initViewsAndEvents sets the title, builds both adapters with their click handlers and
 * opens a loading dialog. It then calls getSubCs, whose callbacks close the dialog and, only on a
 * 200 code, fill both adapters. Tapping a row that has a kid opens QuestionListActivity with that
 * kid as chapterId.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SingleSubRptEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.adapter.SingleSubRptAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 单科报告
 */
public class SingleSubjectReportActivity extends BaseActivity {


    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    String sid, s_name;


    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;

    /**
     * goodAdapter backs rv_1 and baddAdapter backs rv_2; getSubCs is the only place that fills
     * them with data.
     */
    SingleSubRptAdapter goodAdapter, baddAdapter;

    int xopCid;

    /**
     * Copies the launch extras into fields. A missing string extra becomes null, and a missing
     * xopCid becomes 0, which is then sent as the query value.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        sid = extras.getString("sid");
        s_name = extras.getString("s_name");
        xopCid = extras.getInt("xopCid");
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_singlesubjectreport;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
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
    protected void initViewsAndEvents() {

        // Shows the subject name passed in as s_name.
        topbarTitle.setText(s_name);

        goodAdapter = new SingleSubRptAdapter(mContext, mScreenWidth);
        goodAdapter.setOnItemClickListener(new SingleSubRptAdapter.OnClick() {
            @Override
            public void onClick(int pos) {

                // pos indexes the adapter's current list, so the click maps to the entry in that
                // row; its kid is passed on as chapterId.
                String kid = ((SingleSubRptEntry) goodAdapter.getList().get(pos)).kid;
                // An entry with a null or empty kid has no questions to open, so a toast is shown
                // and no screen starts.
                if (TextUtils.isEmpty(kid)) {
                    showToast("暂无试题");
                    return;
                }
                // Both lists launch QuestionListActivity with the same fixed type, tk_type,
                // search_type and title values; only chapterId differs by row, and sid is
                // forwarded unchanged.
                Bundle b = new Bundle();
                b.putString("chapterId", kid);
                b.putString("type", "1");
                b.putString("tk_type", "2");
                b.putString("search_type", "1");
                b.putString("title", "巩固练习");
                b.putString("sid", sid);
                readyGo(QuestionListActivity.class, b);
            }
        });
        rv_1.setAdapter(goodAdapter);

        baddAdapter = new SingleSubRptAdapter(mContext, mScreenWidth);
        baddAdapter.setOnItemClickListener(new SingleSubRptAdapter.OnClick() {
            @Override
            public void onClick(int pos) {

                // Same handling as the rv_1 listener, but it reads the entry from baddAdapter's
                // list.
                String kid = ((SingleSubRptEntry) baddAdapter.getList().get(pos)).kid;
                if (TextUtils.isEmpty(kid)) {
                    showToast("暂无试题");
                    return;
                }
                Bundle b = new Bundle();
                b.putString("chapterId", kid);
                b.putString("type", "1");
                b.putString("tk_type", "2");
                b.putString("search_type", "1");
                b.putString("title", "巩固练习");
                b.putString("sid", sid);
                readyGo(QuestionListActivity.class, b);
            }
        });
        rv_2.setAdapter(baddAdapter);


        // Both the success and the error callback in getSubCs close this dialog, so it cannot stay
        // open after the request ends.
        showLoadingDialog("");
        getSubCs();
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before super.onCreate, and any exception from it is swallowed
            // so the activity still starts.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }


    /**
     * Requests statistics for xopCid with type 3; sid is not part of this request and is used only
     * when opening question lists.
     */
    void getSubCs() {

        HttpParams params = new HttpParams();

        params.put("xopCid", xopCid);
        params.put("type", 3);

        OkGoUtils.get("URL_GET_SUBJECT_STATISTICS", "http://api.example/app/api/subjectStatistics", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is closed before parsing, so it closes whatever the response code
                // turns out to be.
                hideLoadingDialog();
                SingleSubRptEntry entry = JSonUtil.pramSingleSubrpt(response.body());
                // Only a 200 code refreshes the lists; any other code leaves both adapters
                // untouched and shows no message.
                if (entry.commEntry.code == 200) {
                    goodAdapter.refresh(entry.good_list);
                    baddAdapter.refresh(entry.bad_list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure only the dialog is closed; no message is shown and the lists keep
                // whatever they held.
                super.onError(response);
                hideLoadingDialog();
            }
        });

    }





}
