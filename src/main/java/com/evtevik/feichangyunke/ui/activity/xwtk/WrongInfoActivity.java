/*
 * Shows one wrong question's stem, options, student answer, correct answer and explanation, and
 * lets the student mark it solved. The details are requested once with both ids from the extras,
 * while the solve button posts only id. The solve request does not wait for the load, so it can be
 * tapped before the details arrive.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.QuestionsEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 错题详情：题干、选项、我的答案、正确答案、解析；可标记为已解决
 */
public class WrongInfoActivity extends BaseActivity {

    /**
     * Both are read with getInt, so a missing extra becomes 0. id goes to both requests; xqsaId is
     * sent only as qsaId when loading.
     */
    private int id, xqsaId;
    private TextView tvSolve;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wrong_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("id");
        xqsaId = extras.getInt("xqsaId");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("错题详情");
        tvSolve = findViewById(R.id.tv_solve);
        tvSolve.setOnClickListener(v -> solve());
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("qsaId", xqsaId);
        params.put("id", id);
        OkGoUtils.get("wrongInfo", "http://apitest.example/bsyx/api/xueke/getQuestion", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                QuestionsEntry q = JSonUtil.pramWrongInfo(response.body());
                // Any other code leaves the fields blank and shows no message, unlike solve(),
                // which always toasts.
                if (q.commEntry.code == 200) {
                    ((TextView) findViewById(R.id.tv_stem)).setText(q.stem);
                    ((TextView) findViewById(R.id.tv_options)).setText(q.options);
                    ((TextView) findViewById(R.id.tv_my_answer)).setText("我的答案：" + q.studentAnswers);
                    ((TextView) findViewById(R.id.tv_answer)).setText("正确答案：" + q.answer);
                    ((TextView) findViewById(R.id.tv_explanation)).setText("解析：" + q.explanation);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    private void solve() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post("updateSolve", "http://apitest.example/bsyx/api/xueke/updateSolve", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                // The server message is shown whether or not the update succeeded.
                showToast(entry.msg);
                if (entry.code == 200) {
                    // Disabling the button after success stops the same update from being posted
                    // again; after a failure it stays tappable for a retry.
                    tvSolve.setText("已解决");
                    tvSolve.setEnabled(false);
                }
            }
        });
    }
}
