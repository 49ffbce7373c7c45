// Stand-in for MPAndroidChart: bars of each x slot side by side, scaled to the largest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean drawBarShadow;
    protected boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * Ignored here, whereas the library widens the x range by half a bar on each side so edge bars
     * fit.
     */
    public void setFitBars(boolean enabled) {
    }

    /** Bars of one x slot already stand side by side here. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // All three arguments are ignored, whereas the library moves each entry's x value into its
        // group.
        invalidate();
    }

    protected boolean horizontal() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content, float phase) {
        int sets = mData.getDataSetCount();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
            }
        }
        if (minX > maxX) return;
        int slots = (int) (maxX - minX) + 1;
        float along = horizontal() ? content.height() : content.width();
        float across = horizontal() ? content.width() : content.height();
        float slot = along / slots;
        float bar = slot * Math.min(mData.getBarWidth(), 1f) / sets;
        float max = yMax();
        textPaint.setTextSize(10 * density);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                float start = (e.getX() - minX) * slot + (slot - bar * sets) / 2 + s * bar;
                float length = Math.min(e.getY() / max, 1f) * across * phase;
                if (drawBarShadow && set instanceof BarDataSet) {
                    paint.setColor(((BarDataSet) set).getBarShadowColor());
                    canvas.drawRect(rect(content, start, bar, across), paint);
                }
                paint.setColor(set.getColor(i));
                RectF r = rect(content, start, bar, length);
                canvas.drawRect(r, paint);
                if (set.isDrawValuesEnabled() && set instanceof BarDataSet) {
                    String text = ((BarDataSet) set).formatValue(e, s);
                    if (horizontal()) canvas.drawText(text, r.right - textPaint.measureText(text), r.centerY(), textPaint);
                    else canvas.drawText(text, r.centerX(), drawValueAboveBar ? r.top - 2 * density : r.top + textPaint.getTextSize(), textPaint);
                }
            }
        }
    }

    private RectF rect(RectF content, float start, float width, float length) {
        if (horizontal()) return new RectF(content.left, content.top + start, content.left + length, content.top + start + width);
        return new RectF(content.left + start, content.bottom - length, content.left + start + width, content.bottom);
    }
}
