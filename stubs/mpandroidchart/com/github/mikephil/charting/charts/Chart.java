// Stand-in for MPAndroidChart's Chart base: holds its data and marker; chart drawing is not rebuilt (plain stand-in).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private IMarker mMarker;
    private T mData;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Nothing is animated: the chart is not drawn. */
    public void animateY(int durationMillis) {
    }
}
