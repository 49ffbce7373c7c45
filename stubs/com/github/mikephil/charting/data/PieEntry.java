// Stand-in for MPAndroidChart: one pie slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, Object data) {
        super(0f, value);
        setData(data);
    }

    public float getValue() {
        return getY();
    }
}
