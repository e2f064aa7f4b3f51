/*
 * Shows one of two empty-state messages, chosen from the type argument.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseFragment;

/**
 * 生词本的一页：参数type "1" 未解决，"2" 已解决
 */
public class UnLearnWordFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_un_learn_word;
    }

    @Override
    protected void initViewsAndEvents() {
        // With no arguments the type is "1", and a bundle without type gives null; only exactly
        // "2" shows the resolved message, so every other value shows the unresolved one.
        String type = getArguments() == null ? "1" : getArguments().getString("type");
        ((TextView) getView().findViewById(R.id.tvUnLearnWord)).setText("2".equals(type) ? "暂无已解决的生词" : "暂无未解决的生词");
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }
}
