/*
 * Wraps a LineChart and replaces its data with a single named, colored line built from a list of
 * ILineChartData.
 */
package com.evtevik.feichangyunke.ui.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：把一条线的数据交给LineChart
 */
public class LineChartHelper {

    private final LineChart lineChart;
    public boolean isLegend;
    public float legendSize;

    public LineChartHelper(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    /**
     * @param name  线的名称（图例）
     * @param color 线的颜色
     * @param count X轴最多显示的点数
     */
    public void showSingleLineChart(List<ILineChartData> list, String name, int color, int count) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Points are spaced by list index rather than by any value. For example, three items
            // land at x 0, 1 and 2, and each keeps its label as entry data.
            entries.add(new Entry(i, list.get(i).getValue(), list.get(i).getLabelName()));
        }
        LineDataSet set = new LineDataSet(entries, name);
        set.setColor(color);
        lineChart.setData(new LineData(set));
    }
}
