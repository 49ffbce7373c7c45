// Stand-in for MPAndroidChart: the data of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;
import java.util.List;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet set) {
        super(Collections.singletonList(set));
    }

    public PieData(List<String> xVals, IPieDataSet set) {
        this(set);
        this.xVals = xVals;
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
