/*
 * One bar of a bar chart: its height and the label under it.
 */
package com.evtevik.feichangyunke.ui.chart;

/**
 * 柱状图的一根柱：高度和X轴文字
 */
public interface IBarData {
    float getValue();

    String getLabelName();
}
