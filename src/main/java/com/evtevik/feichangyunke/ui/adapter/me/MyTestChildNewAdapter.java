/*
 * Lists the per-subject scores of one exam and reports a tap as that exam's number plus the
 * subject id through OnClick.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.ExaminationEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

/**
 * 一场考试的各科成绩，点击一科回调考试号和学科id
 */
public class MyTestChildNewAdapter extends BaseRecyclerAdapter<ExaminationEntry.SubjectScore> {

    public MyTestChildNewAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnClick onClick) {
        // Wraps OnClick in the base click listener, which replaces any listener set earlier. The
        // entry is looked up at tap time, so later data changes are reflected.
        setOnItemChildClickListener((view, position) -> onClick.onClick(list.get(position).getExamNo(), list.get(position).getSid()));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_subject_report;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, list.get(position).getSubjectName());
        // The score text is the value followed by 分, so 95 becomes "95分".
        holder.setText(R.id.tv_rate, list.get(position).getScore() + "分");
    }

    public interface OnClick {
        void onClick(String examNo, String sid);
    }
}
