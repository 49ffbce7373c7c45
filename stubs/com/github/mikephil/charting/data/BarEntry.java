// Stand-in for MPAndroidChart: one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float value, int xIndex) {
        super(value, xIndex);
    }
}
