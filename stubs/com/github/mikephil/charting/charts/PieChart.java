// Stand-in for MPAndroidChart: slices by share of the total, a hole and a centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(12 * density);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleColorTransparent(boolean transparent) {
        if (transparent) holeColor = Color.TRANSPARENT;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * Ignored here, whereas the library draws a translucent ring of this radius around the hole.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * Ignored here, whereas the library shows each value as its percentage of the total.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * Ignored, and no slice labels are drawn here, whereas the library draws entry labels by
     * default.
     */
    public void setDrawSliceText(boolean enabled) {
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sp) {
        centerPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
    }

    /**
     * Draws no values on slices and no legend, although the library draws both by default.
     */
    @Override
    protected void drawData(Canvas canvas, RectF content, float phase) {
        IPieDataSet set = mData.getDataSet();
        float total = 0f;
        for (Entry e : set.getValues()) total += Math.max(e.getY(), 0f);
        float size = Math.min(content.width(), content.height());
        RectF oval = new RectF(content.centerX() - size / 2, content.centerY() - size / 2, content.centerX() + size / 2, content.centerY() + size / 2);
        float angle = rotationAngle;
        for (int i = 0; i < set.getValues().size() && total > 0; i++) {
            float sweep = Math.max(set.getValues().get(i).getY(), 0f) / total * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2 * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            canvas.drawText(centerText.toString(), oval.centerX(), oval.centerY() + centerPaint.getTextSize() / 3, centerPaint);
        }
    }
}
