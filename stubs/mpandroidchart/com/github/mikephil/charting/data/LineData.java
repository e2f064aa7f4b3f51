// Stand-in for MPAndroidChart's data.LineData (plain stand-in, no drawing).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
