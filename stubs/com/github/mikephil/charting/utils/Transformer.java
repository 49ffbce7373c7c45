// Stand-in for MPAndroidChart: maps values to pixels.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler viewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
