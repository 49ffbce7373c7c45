// Stand-in for MPAndroidChart: a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    List<Integer> getColors();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    String getLabel();
}
