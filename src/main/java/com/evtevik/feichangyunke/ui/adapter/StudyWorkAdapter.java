/*
 * Lists one day's assignments from the work calendar with subject, title, teacher, due time and a
 * status label. Each row has two tap targets: the whole row calls onClick and the status label
 * calls onReport, both with the bound position. The listener must be set before any tap, since
 * neither click checks for null.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WorkCalendarEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

/**
 * 作业日历某一天的作业：点条目去做作业，已完成的可看报告
 */
public class StudyWorkAdapter extends RecyclerView.Adapter<StudyWorkAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<WorkCalendarEntry> list;
    private OnClick onItemClickListener;

    public StudyWorkAdapter(Context context, int mScreenWidth) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<WorkCalendarEntry> getList() {
        return list;
    }

    public void refresh(List<WorkCalendarEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_study_work, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WorkCalendarEntry entry = list.get(position);
        holder.tvTag.setText(entry.subjectName);
        holder.tvName.setText(entry.examinationTitle);
        // Plain string concatenation turns a null teacherName or examinationEndTime into the text
        // "null".
        holder.tvTime.setText(entry.teacherName + "  " + entry.examinationEndTime);
        // isFinish is compared as a string with the literal first, so a null isFinish reads as
        // unfinished. Only "1" shows 查看报告.
        holder.tvReport.setText("1".equals(entry.isFinish) ? "查看报告" : "未完成");
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onClick(position);
            }
        });
        // A tap on the label goes to its own listener, so it fires onReport and not the row's
        // onClick. onReport is called for unfinished rows too, so the receiver must check isFinish
        // itself.
        holder.tvReport.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onReport(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag, tvName, tvTime, tvReport;

        ViewHolder(View view) {
            super(view);
            tvTag = view.findViewById(R.id.tv_tag);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvReport = view.findViewById(R.id.tv_report);
        }
    }

    public interface OnClick {
        void onClick(int position);

        void onReport(int position);
    }
}
