/*
 * Lets the user set a user name. The 完成 button takes the edit box text, rejects an empty entry by
 * toasting the field's hint, shows the loading dialog and calls updateInfo. updateInfo posts the
 * name as s_name with type 1. On a code 200 reply it returns the name to the caller as the
 * RESULT_OK extra "name" and finishes; other codes toast the server message and leave the screen
 * open. The clear icon only empties the edit box.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

public class UpdateNameActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.et_name)
    EditText etName;

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_text, R.id.iv_colse,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_colse:
                etName.setText("");
                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_text: {
                String name = etName.getEditableText().toString();
                if (TextUtils.isEmpty(name)) {
                    // The toast reuses the edit box hint as its message, so et_name needs a hint
                    // in the layout.
                    showToast(etName.getHint().toString());
                    return;
                }
                // The dialog is shown here rather than in updateInfo, and both request callbacks
                // hide it again.
                showLoadingDialog("");
                updateInfo(name);
            }
            break;
            default:
                break;
        }
    }

    /**
     * The callback captures name, so the value returned to the caller is the one that was
     * submitted, even if the box is edited while the request runs.
     */
    void updateInfo(String name) {
        HttpParams params = new HttpParams();
        params.put("s_name", name);
        params.put("type", "1");
        OkGoUtils.post("updateInfo", "http://apitest.example/bsyx/api/updateBasicInformation", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry mBean = JSonUtil.pramCommJson(response.body());
                // Only code 200 sets the result and closes the screen; any other code keeps the
                // typed name so the user can try again.
                if (mBean.code == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(mBean.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network or HTTP error only the dialog is hidden; the screen and its text
                // remain.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_updetename;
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
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    /**
     * No extras are read; the title is fixed in initViewsAndEvents.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("设置用户名");
        topbar_right_text.setText("完成");
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before the base class creates the screen; any exception from
            // the request is ignored.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
