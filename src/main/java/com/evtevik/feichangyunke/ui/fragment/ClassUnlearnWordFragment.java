/*
 * Shows a list of words, one row per entry, with the word and its meaning joined by two spaces in
 * a plain single-line ArrayAdapter. The constructor keeps the same list reference it is given. The
 * rows are built once, when the view is set up.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.NewClassDetailListEntity;
import com.evtevik.feichangyunke.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程生词：每行“单词 释义”
 */
public class ClassUnlearnWordFragment extends BaseFragment {

    private final List<NewClassDetailListEntity.Word> words;

    public ClassUnlearnWordFragment() {
        // Without a list, words stays null and the screen shows an empty list instead of failing.
        this(null);
    }

    public ClassUnlearnWordFragment(List<NewClassDetailListEntity.Word> words) {
        this.words = words;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_class_unlearn_word;
    }

    @Override
    protected void initViewsAndEvents() {
        List<String> rows = new ArrayList<>();
        if (words != null) {
            for (NewClassDetailListEntity.Word w : words) {
                rows.add(w.word + "  " + w.mean);
            }
        }
        ((ListView) getView().findViewById(R.id.lvClassWord))
                .setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }
}
