// Stand-in for MPAndroidChart's Chart base: holds the marker only; chart drawing is not rebuilt (plain stand-in).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.IMarker;

public abstract class Chart extends View {

    private IMarker mMarker;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }
}
