/*
 * Lists the knowledge points of a single-subject report, each with its name and accuracy; data and
 * click handling go through BaseRecyclerAdapter.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SingleSubRptEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 单科报告的知识点：名称和正确率，点击去巩固练习
 */
public class SingleSubRptAdapter extends BaseRecyclerAdapter<SingleSubRptEntry> {

    public SingleSubRptAdapter(Context context, int mScreenWidth) {
        super(context);
    }

    public void refresh(List<SingleSubRptEntry> data) {
        refreshData(data);
    }

    public void setOnItemClickListener(OnClick onClick) {
        // Turns the base class's child-click callback into OnClick, passing only the position.
        // onClick must not be null when a tap arrives.
        setOnItemChildClickListener((view, position) -> onClick.onClick(position));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_subject_report;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SingleSubRptEntry entry = list.get(position);
        holder.setText(R.id.tv_name, entry.knowledgeName);
        // rightRate is a fraction: 0.856 times 100 gives "正确率 85.60%", and %% prints the percent
        // sign.
        holder.setText(R.id.tv_rate, String.format("正确率 %3.2f%%", entry.rightRate * 100));
    }

    public interface OnClick {
        void onClick(int pos);
    }
}
