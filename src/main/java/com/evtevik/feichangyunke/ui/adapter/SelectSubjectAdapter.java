/*
 * Shows subject chips with single selection, kept in each WrongTopic's check flag. setSelected
 * checks one item and clears the rest, and getSelected reads it back. Tapping a chip that is
 * already checked passes null, which clears every check and stands for all subjects.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongTopic;

import java.util.List;

/**
 * 学科下拉选择：单选，再点一次取消选择（即全部）
 */
public class SelectSubjectAdapter extends BaseQuickAdapter<WrongTopic, BaseViewHolder> {

    public SelectSubjectAdapter(Context context) {
        super(R.layout.item_select_subject);
        mContext = context;
    }

    public void refresh(List<WrongTopic> list) {
        setNewData(list);
    }

    public WrongTopic getSelected() {
        for (WrongTopic topic : getData()) {
            if (topic.isCheck()) return topic;
        }
        // Returns the first checked item; null means no subject is chosen.
        return null;
    }

    public void setSelected(WrongTopic selected) {
        for (WrongTopic topic : getData()) {
            // Matches by reference, so an equal but different WrongTopic object selects nothing,
            // and null clears every check.
            topic.setCheck(topic == selected);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongTopic item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getSubjectName());
        tv_name.setTextColor(mContext.getResources().getColor(item.isCheck() ? R.color.color_6a : R.color.color_33));
        tv_name.setBackgroundResource(item.isCheck() ? R.drawable.sub_bg_select : R.drawable.sub_bg);
        tv_name.setOnClickListener(v -> setSelected(item.isCheck() ? null : item));
    }
}
