// Stand-in for MPAndroidChart: a point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
