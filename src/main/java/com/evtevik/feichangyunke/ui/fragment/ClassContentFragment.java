/*
 * Shows the text content of one course item in a single TextView.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.NewClassDetailListEntity;
import com.evtevik.feichangyunke.ui.base.BaseFragment;

/**
 * 课程正文
 */
public class ClassContentFragment extends BaseFragment {

    private final NewClassDetailListEntity.Data data;

    public ClassContentFragment() {
        // Android uses this no-argument form when it recreates a fragment; it leaves data null, so
        // the text stays empty.
        this(null);
    }

    public ClassContentFragment(NewClassDetailListEntity.Data data) {
        this.data = data;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_class_content;
    }

    @Override
    protected void initViewsAndEvents() {
        // initViewsAndEvents runs from onViewCreated, so getView() already returns the inflated
        // layout here.
        if (data != null) {
            ((TextView) getView().findViewById(R.id.tvClassContent)).setText(data.content);
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }
}
