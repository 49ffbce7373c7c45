// Stand-in for MPAndroidChart: the legend (kept, not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only three of the library's positions exist here.
     */
    public enum LegendPosition { RIGHT_OF_CHART, BELOW_CHART_LEFT, BELOW_CHART_CENTER }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }
}
