// Stand-in for MPAndroidChart: the data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<? extends IBarDataSet> sets) {
        super(sets);
    }

    public BarData(List<String> xVals, List<? extends IBarDataSet> sets) {
        super(sets);
        this.xVals = xVals;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
