/*
 * Callbacks for a floating view: start, move, release and finish pass a PointF, while click and
 * the three drop hooks pass nothing.
 */
package com.zenrovel.sdk.cashbutton.core.common.floating

import android.graphics.PointF

interface IFloatingViewCallback {
    fun actionStart(point: PointF)
    fun actionRelease(point: PointF)
    fun actionFinished(point: PointF)
    fun actionClick()
    fun actionMove(point: PointF)
    fun actionDropEnter()
    fun actionDropExit()
    fun actionDropOver()
}
