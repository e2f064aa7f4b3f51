/*
 * Lets the user pick textbook versions loaded from the server and passes the choice on to
 * JCVersionActivity. initViewsAndEvents shows a loading dialog and requests the versions for
 * xopCid, and a 200 reply fills the adapter. The top-bar confirm text reads the selected ids and
 * name from the adapter and starts the next screen for a result. When that screen returns
 * RESULT_OK, its data is handed back unchanged to whoever started this one.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.ClassifySubjectEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.JCAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

public class JCActivity extends BaseActivity {

    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.rv)
    RecyclerView mListView;
    JCAdapter adapter;
    /**
     * Read from the bundle. It is sent as the request parameter and forwarded to the next screen.
     */
    int xopCid;

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // 0 if the key is missing.
        xopCid = extras.getInt("xopCid");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jcversion;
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
        topbarTitle.setText("选择教材");
        topbar_right_text.setText("确定");
        // The right-hand top-bar text works as the confirm button.
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.VISIBLE);
        adapter = new JCAdapter(mContext, mScreenWidth);
        mListView.setAdapter(adapter);
        // Either callback of the request below hides this dialog.
        showLoadingDialog("");
        getAllClassifyBySubjectNew();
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
    void getAllClassifyBySubjectNew() {
        HttpParams params = new HttpParams();
        params.put("xopCid", xopCid);
        OkGoUtils.get("getTextbookVersion", "http://api.example/bsyx/api/xueke/getTextbookVersion",
                params,  null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        ClassifySubjectEntry comm = JSonUtil.pramClassifysub(response.body());
                        // A non-200 code leaves the list empty and shows no message. The dialog
                        // has already been hidden.
                        if (comm.commEntry.code == 200) {
                            adapter.refresh(comm.list);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }
    @OnClick(com.cx.xxx.zdjy.R.id.topbar_right_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_text:
                // The adapter builds the ids string from the current selection. An empty or null
                // result means nothing is chosen, and the method stops here.
                String classifyIds = adapter.getIds();
                String name = adapter.getSelectName();
                if (TextUtils.isEmpty(classifyIds)) {
                    showToast("请选择教材版本!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("classifyIds", classifyIds);
                bundle.putString("classifyName", name);
                bundle.putInt("xopCid", xopCid);
                // 0x100 is the request code that onActivityResult checks.
                readyGoForResult(JCVersionActivity.class, 0x100, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from that request is forwarded. A cancel leaves this screen
        // open for another choice.
        if (resultCode == RESULT_OK && requestCode == 0x100) {
            // Passes the next screen's data straight back, so the caller receives the result of
            // JCVersionActivity.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
