/*
 * One point of a line chart: its value and its x-axis label.
 */
package com.evtevik.feichangyunke.ui.chart;

/**
 * 折线图的一个点：数值和X轴文字
 */
public interface ILineChartData {
    float getValue();

    String getLabelName();
}
