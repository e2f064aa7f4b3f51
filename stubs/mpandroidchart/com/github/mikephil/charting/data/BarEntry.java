// Stand-in for MPAndroidChart's data.BarEntry: one bar (plain stand-in, no drawing).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
