// Stand-in for MPAndroidChart: the data sets of a chart (and the old x labels).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();
    protected List<String> xVals = new ArrayList<>();
    private boolean highlightEnabled = true;

    protected ChartData(List<? extends T> sets) {
        if (sets != null) dataSets.addAll(sets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public List<String> getXVals() {
        return xVals;
    }

    /**
     * Does nothing, since the maximum is computed on each call, whereas the library recalculates
     * its cached bounds.
     */
    public void notifyDataChanged() {
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) if (set instanceof DataSet) ((DataSet) set).setDrawValues(enabled);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) if (set instanceof DataSet) ((DataSet) set).setValueTextSize(size);
    }

    /**
     * Ignored here, whereas the library sets this colour on every data set.
     */
    public void setValueTextColor(int color) {
    }

    public float getYMax() {
        float max = 0f;
        for (T set : dataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        return max;
    }
}
