/*
 * Turns a button view into a draggable floating button inside a holder view, with a touch listener
 * that sorts each gesture into a click, a long-press start, a drag or a drop onto an exit view.
 * The touch listener is installed only after a post on the holder, once the layout has been
 * measured and the hit rectangles and stick margins have been computed from it. On ACTION_DOWN the
 * flags are reset and a delayed start is scheduled, and moves then update the button's centre
 * position and the exit-view overlap. On release after a drag, each axis flings using the tracked
 * velocity within the holder bounds and then docks with an overshoot. When both axes have docked,
 * the finish is reported once. The useOverlayButton flag gates movement, flings and most
 * callbacks.
 */
package com.zenrovel.sdk.cashbutton.core.common.floating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
internal class FloatingViewHolder(
    private val activity: Activity,
    private val buttonView: View,
    private val buttonViewSize: PointF,
    private val holderView: View,
    private val exitView: View,
    private val actionCallback: IFloatingViewCallback
) {

    /**
     * Result of makeStickHorizontalMode; it picks which x value makeDockedPosition uses.
     */
    enum class StickHorizontalMode { NONE, START, END }

    enum class StickVerticalMode { NONE, TOP, BOTTOM }

    companion object {
        private const val NAME = "FloatingViewHolder"
    }

    /**
     * Carries the activity's class name so log lines from several activities can be told apart.
     */
    private val TAG = "$NAME:${activity::class.java.simpleName}"

    /**
     * Passed to FlingAnimation.setFriction; a higher value makes a fling slow down sooner.
     */
    private val flingFriction = 1.7F
    /**
     * A docked button sits this fraction of its own size past the holder edge, e.g. a width of 100
     * gives x = -7 at START.
     */
    private val dockingBasePercent = 0.07F

    /**
     * Exit-view hit rect in parent coordinates, refreshed on every drag step before the overlap
     * test.
     */
    private val rectViewExit: Rect = Rect()
    /**
     * Holder bounds that clamp each fling.
     */
    private val rectViewHolder: Rect = Rect()
    /**
     * Holder inset by a margin; a button reaching past its edge docks to that side.
     */
    private val rectStickHolder: Rect = Rect()

    private var animationFlingX: FlingAnimation? = null
    private var animationFlingY: FlingAnimation? = null
    private var animationDockingX: ObjectAnimator? = null
    private var animationDockingY: ObjectAnimator? = null

    /**
     * Current and original positions hold the button's centre, not its top-left corner;
     * originalTouchPosition holds raw screen coordinates.
     */
    private var currentViewPosition = PointF()
    private var originalViewPosition = PointF()
    private val originalTouchPosition = PointF()

    private var velocityTracker = VelocityTracker.obtain()
    /**
     * Fling start velocity is clamped to one eighth of the system maximum fling velocity, in
     * either direction.
     */
    private val velocityMax =
        ViewConfiguration.get(activity).scaledMaximumFlingVelocity.div(8.toFloat())
    private val scaledTouchSlop: Int = ViewConfiguration.get(activity).scaledTouchSlop

    /**
     * Set equal on ACTION_DOWN; a second pointer makes them differ, which the touch listener uses
     * to end a drag early.
     */
    private var actionFirstEventMillis: Long = 0L
    private var actionSecondEventMillis: Long = 0L

    private var useOverlayButton: Boolean = true
    private var isActionStart: Boolean = false
    private var isActionIntersects: Boolean = false
    private var isActionMoving: Boolean = false

    /**
     * If the finger stays down for 350 ms without leaving the slop, the runnable reports a start,
     * and isActionStart then turns the later up into a release instead of a click.
     */
    private val onActionStartTimeTick: Long = 350L
    private val onActionStartExecuteHandler = Handler(Looper.getMainLooper())
    private val onActionStartExecuteRunnable: Runnable = Runnable {
        isActionStart = true
        sendActionStart(currentViewPosition)
    }

    init {
        // Posted so that measuredWidth and measuredHeight are known before the rects are computed.
        holderView.post {
            // The inset is 12% horizontally and 6% vertically, e.g. a 1000x2000 holder gives left
            // 120, right 880, top 120, bottom 1880.
            rectStickHolder.apply {
                this.left = holderView.measuredWidth.times(0.12F).toInt()
                this.top = holderView.measuredHeight.times(0.06F).toInt()
                this.right =
                    holderView.measuredWidth.toFloat().minus(holderView.measuredWidth.times(0.12F))
                        .toInt()
                this.bottom =
                    holderView.measuredHeight.toFloat().minus(holderView.measuredHeight.times(0.06F))
                        .toInt()
            }
            exitView.getHitRect(rectViewExit)
            holderView.getHitRect(rectViewHolder)
            buttonView.setOnTouchListener { _, event ->
                animationFlingX?.let { if (it.isRunning) it.cancel() }
                animationFlingY?.let { if (it.isRunning) it.cancel() }
                animationDockingX?.let { if (it.isRunning) it.cancel() }
                animationDockingY?.let { if (it.isRunning) it.cancel() }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    actionFirstEventMillis = System.currentTimeMillis()
                    actionSecondEventMillis = actionFirstEventMillis
                }
                // a second pointer ends an ongoing move as if it were released
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN ||
                    event.actionMasked == MotionEvent.ACTION_POINTER_UP
                ) {
                    // The value 1 keeps the two timestamps unequal until the next ACTION_DOWN, so
                    // every later event passes the check below.
                    actionSecondEventMillis = 1L
                }
                if (actionFirstEventMillis != actionSecondEventMillis) {
                    // Clearing isActionMoving first means the early release runs only once per
                    // gesture.
                    if (isActionMoving) {
                        isActionMoving = false
                        this.motionEventActionUp(event)
                    }
                }
                // Matches on the unmasked action, so pointer events carrying an index fall to the
                // else branch and are not consumed.
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_DOWN -> this.motionEventActionDown(event)
                    MotionEvent.ACTION_MOVE -> this.motionEventActionMove(event)
                    MotionEvent.ACTION_UP -> this.motionEventActionUp(event)
                    // A cancel drops any pending start; an already started gesture finishes like a
                    // release, and otherwise the cancel is consumed without a click.
                    MotionEvent.ACTION_CANCEL -> {
                        onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
                        if (isActionStart || isActionMoving) this.motionEventActionUp(event) else true
                    }
                    else -> false
                }
            }
        }
    }

    // region Module... Base
    private fun addMovement(event: MotionEvent) {
        // The copy is shifted to raw screen coordinates because the button moves under the finger,
        // so view-local coordinates would barely change; the copy is recycled after use.
        if (useOverlayButton) {
            val movementEvent = MotionEvent.obtain(event)
            movementEvent.offsetLocation(movementEvent.rawX - movementEvent.x, movementEvent.rawY - movementEvent.y)
            // Per-move velocity uses 500 ms units with a 10000 cap; the up handler recomputes it
            // in pixels per second before the fling reads it.
            this.computeCurrentVelocity(movementEvent, 500, 10000F)
            movementEvent.recycle()
        }
    }

    private fun animateFlingX(releasePosition: PointF) {
        val minXPoint = rectViewHolder.left.toFloat()
        val maxXPoint = rectViewHolder.right.toFloat().minus(buttonView.width.toFloat())
        val nowXPoint = buttonView.x
        // A button already outside the fling range, e.g. after an overshoot, skips the fling and
        // docks directly.
        if (minXPoint > nowXPoint || nowXPoint > maxXPoint) {
            this.dockingX(PointF(buttonView.x, releasePosition.y))
            return
        }
        FlingAnimation(FloatValueHolder()).apply {
            setStartVelocity(Math.min(Math.max(velocityTracker.xVelocity, -velocityMax), velocityMax))
            this.setMinValue(minXPoint)
            this.setMaxValue(maxXPoint)
            this.setStartValue(nowXPoint)
            this.setFriction(flingFriction)
            // Updates smaller than one pixel are skipped, and the listener rounds each value to a
            // whole pixel.
            this.minimumVisibleChange = 1F
            this.addUpdateListener { _, value, _ ->
                buttonView.x = value.roundToInt().toFloat()
            }
            // Docking on the end listener chains each axis's fling into its own docking animation.
            this.addEndListener { _, _, _, _ ->
                this@FloatingViewHolder.dockingX(PointF(buttonView.x, releasePosition.y))
            }
            animationFlingX = this
            start()
        }
    }

    private fun animateFlingY(releasePosition: PointF) {
        val minYPoint = rectViewHolder.top.toFloat()
        val maxYPoint = rectViewHolder.bottom.toFloat().minus(buttonView.height.toFloat())
        val nowYPoint = buttonView.y
        if (minYPoint > nowYPoint || nowYPoint > maxYPoint) {
            this.dockingY(PointF(releasePosition.x, buttonView.y))
            return
        }
        FlingAnimation(FloatValueHolder()).apply {
            setStartVelocity(Math.min(Math.max(velocityTracker.yVelocity, -velocityMax), velocityMax))
            this.setMinValue(minYPoint)
            this.setMaxValue(maxYPoint)
            this.setStartValue(nowYPoint)
            this.setFriction(flingFriction)
            this.minimumVisibleChange = 1F
            this.addUpdateListener { _, value, _ ->
                buttonView.y = value.roundToInt().toFloat()
            }
            this.addEndListener { _, _, _, _ ->
                this@FloatingViewHolder.dockingY(PointF(releasePosition.x, buttonView.y))
            }
            animationFlingY = this
            start()
        }
    }

    /**
     * When maxVelocity is null, the tracker's default cap applies; when event is null, only the
     * computation runs.
     */
    private fun computeCurrentVelocity(event: MotionEvent? = null, units: Int, maxVelocity: Float? = null) {
        if (useOverlayButton) {
            event?.let { velocityTracker.addMovement(it) }
            maxVelocity?.let {
                velocityTracker.computeCurrentVelocity(units, it)
            } ?: velocityTracker.computeCurrentVelocity(units)
        }
    }

    /**
     * Animates x only, and its end marks the first half of dockingCompleted while keeping the y
     * flag.
     */
    private fun dockingX(position: PointF) {
        val dockedPosition = this.makeDockedPosition(position)
        ObjectAnimator.ofFloat(buttonView, "x", dockedPosition.x).apply {
            this.duration = 250
            this.interpolator = OvershootInterpolator()
            animationDockingX = this
            this.addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    this@FloatingViewHolder.setDockingCompleted(Pair(true, dockingCompleted.second))
                }
            })
            start()
        }
    }

    /**
     * Mirror of dockingX for y, and its end sets the second flag.
     */
    private fun dockingY(position: PointF) {
        val dockedPosition = this.makeDockedPosition(position)
        ObjectAnimator.ofFloat(buttonView, "y", dockedPosition.y).apply {
            this.duration = 250
            this.interpolator = OvershootInterpolator()
            animationDockingY = this
            this.addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    this@FloatingViewHolder.setDockingCompleted(Pair(dockingCompleted.first, true))
                }
            })
            start()
        }
    }

    /**
     * The mode is chosen from the button's current position, not from the argument, which only
     * supplies the NONE value. With a holder 1000 wide and a button 100 wide, END gives 900 + 7 =
     * 907 and START gives -7.
     */
    private fun makeDockedPosition(position: PointF): PointF {
        val dockingX = when (this.makeStickHorizontalMode()) {
            StickHorizontalMode.NONE -> {
                position.x
            }
            StickHorizontalMode.START -> {
                -buttonView.width.times(dockingBasePercent)
            }
            StickHorizontalMode.END -> {
                holderView.width.minus(buttonView.width) + buttonView.width.times(dockingBasePercent)
            }
        }
        val dockingY = when (this.makeStickVerticalMode()) {
            StickVerticalMode.BOTTOM -> {
                holderView.height.minus(buttonView.height) + buttonView.height.times(dockingBasePercent)
            }
            StickVerticalMode.TOP -> {
                -buttonView.height.times(dockingBasePercent)
            }
            StickVerticalMode.NONE -> {
                position.y
            }
        }
        return PointF(dockingX, dockingY)
    }

    private fun makeStickHorizontalMode(): StickHorizontalMode {
        return when {
            // START is tested first, so it wins when the button spans both edges; e.g. with a
            // margin left of 120, a button at x = 100 gives START.
            rectStickHolder.left >= buttonView.x -> StickHorizontalMode.START
            rectStickHolder.right <= buttonView.x + buttonViewSize.x -> StickHorizontalMode.END
            else -> StickHorizontalMode.NONE
        }
    }

    private fun makeStickVerticalMode(): StickVerticalMode {
        return when {
            rectStickHolder.top >= buttonView.y -> StickVerticalMode.TOP
            rectStickHolder.bottom <= buttonView.y + buttonViewSize.y -> StickVerticalMode.BOTTOM
            else -> StickVerticalMode.NONE
        }
    }

    // region Module... Core
    private fun motionEventActionDown(motionEvent: MotionEvent): Boolean {
        // Flags are reset, the start centre and raw touch point are recorded, and the long-press
        // runnable is scheduled.
        isActionStart = false
        isActionMoving = false
        originalViewPosition = convertCornerToCenter(PointF(buttonView.x, buttonView.y))
        currentViewPosition = PointF(originalViewPosition.x, originalViewPosition.y)
        originalTouchPosition.set(motionEvent.rawX, motionEvent.rawY)
        this@FloatingViewHolder.onActionStartExecuteHandler.postDelayed(
            this@FloatingViewHolder.onActionStartExecuteRunnable,
            this@FloatingViewHolder.onActionStartTimeTick
        )
        return true
    }

    private fun motionEventActionMove(motionEvent: MotionEvent): Boolean {
        val movedX = motionEvent.rawX - originalTouchPosition.x
        val movedY = motionEvent.rawY - originalTouchPosition.y
        // Until started, movement within the slop on both axes is consumed silently; passing it
        // cancels the long-press runnable and reports the start at once.
        if (!isActionStart) {
            if (Math.abs(movedX) >= this@FloatingViewHolder.scaledTouchSlop ||
                Math.abs(movedY) >= this@FloatingViewHolder.scaledTouchSlop
            ) {
                this@FloatingViewHolder.onActionStartExecuteHandler.removeCallbacks(this@FloatingViewHolder.onActionStartExecuteRunnable)
                this@FloatingViewHolder.sendActionStart(currentViewPosition)
                this@FloatingViewHolder.isActionStart = true
            } else {
                return true
            }
        }
        // New centre = original centre + raw finger offset, e.g. (200,300) + (12,-5) = (212,295).
        currentViewPosition = PointF(originalViewPosition.x + movedX, originalViewPosition.y + movedY)
        // Uses Euclidean distance, unlike the per-axis test above. The first move past the slop
        // only marks moving, clears the tracker and reports the move, and later moves reposition
        // the button.
        if (!isTouchWithinSlopOfOriginalTouch(movedX, movedY)) {
            if (this@FloatingViewHolder.isActionMoving) {
                this@FloatingViewHolder.addMovement(motionEvent)
                this@FloatingViewHolder.moveFloatingButton(currentViewPosition)
            } else {
                this@FloatingViewHolder.isActionMoving = true
                this@FloatingViewHolder.velocityTracker.clear()
                this@FloatingViewHolder.addMovement(motionEvent)
                this@FloatingViewHolder.sendActionMove(currentViewPosition)
            }
        }
        return true
    }

    private fun motionEventActionUp(motionEvent: MotionEvent): Boolean {
        // A drop over the exit view reports only the drop, with no release, fling or docking.
        if (this@FloatingViewHolder.isActionIntersects) {
            this@FloatingViewHolder.isActionIntersects = false
            this@FloatingViewHolder.sendActionDropEnter()
            return true
        }
        return if (this@FloatingViewHolder.isActionMoving) {
            // Finalises velocity in pixels per second before the flings read it.
            this@FloatingViewHolder.computeCurrentVelocity(units = 1000)
            this@FloatingViewHolder.sendActionRelease(currentViewPosition)
            this@FloatingViewHolder.returnPosition(currentViewPosition)
            true
        } else if (this@FloatingViewHolder.isActionStart) {
            this@FloatingViewHolder.sendActionRelease(currentViewPosition)
            true
        } else {
            // Neither started nor moved means a tap, so the pending start is cancelled and a click
            // is reported.
            this@FloatingViewHolder.onActionStartExecuteHandler.removeCallbacks(this@FloatingViewHolder.onActionStartExecuteRunnable)
            this@FloatingViewHolder.sendActionClick()
            true
        }
    }

    private fun moveFloatingButton(position: PointF) {
        if (useOverlayButton) {
            // The centre is converted to top-left so the rect matches the view's x and y for the
            // overlap test.
            val convertedPosition = this.convertCenterToCorner(position)
            val rectMoved = Rect(
                convertedPosition.x.toInt(),
                convertedPosition.y.toInt(),
                (convertedPosition.x.plus(buttonView.width)).toInt(),
                (convertedPosition.y.plus(buttonView.height)).toInt()
            )
            buttonView.apply {
                // Posted, so the position and overlap are applied after the current event; over
                // and exit each fire once per crossing of the exit view's edge.
                this.post {
                    x = rectMoved.left.toFloat()
                    y = rectMoved.top.toFloat()
                    exitView.getHitRect(rectViewExit)
                    if (Rect.intersects(rectViewExit, rectMoved)) {
                        if (isActionIntersects.not()) {
                            isActionIntersects = true
                            sendActionDropOver()
                        }
                    } else {
                        if (isActionIntersects) {
                            isActionIntersects = false
                            this@FloatingViewHolder.sendActionDropExit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each axis flings and docks independently; the finish waits for both.
     */
    private fun returnPosition(position: PointF) {
        if (useOverlayButton) {
            this.animateFlingX(position)
            this.animateFlingY(position)
        }
    }

    /**
     * Unlike the other senders, a click is reported even when useOverlayButton is false.
     */
    private fun sendActionClick() {
        LogTracer.i { "$TAG -> sendActionClick" }
        actionCallback.actionClick()
    }

    private fun sendActionDropEnter() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropEnter" }
            actionCallback.actionDropEnter()
        }
    }

    private fun sendActionDropExit() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropExit" }
            actionCallback.actionDropExit()
        }
    }

    private fun sendActionDropOver() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropOver" }
            actionCallback.actionDropOver()
        }
    }

    private fun sendActionFinished(position: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionFinished -> $position" }
            actionCallback.actionFinished(position)
        }
    }

    private fun sendActionMove(position: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionMove -> $position" }
            actionCallback.actionMove(position)
        }
    }

    private fun sendActionRelease(position: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionRelease -> $position" }
            actionCallback.actionRelease(position)
        }
    }

    private fun sendActionStart(position: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionStart -> $position" }
            actionCallback.actionStart(position)
        }
    }

    private fun setButtonPosition(position: PointF) {
        // -999 on either axis means there is no position to apply
        if (position.x == -999F || position.y == -999F) {
            return
        }
        holderView.post {
            val deviceWidth = holderView.measuredWidth
            val deviceHeight = holderView.measuredHeight
            LogTracer.i {
                """
                |$TAG -> setButtonPosition { 
                |    deviceWidth: ${deviceWidth},
                |    deviceHeight: ${deviceHeight},
                |    buttonViewSize: ${buttonViewSize},
                |    position: ${position}
                |}
                """.trimMargin()
            }
            // Values are compared against half the button size but written as the corner; e.g.
            // with a width of 1080 and a button 150 wide, x = 1050 gives 930 and x = 50 gives 0.
            var newX = position.x
            newX = when {
                newX < buttonViewSize.x / 2F -> 0F
                newX + (buttonViewSize.x / 2F) > deviceWidth -> {
                    deviceWidth.toFloat() - buttonViewSize.x
                }
                else -> newX
            }
            var newY = position.y
            newY = when {
                newY < buttonViewSize.y / 2F -> 0F
                newY + (buttonViewSize.y / 2F) > deviceHeight -> {
                    deviceHeight.toFloat() - buttonViewSize.y
                }
                else -> newY
            }
            buttonView.x = newX
            buttonView.y = newY
            LogTracer.i {
                """
                |$TAG -> setButtonPosition { 
                |newX: ${newX},
                |newY: ${newY},
                |}
                """.trimMargin()
            }
        }
    }

    /**
     * Tracks docking for x and y separately; once both are true, the finish is sent and the pair
     * resets for the next release.
     */
    private var dockingCompleted: Pair<Boolean, Boolean> = Pair(first = false, second = false)
    private fun setDockingCompleted(value: Pair<Boolean, Boolean>) {
        // Only a change is applied, so repeating the same pair does nothing.
        if (dockingCompleted != value) {
            dockingCompleted = value
            if (dockingCompleted.first && dockingCompleted.second) {
                sendActionFinished(position = PointF(buttonView.x, buttonView.y))
                dockingCompleted = Pair(first = false, second = false)
            }
        }
    }

    // region Private functions

    private fun isTouchWithinSlopOfOriginalTouch(movedX: Float, movedY: Float): Boolean {
        return Math.sqrt(Math.pow(movedX.toDouble(), 2.0) + Math.pow(movedY.toDouble(), 2.0)) < scaledTouchSlop
    }

    private fun convertCenterToCorner(centerPosition: PointF): PointF {
        return PointF(
            centerPosition.x - buttonViewSize.x / 2F,
            centerPosition.y - buttonViewSize.y / 2F
        )
    }

    private fun convertCornerToCenter(cornerPosition: PointF): PointF {
        return PointF(
            cornerPosition.x + buttonViewSize.x / 2F,
            cornerPosition.y + buttonViewSize.y / 2F
        )
    }
    // endregion

    // region Public functions
    fun hide(hideCallback: () -> Unit = {}) {
        // Shrinks and fades out over 100 ms, sets GONE and then calls back; a button that is not
        // visible calls back at once.
        if (buttonView.visibility == View.VISIBLE) {
            buttonView.animate()
                .alpha(0F)
                .scaleX(0F)
                .scaleY(0F)
                .setDuration(100)
                .withEndAction {
                    buttonView.visibility = View.GONE
                    hideCallback.invoke()
                }.start()
        } else {
            hideCallback.invoke()
        }
    }

    fun isShow(): Boolean {
        return buttonView.visibility == View.VISIBLE
    }

    fun setAllowOverlayButton(useOverlayButton: Boolean) {
        this.useOverlayButton = useOverlayButton
    }

    fun setButtonAlpha(targetAlpha: Float) {
        // Runs 50 ms later and only if the button is still visible then.
        buttonView.postDelayed({
            if (isShow()) {
                buttonView.animate()
                    .setDuration(200)
                    .alpha(targetAlpha)
                    .start()
            }
        }, 50)
    }

    fun show(
        alpha: Float = 1F,
        position: PointF? = null,
        animated: Boolean = true,
        showCallback: () -> Unit = {}
    ) {
        holderView.post {
            position?.let {
                // Making the button transparent before positioning lets the animated path fade it
                // in from zero at the new spot.
                buttonView.alpha = 0F
                buttonView.visibility = View.VISIBLE
                this@FloatingViewHolder.setButtonPosition(it)
            }
            if (animated) {
                buttonView.visibility = View.VISIBLE
                // Any exception from starting the animation is swallowed here.
                runCatching {
                    buttonView.animate()
                        .alpha(alpha)
                        .scaleX(1F)
                        .scaleY(1F)
                        .setDuration(125)
                        .withEndAction { showCallback.invoke() }
                        .start()
                }
            } else {
                // The non-animated path applies its final values directly and calls back inside
                // the same post.
                buttonView.scaleX = 1F
                buttonView.scaleY = 1F
                buttonView.alpha = alpha
                buttonView.visibility = View.VISIBLE
                showCallback.invoke()
            }
        }
    }
    //endregion
}
