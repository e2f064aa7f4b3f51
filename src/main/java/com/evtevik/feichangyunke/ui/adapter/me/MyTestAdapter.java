/*
 * Drives the exam-report list: row 0 shows a bar chart of total scores, and every later row binds
 * one exam from the adapter's list. setChart stores the chart series and rebinds everything.
 * onBindViewHolder then turns each MyTestChart into a BarDataBean and hands the bars to
 * BarChartHelper. The item count is the list size, so list index 0 sits behind the header and is
 * never shown as an exam.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BarDataBean;
import com.evtevik.feichangyunke.bean.me.MyTest;
import com.evtevik.feichangyunke.bean.me.MyTestChart;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;
import com.evtevik.feichangyunke.ui.chart.BarChartHelper;
import com.evtevik.feichangyunke.ui.chart.IBarData;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试报告：第0项是成绩柱状图，其后每项一场考试（名称、时间、总分、各科成绩）
 */
public class MyTestAdapter extends BaseRecyclerAdapter<MyTest> {

    /**
     * Chart series for the header row. It stays null until setChart is called, and until then the
     * header binds no chart data.
     */
    private List<MyTestChart> charts;

    public MyTestAdapter(Context context) {
        super(context);
    }

    public void setChart(List<MyTestChart> charts) {
        this.charts = charts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header at position 0 and type 2 is an exam row; getLayout maps each type
        // to its layout.
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getLayout(int viewType) {
        return viewType == 1 ? R.layout.layout_my_test_head_new : R.layout.adapter_my_test_new;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            holder.getView(R.id.chart_view).setVisibility(View.GONE);
            holder.getView(R.id.tv_change).setVisibility(View.GONE);
            // Both views are hidden before this check, so they stay hidden even when no chart data
            // has arrived and binding stops here.
            if (charts == null) return;
            List<IBarData> bars = new ArrayList<>();
            for (MyTestChart chart : charts) {
                // sumScore must parse as a float: a null or non-numeric value throws from
                // Float.parseFloat and stops the bind. Each bar is labeled with its date. For
                // example, scores "85.5" and "92" become bars of height 85.5 and 92 at x 0 and 1.
                bars.add(new BarDataBean(Float.parseFloat(chart.getSumScore()), chart.getDate()));
            }
            new BarChartHelper.Builder()
                    .setBarChart((BarChart) holder.getView(R.id.bar_view))
                    .setBarData(bars)
                    .setBarWidth(0.6f)
                    .setBarColor(ContextCompat.getColor(context, R.color.button_color))
                    .build();
            return;
        }
        // The raw adapter position indexes the list directly, because the header takes index 0 of
        // the same list.
        MyTest item = list.get(position);
        // 图表返回晚于第1页时，activity会在末尾再加一个空项：不显示
        holder.itemView.setVisibility(item.examId == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_title, item.examName);
        holder.setText(R.id.tv_time, item.examTime);
        holder.setText(R.id.tv_score, "总分:" + item.sumScore + "分");
        holder.setText(R.id.tv_class, item.gradeName);
        // Subjects are joined as name, score and "分", separated by two spaces, and the trailing
        // spaces are trimmed. For example, 数学 90 and 英语 80 give "数学90分  英语80分".
        StringBuilder scores = new StringBuilder();
        if (item.subjectInfo != null) {
            for (MyTest subject : item.subjectInfo) {
                scores.append(subject.subjectName).append(subject.sacScore).append("分  ");
            }
        }
        holder.setText(R.id.tv_all_score, scores.toString().trim());
        holder.setText(R.id.tv_avg_score, item.examOrigin);
    }
}
