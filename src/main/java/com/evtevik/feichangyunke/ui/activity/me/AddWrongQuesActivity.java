/*
 * Lets the user pick a subject from a list fetched at startup, type a question number, and post
 * both to add that question to the wrong-question book. The subject list is loaded once in
 * initViewsAndEvents and fills subjectAdapter. Tapping the subject field opens a dialog over that
 * adapter, and picking an item stores it in subject and closes the dialog. submit checks both
 * inputs before sending and closes the screen only when the server answers with code 200.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.ui.adapter.me.TextDialogAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.dialog.DialogUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 添加错题：选学科，输入题库中的题目编号，加入错题本
 */
public class AddWrongQuesActivity extends BaseActivity {

    private TextView tvSubject;
    private EditText etInfo;
    /**
     * Chosen subject. It stays null until a dialog item is picked, and submit refuses to send
     * while it is null.
     */
    private TextDialogEntry subject;
    private TextDialogAdapter subjectAdapter;
    /**
     * Latest dialog shown for the subject list. The adapter's item listener dismisses it after a
     * pick.
     */
    private Dialog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_wrong_ques;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("添加错题");
        tvSubject = findViewById(R.id.tv_subject);
        etInfo = findViewById(R.id.et_info);
        subjectAdapter = new TextDialogAdapter(this, (view, position) -> {
            subject = subjectAdapter.getBean(position);
            tvSubject.setText(subject.getName());
            dialog.dismiss();
        });
        tvSubject.setOnClickListener(v -> dialog = DialogUtils.show(this, subjectAdapter));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
        // Subjects arrive asynchronously and are only added on success. Each subject's xopCid
        // becomes the entry id that submit later sends as xopCid.
        OkGoUtils.get("subjects", "http://api.example/bsyx/api/getAllSubject", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    for (FamousSubjectEntry e : JSonUtil.getFamousSubject(response.body())) {
                        subjectAdapter.add(new TextDialogEntry(String.valueOf(e.xopCid), e.subjectName));
                    }
                }
            }
        });
    }

    private void submit() {
        // Trimmed, so an input of only spaces counts as empty.
        String qsaId = etInfo.getText().toString().trim();
        if (subject == null) {
            showToast("请选择学科");
            return;
        }
        if (TextUtils.isEmpty(qsaId)) {
            showToast("请输入题目编号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("qsaId", qsaId);
        params.put("xopCid", subject.getId());
        // The server's msg is shown for any answer. Only code 200 closes the screen, so a rejected
        // add leaves the inputs in place for another try.
        OkGoUtils.post("addWrong", "http://apitest.example/bsyx/api/xueke/addWrongQuestion", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                showToast(entry.msg);
                if (entry.code == 200) finish();
            }
        });
    }
}
