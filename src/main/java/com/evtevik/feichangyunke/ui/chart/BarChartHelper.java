/*
 * Fills an MPAndroidChart BarChart from a list of IBarData. The Builder collects the chart, bars,
 * bar width, color and animation time. build() turns each bar into a BarEntry at x equal to its
 * index, wraps the entries in one unlabeled data set and hands that to the chart. Setters without
 * a matching field exist only so call sites can keep chaining them.
 */
package com.evtevik.feichangyunke.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图：Builder设置数据和样式，build()把数据交给BarChart。样式项只在绘制时有用，图表不绘制，故不保存
 */
public class BarChartHelper {

    public static class Builder {
        private BarChart barChart;
        private List<IBarData> barData;
        /**
         * Both default to 0 when unset: animateY then gets zero animation time, and a color of 0
         * is fully transparent.
         */
        private int durationMillis, barColor;
        /**
         * Bar width in x-axis units; with bars one unit apart, the default 0.85 leaves a gap of
         * 0.15 between neighbors.
         */
        private float barWidth = 0.85f;

        public Builder setBarChart(BarChart barChart) {
            this.barChart = barChart;
            return this;
        }

        public Builder setBarData(List<IBarData> barData) {
            this.barData = barData;
            return this;
        }

        public Builder setBarWidth(float barWidth) {
            this.barWidth = barWidth;
            return this;
        }

        public Builder setDurationMillis(int durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public Builder setBarColor(int barColor) {
            this.barColor = barColor;
            return this;
        }

        /**
         * This and the setters below ignore their argument and only return the builder.
         */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder setDisplayCount(int displayCount) {
            return this;
        }

        public Builder setLegendEnable(boolean legendEnable) {
            return this;
        }

        public Builder setLegendTextSize(float legendTextSize) {
            return this;
        }

        public Builder setValueTextSize(float valueTextSize) {
            return this;
        }

        public Builder setyAxisRightEnable(boolean yAxisRightEnable) {
            return this;
        }

        public Builder setDrawGridLines(boolean drawGridLines) {
            return this;
        }

        public Builder setScaleEnabled(boolean scaleEnabled) {
            return this;
        }

        public Builder setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
            return this;
        }

        public Builder setDescriptionEnable(boolean descriptionEnable) {
            return this;
        }

        public Builder setPinchZoom(boolean pinchZoom) {
            return this;
        }

        public Builder setXValueEnable(boolean xValueEnable) {
            return this;
        }

        /**
         * setBarChart and setBarData must be called first, because a null chart or bar list throws
         * here. For example, bars with values 80 and 95 become entries (0, 80) and (1, 95), each
         * carrying its label as entry data.
         */
        public BarChartHelper build() {
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < barData.size(); i++) {
                entries.add(new BarEntry(i, barData.get(i).getValue(), barData.get(i).getLabelName()));
            }
            BarDataSet set = new BarDataSet(entries, "");
            set.setColor(barColor);
            BarData data = new BarData(set);
            data.setBarWidth(barWidth);
            barChart.setData(data);
            barChart.animateY(durationMillis);
            // The returned helper holds no state; all the work is done on the chart passed in.
            return new BarChartHelper();
        }
    }
}
