// Stand-in for MPAndroidChart: draws the labels of the x axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        if (c == null || mXAxis == null || mViewPortHandler == null) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float width = mViewPortHandler.content.width();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            // Labels are spaced evenly across the content width, and anchor and mTrans are unused,
            // unlike MPAndroidChart, which maps each entry value to pixels through the
            // Transformer.
            float x = mViewPortHandler.content.left + width * (i + 0.5f) / mXAxis.mEntryCount;
            c.drawText(mXAxis.label(mXAxis.mEntries[i]), x, pos, mAxisLabelPaint);
        }
    }
}
