/*
 * Lets the user pick a textbook version for a subject and returns it. The subjectId extra is sent
 * as xopCid to fetch the versions, which fill a JCAdapter. The top-right confirm button reads the
 * choice back from the adapter. If there is one, the screen finishes with RESULT_OK and the
 * selection in the result intent.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.ClassifySubjectEntry;
import com.evtevik.feichangyunke.ui.adapter.JCAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 更换教材：列出学科的教材版本，确定后把选中的版本带回章节页
 */
public class JiaoCaiVersionActivity extends BaseActivity {
    JCAdapter adapter;
    String subjectId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jcversion;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // subjectId is both the request parameter and a value echoed back in the result.
        subjectId = extras.getString("subjectId");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("更换教材");
        TextView right = findViewById(R.id.topbar_right_text);
        right.setText("确定");
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(v -> confirm());
        adapter = new JCAdapter(mContext, mScreenWidth);
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("xopCid", subjectId);
        OkGoUtils.get("getTextbookVersion", "http://api.example/bsyx/api/xueke/getTextbookVersion", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                ClassifySubjectEntry entry = JSonUtil.pramClassifysub(response.body());
                // A non-200 response is ignored without a message, and the list stays empty.
                if (entry.commEntry.code == 200) {
                    adapter.refresh(entry.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    void confirm() {
        String ids = adapter.getIds();
        // An empty ids means nothing is selected, so the user is prompted and the screen stays
        // open.
        if (TextUtils.isEmpty(ids)) {
            showToast("请选择教材版本!");
            return;
        }
        Intent data = new Intent();
        data.putExtra("classifyIds", ids);
        data.putExtra("classifyName", adapter.getSelectName());
        // The same ids fill both classifyIds and infoIds, and infoName is empty, so a receiver
        // reading either key gets the version id.
        data.putExtra("infoIds", ids);
        data.putExtra("infoName", "");
        data.putExtra("subjectId", subjectId);
        setResult(RESULT_OK, data);
        finish();
    }
}
