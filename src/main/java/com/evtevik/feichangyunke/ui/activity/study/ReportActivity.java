/*
 * Collects a report: one reason picked from a fixed list of six, and a free-text description with
 * a live character count. The reason list uses a small inline RecyclerView adapter whose selection
 * is kept in checked. onViewClicked validates both inputs and hands them to submit(), which posts
 * them and closes the screen once the server answers 200.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 举报：选一个原因，填写说明后提交
 */
public class ReportActivity extends BaseActivity {
    TextView topbarTitle;
    TextView topbar_right_text;
    RecyclerView rv;
    TextView tvCount;
    EditText etInfo;

    /**
     * In this class MAX appears only in the counter text. Nothing here cuts input off at 200
     * characters.
     */
    private static final int MAX = 200;
    private final String[] reasons = {"色情低俗", "政治敏感", "违法违规", "广告骚扰", "侵犯权益", "其他"};
    /**
     * Index into reasons of the selected row. -1 means no row is selected yet.
     */
    private int checked = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("举报");
        topbar_right_text.setVisibility(View.VISIBLE);
        topbar_right_text.setText("提交");
        tvCount.setText("0/" + MAX);
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included, while the submission is trimmed: typing
                // "  abc " shows 6/200 but sends "abc".
                tvCount.setText(s.length() + "/" + MAX);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Padding is in pixels, so its size on screen varies with density.
                tv.setPadding(36, 30, 36, 30);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tv = (TextView) holder.itemView;
                tv.setText(reasons[position]);
                // The checked row is both marked selected and drawn in a different color. The
                // other rows are reset on each bind because views are reused.
                tv.setSelected(position == checked);
                tv.setTextColor(position == checked ? Color.parseColor("#2965E7") : Color.parseColor("#333333"));
                tv.setOnClickListener(v -> {
                    // getAdapterPosition() is read at click time, so the index stays correct even
                    // after the holder has been rebound.
                    checked = holder.getAdapterPosition();
                    // Rebinds every row so the old selection loses its highlight: tapping row 2
                    // after row 0 sets checked to 2 and redraws rows 0 and 2 along with the rest.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return reasons.length;
            }
        });
    }

    public void onViewClicked(View view) {
        String content = etInfo.getText().toString().trim();
        // The reason is checked before the content, so when neither is filled only the reason
        // message appears.
        if (checked < 0) {
            showToast("请选择举报原因");
        } else if (TextUtils.isEmpty(content)) {
            showToast("请填写举报内容");
        } else {
            submit(reasons[checked], content);
        }
    }

    void submit(String reason, String content) {
        // The loading dialog is hidden in both onSuccess and onError, so it does not stay up after
        // the request ends.
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("reason", reason);
        params.put("content", content);
        OkGoUtils.post("report", "http://api.example/bsyx/api/report", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    showToast("举报成功");
                    finish();
                } else {
                    // On any other code the screen stays open with the server's message, so the
                    // user can submit again.
                    showToast(entry.msg);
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
