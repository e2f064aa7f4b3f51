/*
 * Edits a search keyword and returns it to the caller. The "search" extra pre-fills the box. Both
 * the keyboard's search action and the tv_search button call done, which puts the trimmed text
 * back under "search" with RESULT_OK and finishes.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 搜索：输入关键词，以 "search" 返回给调用方（startActivityForResult）
 */
public class SearchActivity extends BaseActivity {

    EditText et_search;
    private String search = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to an empty string when the caller passes no keyword.
        search = extras.getString("search", "");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("搜索");
        et_search = findViewById(R.id.et_search);
        et_search.setText(search);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other IME actions leaves them to the system's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            done();
            return true;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> done());
    }

    void done() {
        Intent intent = new Intent();
        // The text is trimmed, so input of only spaces comes back as an empty string; it is not
        // rejected.
        intent.putExtra("search", et_search.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
