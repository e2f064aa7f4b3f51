/*
 * Lets the user edit a search text and hands the result back to the caller. The Done text in the
 * top bar and the keyboard's search action both end in done().
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 搜索输入：带入 "info"，确定后以 "edit_info" 返回（RESULT_OK）
 */
public class GetEditInfoActivity extends BaseActivity {

    EditText et_info;
    private String info;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_get_edit_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        info = extras.getString("info");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("搜索");
        TextView right = findViewById(R.id.topbar_right_text);
        right.setText("确定");
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(v -> done());
        et_info = findViewById(R.id.et_info);
        // The previous search text is shown, so the user edits it instead of retyping.
        et_info.setText(info);
        et_info.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the EditText handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            done();
            return true;
        });
    }

    void done() {
        Intent intent = new Intent();
        // The text is trimmed, so "  math " comes back as "math", and a field holding only spaces
        // returns an empty string.
        intent.putExtra("edit_info", et_info.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
