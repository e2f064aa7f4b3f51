// Stand-in for MPAndroidChart's data.Entry: one (x, y) point with an optional payload (plain stand-in, no drawing).
package com.github.mikephil.charting.data;

public class Entry {

    private final float x, y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }
}
