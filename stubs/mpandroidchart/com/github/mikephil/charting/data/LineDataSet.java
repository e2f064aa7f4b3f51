// Stand-in for MPAndroidChart's data.LineDataSet (plain stand-in, no drawing).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
