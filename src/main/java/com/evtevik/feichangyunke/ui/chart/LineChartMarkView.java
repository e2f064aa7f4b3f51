/*
 * Marker popup for points on a line chart, inflated from layout_markview, with no behavior of its
 * own.
 */
package com.evtevik.feichangyunke.ui.chart;

import android.content.Context;

import com.evtevik.feichangyunke.R;
import com.github.mikephil.charting.components.MarkerView;

/**
 * 折线图上点的提示框
 */
public class LineChartMarkView extends MarkerView {

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);
    }
}
