/*
 * Lists the catalogue on a course detail page and numbers each row from its adapter position. A
 * row is labelled a chapter when type is 1 and a section otherwise.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SeriesClassEntity;

import java.util.List;

/**
 * 课程详情的目录：type 1 系列课的章，其余为章下的节
 */
public class ClassListAdapter extends BaseQuickAdapter<SeriesClassEntity.DataInfo.ChapterInfo, BaseViewHolder> {

    private final int type;

    public ClassListAdapter(int layoutResId, List<SeriesClassEntity.DataInfo.ChapterInfo> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesClassEntity.DataInfo.ChapterInfo item) {
        int index = helper.getAdapterPosition() + 1;
        // Example: the first row (position 0) reads "第1章 " plus the title when type is 1, and "第1节
        // " plus the title for any other type.
        helper.setText(R.id.tvClassListTitle, (type == 1 ? "第" + index + "章 " : "第" + index + "节 ") + item.title);
    }
}
