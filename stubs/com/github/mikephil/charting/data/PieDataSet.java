// Stand-in for MPAndroidChart: the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<Entry> implements IPieDataSet {
    private float sliceSpace;

    public PieDataSet(List<? extends Entry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * The space is stored as given, unlike MPAndroidChart, which clamps it to 0–20 dp and converts
     * it to pixels.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }
}
