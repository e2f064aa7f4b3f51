/*
 * Lists the subjects in a report. Each row shows the accuracy parsed from finishCount, or the year
 * label when finishCount is empty.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 报告里的学科列表：学科名，有正确率(finishCount)时显示正确率
 */
public class SubjectReportAdapter extends BaseRecyclerAdapter<FamousSubjectEntry> {

    private String year;

    public SubjectReportAdapter(Context context, int mScreenWidth) {
        super(context);
    }

    /**
     * 报告的年份，为空代表不区分年份
     */
    public void setYear(String year) {
        this.year = year;
        // Rebinds all rows because the year label is read at bind time.
        notifyDataSetChanged();
    }

    public void refresh(List<FamousSubjectEntry> data) {
        refreshData(data);
    }

    public void setOnItemClickListener(OnClick onClick) {
        setOnItemChildClickListener((view, position) -> onClick.onClick(position));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_subject_report;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FamousSubjectEntry entry = list.get(position);
        holder.setText(R.id.tv_name, entry.subjectName);
        if (!TextUtils.isEmpty(entry.finishCount)) {
            // finishCount holds a fraction as text, so "0.75" becomes "正确率 75.00%". Text that
            // isn't a number makes parseDouble throw NumberFormatException.
            holder.setText(R.id.tv_rate, String.format("正确率 %3.2f%%", Double.parseDouble(entry.finishCount) * 100));
        } else {
            // Only null gives 全部年份; any other year string is shown with 年 appended.
            holder.setText(R.id.tv_rate, year == null ? "全部年份" : year + "年");
        }
    }

    public interface OnClick {
        void onClick(int position);
    }
}
