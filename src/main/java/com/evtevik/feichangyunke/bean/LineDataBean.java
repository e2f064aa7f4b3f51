/*
 * An immutable value-and-label pair implementing ILineChartData. Fields are set once in the
 * constructor and only read through the interface getters.
 */
package com.evtevik.feichangyunke.bean;

import com.evtevik.feichangyunke.ui.chart.ILineChartData;

/**
 * 折线图数据
 */
public class LineDataBean implements ILineChartData {

    private float value;
    private String labelName;

    public LineDataBean(float value, String labelName) {
        this.value = value;
        this.labelName = labelName;
    }

    @Override
    public float getValue() {
        return value;
    }

    @Override
    public String getLabelName() {
        return labelName;
    }
}
