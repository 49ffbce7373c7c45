/*
 * Extends the chart library's default x-axis renderer with a drawLabels override. The base class
 * draws the labels first, then the override reads the axis's rotation and centering settings.
 */
package com.prinorio.ui.detail.potential

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
    type: ArrayList<String>
) :
    XAxisRenderer(
        viewPortHandler, xAxis,
        trans
    ) {
    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        // The base implementation draws every label before any of the code below runs.
        super.drawLabels(c, pos, anchor)
        val rotationAngleDegrees: Float = mXAxis.labelRotationAngle
        val centeringEnabled: Boolean = mXAxis.isCenterAxisLabelsEnabled
        val stringDoubleArray = ArrayList<Float>()
        // The range is inclusive and the index is halved, so a count of 4 gives i from 0 to 4 and
        // reads centered entries 0, 0, 1, 1, 2.
        for (i in 0..mXAxis.mEntryCount) {
            if (centeringEnabled) {
                stringDoubleArray.add(mXAxis.mCenteredEntries[i / 2])
            }
        }
    }
}
