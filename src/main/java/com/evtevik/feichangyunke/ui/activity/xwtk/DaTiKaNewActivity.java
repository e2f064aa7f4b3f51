/*
 * Shows an answer sheet as a grid of numbered question cells, and either jumps back to a chosen
 * question or submits all answers. The launching screen passes the question count, an answered
 * flag per question and the answers JSON through the bundle, and initViewsAndEvents builds the
 * grid from them. Tapping a cell returns its position as the result and closes the screen. The
 * confirm button uploads only when every flag is true. On a 200 reply it opens the practice report
 * with the same data and closes.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.DatikaAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppManager;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaTiKaNewActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * initViewsAndEvents and submitTask read these values, which getBundleExtras fills from the
     * launching bundle.
     */
    String sid;
    int taskId;
    String examinationId;
    int xopCid;
    int maxcount;
    /**
     * One flag per question. Confirm refuses to submit while any entry is false.
     */
    boolean[] b_list;
    int search_type;
    /**
     * JSON array text of the answers. It is parsed into the request's questions field and passed
     * unchanged to the report screen.
     */
    String answers;
    DatikaAdapter adapter;
    List<String> list;
    String chapterId;

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt gives 0 for a missing key, which leaves the grid empty; missing string or array
        // keys give null.
        maxcount = extras.getInt("maxcount");
        b_list = extras.getBooleanArray("b_list");
        answers = extras.getString("answers");
        sid = extras.getString("sid");
        taskId = extras.getInt("taskId");
        examinationId = extras.getString("examinationId");
        chapterId = extras.getString("chapterId");
        xopCid = extras.getInt("xopCid");
        search_type = extras.getInt("search_type");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_datika;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("答题卡");
        adapter = new DatikaAdapter(mContext, mScreenWidth);
        // A tapped cell sets the adapter's position as the count extra, returns RESULT_OK and
        // closes, so the caller can move to that question.
        adapter.setOnItemClickListener(new DatikaAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                Intent mIntent = new Intent();
                mIntent.putExtra("count", position);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        // Five columns: 12 questions give three rows of 5, 5 and 2 cells.
        rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        rv.setAdapter(adapter);
        list = new ArrayList<>();
        // Labels start at 1, so index i shows i+1. With maxcount 3 the list is "1", "2", "3".
        for (int i = 0; i < maxcount; i++) {
            list.add((i + 1) + "");
        }
        // The adapter gets the labels and the answered flags together.
        adapter.refresh(list, b_list);
        tvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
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
        // Portrait is requested before super.onCreate, so the layout is built in that orientation.
        // Any exception from the request is swallowed and startup goes on.
        try {   //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Only tv_confirm is routed here. The scan stops at the first unanswered question, shows a
        // toast and skips the upload.
        switch (view.getId()) {
            case R.id.tv_confirm:
                for (boolean b : b_list) {
                    if (!b) {
                        showToast("你还有题没有回答哦!");
                        return;
                    }
                }
                submitTask();
                break;
        }
    }

    /**
     * Builds a JSON body with the parsed answers array and taskId, then posts it.
     */
    void submitTask() {
        JSONObject paramsJobj = new JSONObject();
        // If answers cannot be parsed, the exception is only printed and the post still goes out.
        // Because questions is put first, taskId is skipped too, so the body is empty.
        try {
            paramsJobj.put("questions", new JSONArray(answers));
            paramsJobj.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://api.example/bsyx/api/xueke/uploadTaskAnswer";
        OkGoUtils.postByJson("URL_POST_UPLOAD_ANSWER", url, paramsJobj, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommEntry comm = JSonUtil.pramCommJson(response.body());
                // On code 200 the report screen gets the answers and ids, clearSecendTop is called
                // and this screen finishes. Any other code shows the server's message and keeps
                // the screen open.
                if (comm.code == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("questions", answers);
                    bundle.putInt("taskId", taskId);
                    bundle.putInt("search_type", search_type);
                    bundle.putString("chapterId", chapterId);
                    bundle.putInt("xopCid", xopCid);
                    readyGo(PracticeReportNewActivity.class,bundle);
                    BaseAppManager.getInstance().clearSecendTop();
                    finish();
                } else {
                    showToast(comm.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // An error only hides the loading dialog, so the screen stays open and confirm can
                // be tapped again.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

}
