/*
 * An immutable value-and-label pair implementing IBarData. Both fields are set once in the
 * constructor and only read through the interface getters.
 */
package com.evtevik.feichangyunke.bean;

import com.evtevik.feichangyunke.ui.chart.IBarData;

/**
 * 柱状图数据
 */
public class BarDataBean implements IBarData {

    private float value;
    private String labelName;

    public BarDataBean(float value, String labelName) {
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
