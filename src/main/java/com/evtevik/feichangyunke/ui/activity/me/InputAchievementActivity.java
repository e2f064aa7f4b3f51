/*
 * Collects an exam result (exam name, school period, subject and score) and posts it, returning
 * RESULT_OK when the server accepts it. Period choices come from a string array. The subject list
 * depends on the chosen period and is fetched after each period pick. Both pickers go through
 * choose, which shows a dialog over a fresh adapter and hands the tapped entry to a callback.
 * Choosing a period clears the subject, so a subject never belongs to an earlier period. submit
 * validates the fields in screen order and shows a loading dialog until the request ends.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.ui.adapter.me.TextDialogAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.dialog.DialogUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 录入成绩：考试名称、学段、学科、分数，提交成功后返回RESULT_OK
 */
public class InputAchievementActivity extends BaseActivity {

    private EditText etName, etScore;
    private TextView tvPeriod, tvSubject;
    /**
     * Current picks. subject is non-null only after a period was picked, which lets submit read
     * period without checking it.
     */
    private TextDialogEntry period, subject;
    /**
     * Subjects for the current period. getSubject replaces them on each successful load, and the
     * subject picker reads them.
     */
    private final List<TextDialogEntry> subjects = new ArrayList<>();
    /**
     * Dialog currently open for either picker; the item listener in choose dismisses it.
     */
    private Dialog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_achievement;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("录入成绩");
        etName = findViewById(R.id.et_name);
        etScore = findViewById(R.id.et_score);
        tvPeriod = findViewById(R.id.tv_period);
        tvSubject = findViewById(R.id.tv_subject);
        tvPeriod.setOnClickListener(v -> {
            List<TextDialogEntry> periods = new ArrayList<>();
            // Entry ids are array positions starting at 1. For names {X, Y, Z} the list is 1→Y and
            // 2→Z, so the stageId sent later equals the item's index in R.array.period.
            String[] names = getResources().getStringArray(R.array.period);
            // 第0项"全部学段"不能录入
            for (int i = 1; i < names.length; i++) periods.add(new TextDialogEntry(String.valueOf(i), names[i]));
            choose(periods, entry -> {
                period = entry;
                tvPeriod.setText(entry.getName());
                // Dropping the old subject forces a new pick, and getSubject then loads the
                // subject list for this period.
                subject = null;
                tvSubject.setText("");
                getSubject();
            });
        });
        tvSubject.setOnClickListener(v -> {
            // Subjects depend on the period, so the subject picker is blocked until a period is
            // chosen.
            if (period == null) {
                showToast("请先选择学段");
                return;
            }
            choose(subjects, entry -> {
                subject = entry;
                tvSubject.setText(entry.getName());
            });
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    /**
     * Callback for a picked entry, which lets choose serve both pickers.
     */
    private interface Chosen {
        void on(TextDialogEntry entry);
    }

    /**
     * Builds a new adapter on every opening, so the dialog reflects the list as it is at that
     * moment. The item listener maps the tapped position back into items.
     */
    private void choose(List<TextDialogEntry> items, Chosen chosen) {
        TextDialogAdapter adapter = new TextDialogAdapter(this, (view, position) -> {
            chosen.on(items.get(position));
            dialog.dismiss();
        });
        adapter.addAll(items);
        dialog = DialogUtils.show(this, adapter);
    }

    private void getSubject() {
        HttpParams params = new HttpParams();
        params.put("stageId", period.getId());
        // On failure the previous subjects stay. On success they are replaced by entries built
        // from the subjectId and subjectName fields.
        OkGoUtils.post("Subject", "http://api.example/bsyx/api/getSubject", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (JSonUtil.getIsSuccess(mContext, response.body())) {
                    subjects.clear();
                    subjects.addAll(JSonUtil.getAllText(response.body(), "subjectId", "subjectName"));
                }
            }
        });
    }

    /**
     * Checks name, then subject, then score, and shows only the first one missing. Period needs no
     * check because a chosen subject implies a chosen period.
     */
    private void submit() {
        String name = etName.getText().toString().trim(), score = etScore.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入考试名称");
        } else if (subject == null) {
            showToast("请选择学科");
        } else if (TextUtils.isEmpty(score)) {
            showToast("请输入分数");
        } else {
            HttpParams params = new HttpParams();
            params.put("examName", name);
            params.put("stageId", period.getId());
            params.put("subjectId", subject.getId());
            params.put("score", score);
            // The loading dialog is hidden in both onSuccess and onError, so every outcome removes
            // it.
            showLoadingDialog("");
            OkGoUtils.post("addScore", "http://api.example/bsyx/api/addScore", params, null, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    hideLoadingDialog();
                    CommEntry entry = JSonUtil.pramCommJson(response.body());
                    showToast(entry.msg);
                    if (entry.code == 200) {
                        // RESULT_OK tells the opening screen that a score was added.
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    hideLoadingDialog();
                }
            });
        }
    }
}
