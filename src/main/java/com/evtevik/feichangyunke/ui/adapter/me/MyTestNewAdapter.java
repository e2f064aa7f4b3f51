/*
 * Drives a two-kind exam list. Position 0 is a header that draws the score history in charts as
 * either a bar chart or a line chart. Every later position is one exam's summary card with a
 * nested per-subject list. The type field picks the chart kind and is flipped by the header's
 * switch text, which rebinds only position 0, while setChart replaces the data and rebinds
 * everything. Clicks in a nested list are forwarded as exam number and subject id to the listener
 * from setOnItemClickListener, so that listener must be set before such a click happens.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BarDataBean;
import com.evtevik.feichangyunke.bean.ExaminationEntry;
import com.evtevik.feichangyunke.bean.ExaminationSumEntry;
import com.evtevik.feichangyunke.bean.LineDataBean;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;
import com.evtevik.feichangyunke.ui.chart.BarChartHelper;
import com.evtevik.feichangyunke.ui.chart.IBarData;
import com.evtevik.feichangyunke.ui.chart.ILineChartData;
import com.evtevik.feichangyunke.ui.chart.LineChartHelper;
import com.evtevik.feichangyunke.ui.chart.LineChartMarkView;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyTestNewAdapter extends BaseRecyclerAdapter<ExaminationEntry.Examination> {

    /**
     * Defaults mean all stages and all subjects. Setting either name triggers a full rebind.
     */
    private String periodName = "全部学段";
    private String subjectName = "全部学科";
    private OnClildClick onItemClickListener;
    /**
     * Chart mode: "1" draws bars and "2" draws a line. Any other value leaves both charts as they
     * were, since the switch has no default branch.
     */
    private String type = "1";
    /**
     * Score history for the header. While it is null, the header binds only the switch listener.
     */
    private List<ExaminationSumEntry> charts;

    public MyTestNewAdapter(Context context) {
        super(context);
    }

    public void setChart(List<ExaminationSumEntry> charts) {
        this.charts = charts;
        notifyDataSetChanged();
    }


    /**
     * Unlike the other setters this does not notify, so the new mode appears on the next bind of
     * position 0.
     */
    public void setType(String type) {
        this.type = type;
    }


    public void setPeriodName(String periodName) {
        this.periodName = periodName;
        notifyDataSetChanged();
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        notifyDataSetChanged();
    }

    boolean isfirst = true;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            LineChart lineChart = holder.getView(R.id.chart_view);
            BarChart barChart = holder.getView(R.id.bar_view);
            TextView tv_change = holder.getView(R.id.tv_change);
            // The listener is set again on every header bind. It toggles type between "1" and "2"
            // and rebinds just the header, so "1" becomes "2" and the bar chart is swapped for the
            // line chart.
            tv_change.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (type.equals("1")) {
                        type = "2";
                    } else {
                        type = "1";
                    }
                    notifyItemChanged(0);
                }
            });
            // With no data the charts are left untouched, but the toggle above is already active.
            if (charts == null) {
                return;
            }
            switch (type) {
                case "1":
                    barChart.setVisibility(View.VISIBLE);
                    lineChart.setVisibility(View.GONE);
                    // One bar per entry in list order, with sumScore as a float for the value and
                    // updateTime as the label.
                    List<IBarData> list1 = new ArrayList<>();
                    for (int i = 0; i < charts.size(); i++) {
                        ExaminationSumEntry item = charts.get(i);
                        BarDataBean barDataBean = new BarDataBean(item.getSumScore().floatValue(), item.getUpdateTime());
                        list1.add(barDataBean);
                    }
                    new BarChartHelper.Builder()
                            .setContext(context)                                                 // 设置上下文（注意保证context不为空）
                            .setBarChart(barChart)                                               // 设置BarChart对象（注意保证BarChart对象不为空）
                            .setBarData(list1)                                             // 设置柱的数据
                            .setDisplayCount(3)                                                 // 设置要缩放到的指定值
                            .setLegendEnable(false)                                             // 是否显示图列
                            .setLegendTextSize(10)                                              // 设置图例内容字体大小（为0时即图例内容不显示）
                            .setValueTextSize(13)                                               // 设置数值字体大小（为0时数值内容不显示）
                            .setyAxisRightEnable(false)                                         // 是否显示右Y轴
                            .setDrawGridLines(false)                                            // 是否显示网格线
                            .setScaleEnabled(true)                                              // 是否可缩放
                            .setDoubleTapToZoomEnabled(false)                                   // 是否可双击缩放
                            .setDescriptionEnable(false)                                        // 是否显示描述
                            .setPinchZoom(false)                                                // 是否开启捏合缩放
                            .setBarWidth(0.6f)                                                  // 设置柱形图的宽度
                            .setDurationMillis(2000)                                            // 设置动画执行的时间
                            .setBarColor(ContextCompat.getColor(context, R.color.button_color))                                           // 设置柱状图颜色
                            .setXValueEnable(true)                                              // 是否显示X轴数值信息
                            .build();                                                           // 绘制图表
                    break;
                case "2":
                    barChart.setVisibility(View.GONE);
                    lineChart.setVisibility(View.VISIBLE);
                    // One point per entry in list order, built from the same sumScore and
                    // updateTime pairs as the bars.
                    List<ILineChartData> list = new ArrayList<>();
                    for (int i = 0; i < charts.size(); i++) {
                        ExaminationSumEntry item = charts.get(i);
                        LineDataBean lineDataBean = new LineDataBean(item.getSumScore().floatValue(), item.getUpdateTime());
                        list.add(lineDataBean);
                    }

                    // A new helper and a new marker view are created on each bind, and the marker
                    // is attached to lineChart through setMarker.
                    LineChartHelper chartHelper = new LineChartHelper(lineChart);
                    chartHelper.isLegend = true;
                    chartHelper.legendSize = 9f;
                    LineChartMarkView mv = new LineChartMarkView(context);
                    mv.setChartView(lineChart);
                    lineChart.setMarker(mv);
                    chartHelper.showSingleLineChart(list, "", ContextCompat.getColor(context, R.color.button_color), 5);
                    break;
            }
        } else {
            // Cards read list at their own adapter position, so index 0 of list is never bound as
            // a card.
            ExaminationEntry.Examination item = list.get(position);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_score = holder.getView(R.id.tv_score);
            TextView tv_class = holder.getView(R.id.tv_class);
            TextView tv_all_score = holder.getView(R.id.tv_all_score);
            TextView tv_avg_score = holder.getView(R.id.tv_avg_score);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            // A fresh child adapter is made for each bind, attached to the nested list, and filled
            // with this exam's per-subject scores.
            MyTestChildNewAdapter childNewAdapter = new MyTestChildNewAdapter(context);
            tv_title.setText(item.getExamName());
            tv_score.setText("总分:" + item.getSumScore() + "分");
            tv_time.setText("更新时间:" + item.getUpdateTime());
            tv_class.setText(item.getClassName());
            // For example, a classAvg of 78.5 gives 班平均78.5分; %s prints whatever text form the
            // getter returns.
            tv_all_score.setText(String.format("班平均%s分", item.getClassAvg()));
            tv_avg_score.setText(String.format("年级均%s分", item.getGradeAvg()));
            recyclerView.setAdapter(childNewAdapter);
            childNewAdapter.refreshData(item.getSelectSocoreBySubjectVo());
            childNewAdapter.setOnItemClickListener(new MyTestChildNewAdapter.OnClick() {
                @Override
                public void onClick(String examNo, String sid) {
                    // Passes examNo and sid unchanged to the outer listener.
                    onItemClickListener.onClick(examNo, sid);
                }
            });
        }
    }

    public void setOnItemClickListener(OnClildClick onClidClick) {
        this.onItemClickListener = onClidClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is view type 1 (the header), and every other position is type 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getLayout(int position) {
        // Returns the header layout only for the value 1, which is what getItemViewType gives
        // position 0. Any other value gets the exam card layout.
        if (position == 1) {
            return R.layout.layout_my_test_head_new;
        } else {
            return R.layout.adapter_my_test_new;
        }
    }

    /**
     * Receives the exam number and subject id of a clicked subject row.
     */
    public interface OnClildClick {
        void onClick(String examNo, String sid);
    }
}
