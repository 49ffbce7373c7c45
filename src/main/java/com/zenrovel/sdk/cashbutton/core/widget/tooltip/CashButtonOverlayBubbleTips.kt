/*
 * A hidden-by-default tooltip bubble that, when shown, places itself beside, above or below a
 * target view and turns a pointer arrow toward it. show waits for the optional delay, drops the
 * request if the target is null or not visible, then hops through posted runnables so the target
 * is laid out before showPostAction measures and positions the bubble. The bubble's x and y are
 * copied from the target's x and y, so both are placed in their parents' coordinates. The show
 * callback fires whether or not the bubble appears, while the dismiss callback fires only when a
 * visible bubble is hidden.
 */
package com.zenrovel.sdk.cashbutton.core.widget.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentCashButtonToolTipsBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashButtonOverlayBubbleTips constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentCashButtonToolTipsBinding>(
    context = context,
    attr = attrs
) {
    companion object {
        const val NAME = "CashButtonToolTips"
    }

    /**
     * In the placement code, TOP puts the bubble below the target with the pointer on its top
     * edge, and BOTTOM puts it above the target with the pointer on its bottom edge.
     */
    enum class BubbleTipPosition { AUTO, DEFAULT, TOP, BOTTOM }
    enum class BubbleTargetPosition { START, END }

    private var onDismissCallback: () -> Unit = {}
    private var onShowCallback: () -> Unit = {}

    /**
     * The bubble starts out gone, and its close icon hides it through dismiss.
     */
    init {
        this.toVisible(isVisible = false)
        this.visibility = GONE
        binding?.avtCpBaseIvBubbleTipsClose?.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Clearing and hiding run only when the bubble is visible, and runCatching swallows any
     * exception there. The passed callback is always posted afterwards, even if the bubble was
     * already hidden.
     */
    fun dismiss(callback: () -> Unit = {}) {
        LogTracer.i(message = { "${NAME} -> dismiss" })
        if (this.isVisible) {
            runCatching {
                this.binding?.avtCpBaseIvBubbleTipsMessage?.text = ""
                this.toVisible(isVisible = false)
                this.onDismissCallback()
            }
        }
        post {
            callback()
        }
    }

    fun show(
        targetView: View?,
        message: String,
        position: BubbleTipPosition = BubbleTipPosition.AUTO,
        delay: Long = 0
    ) {
        // A null target does nothing, and neither callback runs.
        targetView?.let {
            postDelayed({
                // Visibility is checked after the delay has passed, not when show is called.
                if (!it.isVisible) {
                    LogTracer.i(message = { "${NAME} -> show return !targetView.isVisible " })
                } else {
                    it.post {
                        this.showPostAction(targetView = it, message = message, position = position)
                    }
                }
            }, delay)
        }
    }

    fun setOnDismissCallback(function: () -> Unit) {
        onDismissCallback = function
    }

    fun setOnShowCallback(function: () -> Unit) {
        onShowCallback = function
    }

    private fun showPostAction(targetView: View, message: String, position: BubbleTipPosition) {
        // A target with zero width or height has not been laid out yet, so the bubble stays hidden
        // but onShowCallback still runs.
        targetView.post {
            if (targetView.width > 0 && targetView.height > 0) {
                this.binding?.avtCpBaseIvBubbleTipsMessage?.text = message
                this.binding?.avtCpBaseLyBubbleTips?.measure(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                val screenWidth = this.context.resources.displayMetrics.widthPixels
                val screenHeight = this.context.resources.displayMetrics.heightPixels
                // The screen is split into thirds for AUTO: with a width of 1080, widthPerCount is
                // 360, so a target centre below 360 or above 720 counts as near an edge.
                val widthPerCount = screenWidth / 3

                // The side is chosen from the target's left edge, not its centre: x 500 on a 1080
                // screen is END.
                val targetPosition =
                    if (targetView.x < screenWidth / 2) BubbleTargetPosition.START else BubbleTargetPosition.END
                // AUTO: side placement near the screen edges, otherwise above or below the target
                val tipPosition = if (position == BubbleTipPosition.AUTO) {
                    // For a target with x 900 and width 100, the centre is 950, which is above
                    // 720, so it resolves to DEFAULT. A target with x 500 and width 80 has its
                    // centre at 540 and falls through to the height test.
                    val centerPoint = targetView.x + (targetView.width / 2)
                    if (centerPoint < widthPerCount || centerPoint > (screenWidth - widthPerCount)) {
                        BubbleTipPosition.DEFAULT
                    } else {
                        // From a quarter of the screen height downward, the bubble goes above the
                        // target; higher up, it goes below.
                        if (targetView.y >= (screenHeight / 4)) BubbleTipPosition.BOTTOM else BubbleTipPosition.TOP
                    }
                } else {
                    position
                }

                val bubbleWidth = this.binding?.avtCpBaseLyBubbleTips?.measuredWidth ?: 0
                val bubbleHeight = this.binding?.avtCpBaseLyBubbleTips?.measuredHeight ?: 0
                val pointerWidth = this.binding?.avtCpBaseTooltipsPointer?.measuredWidth ?: 0
                val pointerHeight = this.binding?.avtCpBaseTooltipsPointer?.measuredHeight ?: 0

                // If any size is zero or less, there is nothing sensible to place, so only the
                // callback runs and the bubble stays hidden.
                if (screenWidth <= 0 || screenHeight <= 0 || bubbleWidth <= 0 || bubbleHeight <= 0 || pointerWidth <= 0 || pointerHeight <= 0) {
                    this.onShowCallback()
                    return@post
                }
                // Centres the bubble on the target using integer halves: with bubbleWidth 300,
                // target x 400 and width 100, this gives 400 − 150 + 50 = 300.
                var bubbleContainerX = targetView.x - (bubbleWidth / 2) + (targetView.measuredWidth / 2)
                var bubbleContainerY: Float
                var tipsPx: Float
                var tipsPy: Float
                var tipsRotation: Float
                when (tipPosition) {
                    BubbleTipPosition.TOP -> {
                        bubbleContainerX = targetView.x - (bubbleWidth / 2) + (targetView.measuredWidth / 2)
                        bubbleContainerY = targetView.y + targetView.measuredHeight
                        tipsPx = (bubbleWidth / 2) - (pointerWidth / 2).toFloat()
                        // The pointer sits partly above the bubble's top edge, flipped to point up
                        // at the target.
                        tipsPy = -(pointerHeight / 2.2f)
                        tipsRotation = 180f
                    }

                    BubbleTipPosition.BOTTOM -> {
                        bubbleContainerX = targetView.x - (bubbleWidth / 2) + (targetView.measuredWidth / 2)
                        bubbleContainerY = targetView.y - bubbleHeight
                        tipsPx = (bubbleWidth / 2) - (pointerWidth / 2).toFloat()
                        // The pointer is pushed to just inside the bubble's bottom edge, pointing
                        // down at the target.
                        tipsPy = (bubbleHeight - (pointerHeight / 2)) * 0.97f
                        tipsRotation = 0f
                    }

                    BubbleTipPosition.AUTO, BubbleTipPosition.DEFAULT -> {
                        // Side placement puts the bubble right of a START target or left of an END
                        // target, vertically centred on it.
                        bubbleContainerX =
                            if (targetPosition == BubbleTargetPosition.START) {
                                targetView.x + targetView.measuredWidth
                            } else {
                                targetView.x - bubbleWidth
                            }
                        bubbleContainerY = targetView.y + ((targetView.measuredHeight / 2) - (bubbleHeight / 2))
                        tipsPy = pointerHeight.toFloat()
                        // The pointer sits on the bubble's left edge for START and on its right
                        // edge for END, rotated to face the target.
                        tipsPx =
                            if (targetPosition == BubbleTargetPosition.START) -(pointerWidth / 2.2f) else (bubbleWidth - (pointerWidth / 2)) * 0.99f
                        tipsRotation = if (targetPosition == BubbleTargetPosition.START) 90f else 270f
                    }
                }
                LogTracer.i(message = { "${NAME} ->$bubbleContainerX $tipsPx" })
                this.binding?.avtCpBaseTooltipsPointer?.x = tipsPx
                this.binding?.avtCpBaseTooltipsPointer?.y = tipsPy
                this.binding?.avtCpBaseTooltipsPointer?.rotation = tipsRotation
                // The view is moved only after the pointer has been set, and is made visible last.
                this.x = bubbleContainerX
                this.y = bubbleContainerY
                this.toVisible(isVisible = true)
                this.onShowCallback()
            } else {
                this.onShowCallback()
            }
        }
    }
}
