/*
 * Makes a button view draggable inside a holder view and reports the gesture through
 * IFloatingViewCallback. Touch events go through one listener that sends down, move, up and cancel
 * to their handlers. A down arms a 350 ms timer, and moving past the touch slop starts a drag that
 * moves the button, feeds a velocity tracker and watches for overlap with the exit view. A release
 * while over the exit view reports a drop. Any other release after a drag flings each axis inside
 * the holder bounds, then docks each axis with an overshoot animator, and actionFinished is sent
 * once both axes have docked. Layout rectangles and the touch listener are set only after the
 * holder has been laid out.
 */
package com.zenrovel.pointhome.button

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
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.sdk.cashbutton.core.common.floating.IFloatingViewCallback
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Two sizes are in use: buttonViewSize is the fixed size used for the center/corner conversions
 * and the stick tests, while buttonView.width and height are the measured size used for clamping,
 * fling bounds and docking offsets.
 */
@SuppressLint("ClickableViewAccessibility")
internal class FloatingViewHolder(
    activity: Activity,
    private val buttonView: View,
    private val buttonViewSize: PointF,
    private val holderView: View,
    private val exitView: View,
    private val actionCallback: IFloatingViewCallback
) {
    /**
     * Chooses which side edge a released button docks to; NONE keeps the x the button already has.
     */
    internal enum class StickHorizontalMode {
        NONE, START, END
    }

    /**
     * Chooses the top or bottom edge for docking; NONE keeps the current y.
     */
    internal enum class StickVerticalMode {
        NONE, TOP, BOTTOM
    }

    /**
     * For example, when hosted by an activity class named MainActivity this reads
     * "FloatingViewHolder:MainActivity".
     */
    internal val TAG = "$NAME:${activity.javaClass.simpleName}"
    /**
     * Shared by both fling axes; a higher friction makes a fling slow down and stop sooner.
     */
    private val flingFriction = 1.7f
    /**
     * Fraction of the button's own size that a docked button hangs past the edge, e.g. a 100 px
     * wide button docked at the start sits at x = -7.
     */
    private val dockingBasePercent = 0.07f

    /**
     * Exit view hit rect, read again on every drag step so overlap tests use its current bounds.
     */
    private val rectViewExit = Rect()
    /**
     * Holder hit rect, read once in initLayout, which bounds both flings.
     */
    private val rectViewHolder = Rect()
    /**
     * Inner band of the holder; a button reaching or crossing its edges is docked to that edge.
     */
    private val rectStickHolder = Rect()
    /**
     * Button center in holder coordinates (top-left plus half of buttonViewSize), updated while
     * dragging.
     */
    private var currentViewPosition = PointF()
    /**
     * Raw screen coordinates of the down event; move offsets are measured from here, so the button
     * moving under the finger does not skew them.
     */
    private val originalTouchPosition = PointF()
    private var originalViewPosition = PointF()
    /**
     * Obtained once and reused for every drag; it is cleared when each drag begins.
     */
    private var velocityTracker = VelocityTracker.obtain()
    /**
     * One eighth of the platform's maximum fling velocity, used to clamp the start velocity of
     * both flings.
     */
    private val velocityMax = (ViewConfiguration.get(activity).scaledMaximumFlingVelocity / 8f)
    private val scaledTouchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    /**
     * When false, dragging, velocity tracking, flinging, docking and every callback except click
     * are skipped, but touches are still consumed.
     */
    private var useOverlayButton = true

    /**
     * A press held this long without leaving the slop reports actionStart without any movement.
     */
    private val onActionStartTimeTick = 350L
    private val onActionStartExecuteHandler = Handler(Looper.getMainLooper())
    private val onActionStartExecuteRunnable = Runnable { onActionStartDelayed() }
    /**
     * Set either by the timer or by the first move that crosses the slop on one axis.
     */
    private var isActionStart = false
    /**
     * Set once the finger is at least the slop distance from the down point; it is reset only by
     * the next down or by the second-finger path.
     */
    private var isActionMoving = false
    /**
     * True while the dragged button overlaps the exit view, so drop over and drop exit fire only
     * on transitions.
     */
    private var isActionIntersects = false
    /**
     * Per-axis docking flags (x, y). Each docking animator sets its half when it ends.
     */
    private var dockingCompleted: Pair<Boolean, Boolean> = false to false

    /**
     * Posting defers the measuring until the holder has been laid out, so measured sizes and hit
     * rects are non-zero; the button ignores touches until this runs.
     */
    init {
        holderView.post {
            initLayout()
        }
    }

    private fun initLayout() {
        // Insets of 12% on the sides and 6% at top and bottom. A 1000x2000 holder gives a band
        // from 120 to 880 across and from 120 to 1880 down.
        rectStickHolder.left = (holderView.measuredWidth * 0.12f).toInt()
        rectStickHolder.top = (holderView.measuredHeight * 0.06f).toInt()
        rectStickHolder.right = (holderView.measuredWidth - (holderView.measuredWidth * 0.12f)).toInt()
        rectStickHolder.bottom = (holderView.measuredHeight - (holderView.measuredHeight * 0.06f)).toInt()

        // Hit rects are in each view's parent coordinates.
        exitView.getHitRect(rectViewExit)
        holderView.getHitRect(rectViewHolder)
        this.buttonView.setOnTouchListener { view, motionEvent -> onButtonTouch(view, motionEvent) }
    }

    /**
     * A new touch takes over the button from any running motion. The flings are cancelled first
     * because cancelling a FlingAnimation runs its end listener, which starts docking on that
     * axis; the docking cancels that follow stop that new animator as well.
     */
    private fun onButtonTouch(view: View, motionEvent: MotionEvent): Boolean {
        // 기존 진행중인 모션 있으면 중단 (복귀 및 도킹 중 다시 터치 소모시)
        animationFlingX?.apply {
            if (isRunning) cancel()
        }
        animationFlingY?.apply {
            if (isRunning) cancel()
        }
        // A cancel also runs an animator's end listeners; they are taken off first, so a stopped
        // docking is not counted as docked.
        animationDockingX?.apply {
            if (isRunning) { removeAllListeners(); cancel() }
        }
        animationDockingY?.apply {
            if (isRunning) { removeAllListeners(); cancel() }
        }
        //-------------------------------------------------------
        // 첫 tap 감지하기-
        // up 2번 들어와서 두번째건 제거하기-
        when (motionEvent.action) {
            // Only the first finger's down makes the two times equal again, which re-enables
            // normal handling.
            MotionEvent.ACTION_DOWN -> {
                actionFirstEventMillis = System.currentTimeMillis()
                actionSecondEventMillis = actionFirstEventMillis
            }
        }
        // A second finger sets this to 1, so it no longer matches the down time until the next
        // ACTION_DOWN. A drag in progress is then ended as if the finger lifted.
        if ((motionEvent.actionMasked == MotionEvent.ACTION_POINTER_DOWN) || (motionEvent.actionMasked == MotionEvent.ACTION_POINTER_UP)) {
            actionSecondEventMillis = 1
        }
        // The drag is ended at most once here, because isActionMoving is cleared before the up
        // logic runs.
        if (actionFirstEventMillis != actionSecondEventMillis) {
            if (isActionMoving) {
                isActionMoving = false
                motionEventActionUp(motionEvent)
            }
        }
        // This switches on the full action rather than the masked one, so pointer down and pointer
        // up events, which carry pointer bits, return false here.
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> motionEventActionDown(motionEvent)
            MotionEvent.ACTION_UP -> motionEventActionUp(motionEvent)
            MotionEvent.ACTION_MOVE -> motionEventActionMove(motionEvent)
            // A cancelled gesture that has started is finished like a lift. One that has not
            // started is consumed without a click.
            MotionEvent.ACTION_CANCEL -> {
                onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
                if (isActionStart || isActionMoving) motionEventActionUp(motionEvent) else true
            }
            else -> false
        }
    }

    /**
     * Each axis reports separately, and the finish is sent only when both flags are true. For
     * example, x ends and gives (true, false), then y ends and gives (true, true), actionFinished
     * gets the button's current x and y, and the flags go back to (false, false) for the next
     * release.
     */
    private fun setDockingCompleted(value: Pair<Boolean, Boolean>) {
        if (dockingCompleted != value) {
            dockingCompleted = value
            if (dockingCompleted.first && dockingCompleted.second) {
                sendActionFinished(PointF(buttonView.x, buttonView.y))
                dockingCompleted = false to false
            }
        }
    }

    fun setAllowOverlayButton(allow: Boolean) {
        this.useOverlayButton = allow
    }

    /**
     * Fades over 200 ms. Nothing happens if the button is not visible when this runs.
     */
    private fun applyButtonAlpha(fromAlpha: Float) {
        if (isShow()) {
            buttonView.animate().setDuration(200)
                .alpha(fromAlpha)
                .start()
        }
    }

    /**
     * Clamps the request so the button stays inside the holder's measured size. For example, with
     * a 1080 px wide holder and a 150 px button, x = 1000 becomes 930 and x = -20 becomes 0. On
     * any exception the button is placed at 0,0.
     */
    private fun applyButtonPosition(buttonPosition: PointF) {
        try {
            val deviceWidth = holderView.measuredWidth
            val deviceHeight = holderView.measuredHeight
            val buttonViewWidth = buttonView.width.takeIf { it >= 0 } ?: 10
            val buttonViewHeight = buttonView.height.takeIf { it >= 0 } ?: 10
            LogTracer.i {
                """
                    |$TAG -> setButtonPosition { 
                    |    deviceWidth: $deviceWidth,
                    |    deviceHeight: $deviceHeight,
                    |    buttonViewWidth: $buttonViewWidth,
                    |    buttonViewHeight: $buttonViewHeight,
                    |    position: $buttonPosition
                    |}
                """.trimMargin()
            }

            var newX = buttonPosition.x
            if (buttonPosition.x < 0) {
                newX = 0f
            } else if (newX + buttonViewWidth > deviceWidth) {
                newX = (deviceWidth - buttonViewWidth).toFloat()
            }
            var newY = buttonPosition.y
            if (newY < 0) {
                newY = 0f
            } else if (newY + buttonViewHeight > deviceHeight) {
                newY = (deviceHeight - buttonViewHeight).toFloat()
            }
            buttonView.x = newX
            buttonView.y = newY

            LogTracer.i {
                """
                    |$TAG -> setButtonPosition { 
                    |newX: $newX,
                    |newY: $newY,
                    |}
                """.trimMargin()
            }
        } catch (exception: Exception) {
            LogTracer.e { exception.toString() }
            buttonView.x = 0f
            buttonView.y = 0f
        }
    }

    /**
     * The callback runs in both cases: at once if the button is not visible, otherwise after the
     * 100 ms shrink-and-fade, once the button has been made INVISIBLE.
     */
    fun hide(hideCallback: () -> Unit = {}) {
        if (buttonView.visibility == View.VISIBLE) {
            buttonView.animate()
                .alpha(0f).scaleX(0f).scaleY(0f)
                .setDuration(100)
                .withEndAction { buttonView.visibility = View.INVISIBLE; hideCallback() }
                .start()
        } else {
            hideCallback()
        }
    }

    /**
     * The 50 ms delay means visibility is checked when the fade is applied, not when this is
     * called.
     */
    fun setButtonAlpha(alpha: Float) {
        buttonView.postDelayed({ applyButtonAlpha(alpha) }, 50)
    }

    /**
     * A position whose x or y equals 10f is ignored. Any other position is applied on the holder's
     * queue, so it takes effect after layout.
     */
    fun setButtonPosition(position: PointF) {
        if ((position.x != 10f) && (position.y != 10f)) {
            holderView.post {
                applyButtonPosition(position)
            }
        }
    }

    /**
     * When a position is given, the button becomes visible at alpha 0, and its placement is posted
     * again through setButtonPosition, so it lands after this block. The animated path grows it
     * from its current scale, which is 0 after hide(), to full size over 125 ms.
     */
    fun show(
        alpha: Float = 1f,
        position: PointF? = null,
        isAnimation: Boolean = true,
        showCallback: () -> Unit = {}
    ) {
        holderView.post {
            if (position != null) {
                buttonView.alpha = 0f
                buttonView.visibility = View.VISIBLE
                setButtonPosition(position)
            }
            if (isAnimation) {
                buttonView.visibility = View.VISIBLE
                try {
                    buttonView.animate()
                        .alpha(alpha).scaleX(1f).scaleY(1f)
                        .setDuration(125)
                        .withEndAction { showCallback() }
                        .start()
                } catch (t: Throwable) {
                }
            } else {
                buttonView.scaleX = 1f
                buttonView.scaleY = 1f
                buttonView.alpha = alpha
                buttonView.visibility = View.VISIBLE
                showCallback()
            }
        }
    }

    internal fun isShow(): Boolean = buttonView.visibility == View.VISIBLE

    /**
     * Returning true keeps the move and up events coming to this listener. The stored center is
     * the button's top-left plus half of buttonViewSize.
     */
    private fun motionEventActionDown(motionEvent: MotionEvent): Boolean {
        isActionStart = false
        isActionMoving = false
        originalViewPosition = convertCornerToCenter(
            PointF(
                buttonView.x,
                buttonView.y
            )
        )
        currentViewPosition = PointF(originalViewPosition.x, originalViewPosition.y)
        originalTouchPosition.set(motionEvent.rawX, motionEvent.rawY)
        onActionStartExecuteHandler.postDelayed(onActionStartExecuteRunnable, onActionStartTimeTick)
        return true
    }

    /**
     * Until a start is reported, moves that stay under the slop on both axes are consumed without
     * effect. Crossing it on either axis replaces the timer and reports a start. Dragging itself
     * uses the straight-line distance: with a slop of 8, an offset of (6, 6) is 8.49 away, so it
     * counts as moving once a start exists.
     */
    private fun motionEventActionMove(motionEvent: MotionEvent): Boolean {
        val offsetX = (motionEvent.rawX - originalTouchPosition.x)
        val offsetY = (motionEvent.rawY - originalTouchPosition.y)
        if (isActionStart.not()) {
            if (Math.abs(offsetX) >= scaledTouchSlop || Math.abs(offsetY) >= scaledTouchSlop) {
                onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
                sendActionStart(currentViewPosition)
                isActionStart = true
            } else {
                return true
            }
        }
        currentViewPosition = PointF((originalViewPosition.x + offsetX), (originalViewPosition.y + offsetY))
        if (isTouchWithinSlopOfOriginalTouch(offsetX, offsetY).not()) {
            if (isActionMoving) {
                addMovement(motionEvent)
                moveFloatingButton(currentViewPosition)
            } else {
                // The first move past the slop only announces the drag and seeds the tracker. The
                // button itself follows from the next move on.
                isActionMoving = true
                velocityTracker.clear()
                addMovement(motionEvent)
                sendActionMove(currentViewPosition)
            }
        }
        return true
    }

    /**
     * Reports the center stored at down, since currentViewPosition is not updated before a start.
     */
    private fun onActionStartDelayed() {
        isActionStart = true
        sendActionStart(currentViewPosition)
    }

    /**
     * There are three outcomes. A release over the exit view reports a drop and skips the return
     * animation. A release after a drag reports the release and flings. Otherwise a press that
     * reached a start is released in place, and a short tap cancels the timer and clicks.
     */
    private fun motionEventActionUp(motionEvent: MotionEvent): Boolean {
        if (isActionIntersects) {
            // drop
            // released, go to floating mode
            isActionIntersects = false
            sendActionDropEnter()
        } else if (isActionMoving) {
            // start to auto return
            computeCurrentVelocity(units = 1000)
            sendActionRelease(currentViewPosition)
            returnPosition(currentViewPosition)
        } else {
            if (isActionStart) {
                sendActionRelease(currentViewPosition)
            } else {
                onActionStartExecuteHandler.removeCallbacks(onActionStartExecuteRunnable)
                sendActionClick()
            }
        }
        return true
    }

    /**
     * Turns the finger-driven center into a top-left rect of the button's measured size and
     * applies it on the button's queue.
     */
    private fun moveFloatingButton(buttonPosition: PointF) {
        if (useOverlayButton) {
            val buttonPositionUpperLeft = convertCenterToCorner(buttonPosition)
            val floatingViewRect = Rect(
                buttonPositionUpperLeft.x.toInt(),
                buttonPositionUpperLeft.y.toInt(),
                (buttonPositionUpperLeft.x + buttonView.width).toInt(),
                (buttonPositionUpperLeft.y + buttonView.height).toInt()
            )
            buttonView.post { applyMovedButton(floatingViewRect) }
        }
    }

    /**
     * Overlap is tested with the exit view's current hit rect, and callbacks fire only when the
     * overlap state changes.
     */
    private fun applyMovedButton(moverRect: Rect) {
        buttonView.x = moverRect.left.toFloat()
        buttonView.y = moverRect.top.toFloat()
        exitView.getHitRect(rectViewExit)
        if (Rect.intersects(rectViewExit, moverRect)) {
            if (isActionIntersects.not()) {
                isActionIntersects = true
                sendActionDropOver()
            }
        } else {
            if (isActionIntersects) {
                isActionIntersects = false
                sendActionDropExit()
            }
        }
    }

    /**
     * The copy is shifted by (rawX - x, rawY - y) so the tracker sees screen coordinates. Local
     * coordinates move with the dragged button and would distort the velocity. The copy is
     * recycled after use.
     */
    private fun addMovement(motionEvent: MotionEvent) {
        if (useOverlayButton) {
            var event = MotionEvent.obtain(motionEvent)
            val offsetX = event.rawX - event.x
            val offsetY = event.rawY - event.y
            event.offsetLocation(offsetX, offsetY)
            // Per-step velocity is in pixels per 500 ms, capped at 10000. The up handler
            // recomputes it per second before the fling reads it.
            computeCurrentVelocity(event, 500, 10000f)
            event.recycle()
        }
    }

    /**
     * Adds the event if one is given. Then it computes with the cap if one is given, otherwise
     * without.
     */
    private fun computeCurrentVelocity(
        motionEvent: MotionEvent? = null,
        units: Int,
        maxVelocity: Float? = null
    ) {
        if (useOverlayButton) {
            // end point
            motionEvent?.apply {
                velocityTracker.addMovement(motionEvent)
            }
            // velocity tracker
            maxVelocity?.apply {
                velocityTracker.computeCurrentVelocity(units, maxVelocity)
            } ?: velocityTracker.computeCurrentVelocity(units)
        }
    }

    /**
     * For a 100x100 buttonViewSize, center (70, 80) maps to top-left (20, 30). The next function
     * does the reverse.
     */
    private fun convertCenterToCorner(centerPosition: PointF): PointF = PointF(
        (centerPosition.x - (buttonViewSize.x / 2f)),
        (centerPosition.y - (buttonViewSize.y / 2f))
    )

    private fun convertCornerToCenter(upperLeftPosition: PointF): PointF = PointF(
        (upperLeftPosition.x + (buttonViewSize.x / 2f)),
        (upperLeftPosition.y + (buttonViewSize.y / 2f))
    )

    /**
     * The two axes run independently, and each ends in its own docking.
     */
    private fun returnPosition(releasePosition: PointF) {
        if (useOverlayButton) {
            animateFlingX(releasePosition)
            animateFlingY(releasePosition)
        }
    }

    /**
     * START is checked first. In a 1000 px holder (band 120 to 880) with a 100 px button: x = 100
     * gives START, x = 790 gives END because 890 >= 880, and x = 400 gives NONE.
     */
    private fun makeStickHorizontalMode(): StickHorizontalMode = when {
        rectStickHolder.left >= buttonView.x -> StickHorizontalMode.START
        rectStickHolder.right <= (buttonView.x + buttonViewSize.x) -> StickHorizontalMode.END
        else -> StickHorizontalMode.NONE
    }

    private fun makeStickVerticalMode(): StickVerticalMode = when {
        rectStickHolder.top >= buttonView.y -> StickVerticalMode.TOP
        rectStickHolder.bottom <= (buttonView.y + buttonViewSize.y) -> StickVerticalMode.BOTTOM
        else -> StickVerticalMode.NONE
    }

    @SuppressLint("Recycle")
    private fun animateFlingX(releasePosition: PointF) {
        // The fling range keeps the whole button inside the holder hit rect horizontally.
        val from = rectViewHolder.left.toFloat()
        val allowedEnd = (rectViewHolder.right - buttonView.width).toFloat()
        val start = buttonView.x

        // A button already outside the range skips the fling and docks straight away.
        if ((from <= start).and(start <= allowedEnd)) {
            // FloatValueHolder animates a free value, and the update listener copies it into the
            // button's x.
            val animation = FlingAnimation(FloatValueHolder()).apply {
                setStartVelocity(velocityTracker.xVelocity.coerceIn(-velocityMax, velocityMax))
                setMinValue(from)
                setMaxValue(allowedEnd)
                setStartValue(start)
                friction = flingFriction
                minimumVisibleChange = DynamicAnimation.MIN_VISIBLE_CHANGE_PIXELS
                addUpdateListener { _, value, _ -> onFlingXUpdate(value) }
                // The end listener also runs when the fling hits a bound or is cancelled, so every
                // fling leads to docking.
                addEndListener { _, _, _, _ -> onFlingXEnd(releasePosition) }
            }
            animationFlingX = animation
            animationFlingX?.start()
        } else {
            // dockingX uses only the x of the docked position, so the y passed here has no effect.
            dockingX(PointF(buttonView.x, releasePosition.y))
        }
    }

    private var actionFirstEventMillis = 0L
    private var actionSecondEventMillis = 0L
    /**
     * Rounding keeps the button on whole pixels during the fling.
     */
    private fun onFlingXUpdate(value: Float) {
        buttonView.x = value.roundToInt().toFloat()
    }

    private fun onFlingXEnd(releasePosition: PointF) {
        dockingX(PointF(buttonView.x, releasePosition.y))
    }

    private var animationFlingX: FlingAnimation? = null

    private var animationFlingY: FlingAnimation? = null

    /**
     * The stick mode reads the button's x as it is when this runs, i.e. after the fling. The
     * overshoot runs 250 ms and marks x as docked when it ends.
     */
    private fun dockingX(releasePosition: PointF) {
        val interpolator = OvershootInterpolator()
        val dockedPosition = makeDockedPosition(releasePosition)
        val aniX = ObjectAnimator.ofFloat(buttonView, "x", dockedPosition.x)

        aniX.run {
            duration = 250
            setInterpolator(interpolator)
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    setDockingCompleted(true to dockingCompleted.second)
                }
            })
        }

        animationDockingX = aniX
        animationDockingX?.start()
    }

    /**
     * The side cases ignore releasePosition. Docking at START gives -7% of the width. Docking at
     * END with a 1000 px holder and a 100 px button gives 1000 - 100 + 7 = 907.
     */
    private fun makeDockedPosition(releasePosition: PointF): PointF {
        // x
        val makeDockedPositionX = when (makeStickHorizontalMode()) {
            StickHorizontalMode.START -> -(buttonView.width * dockingBasePercent)
            StickHorizontalMode.END -> holderView.width - buttonView.width + (buttonView.width * dockingBasePercent)
            StickHorizontalMode.NONE -> releasePosition.x
        }
        // y
        val makeDockedPositionY = when (makeStickVerticalMode()) {
            StickVerticalMode.TOP -> -(buttonView.height * dockingBasePercent)
            StickVerticalMode.BOTTOM -> holderView.height - buttonView.height + (buttonView.height * dockingBasePercent)
            StickVerticalMode.NONE -> releasePosition.y
        }
        // return
        return PointF(makeDockedPositionX, makeDockedPositionY)
    }

    private var animationDockingX: ObjectAnimator? = null

    @SuppressLint("Recycle")
    private fun animateFlingY(releasePosition: PointF) {
        // Same scheme as the x fling, bounded by the holder's top and its bottom minus the button
        // height.
        val from = (rectViewHolder.top).toFloat()
        val allowedEnd = (rectViewHolder.bottom - buttonView.height).toFloat()
        val start = buttonView.y

        if ((from <= start).and(start <= allowedEnd)) {
            animationFlingY = FlingAnimation(FloatValueHolder()).apply {
                setStartVelocity(velocityTracker.yVelocity.coerceIn(-velocityMax, velocityMax))
                setMinValue(from)
                setMaxValue(allowedEnd)
                setStartValue(start)
                friction = flingFriction
                minimumVisibleChange = DynamicAnimation.MIN_VISIBLE_CHANGE_PIXELS
                addUpdateListener { _, value, _ -> onFlingYUpdate(value) }
                addEndListener { _, _, _, _ -> onFlingYEnd(releasePosition) }
            }
            animationFlingY?.start()
        } else {
            // Only the y of the docked position is used by dockingY.
            dockingY(PointF(releasePosition.x, buttonView.y))
        }
    }

    private fun onFlingYUpdate(value: Float) {
        buttonView.y = value.roundToInt().toFloat()
    }

    private fun onFlingYEnd(releasePosition: PointF) {
        dockingY(PointF(releasePosition.x, buttonView.y))
    }

    /**
     * Mirrors dockingX on y. Its end marks the y half of the docking flags.
     */
    private fun dockingY(releasePosition: PointF) {
        val interpolator = OvershootInterpolator()
        val dockedPosition = makeDockedPosition(releasePosition)
        val aniY = ObjectAnimator.ofFloat(buttonView, "y", dockedPosition.y)

        aniY.run {
            duration = 250
            setInterpolator(interpolator)
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    setDockingCompleted(dockingCompleted.first to true)
                }
            })
        }

        animationDockingY = aniY
        animationDockingY?.start()
    }

    private var animationDockingY: ObjectAnimator? = null

    /**
     * The distance must be strictly below the slop, so an offset of exactly the slop counts as
     * moving.
     */
    private fun isTouchWithinSlopOfOriginalTouch(offsetX: Float, offsetY: Float): Boolean =
        sqrt(offsetX.toDouble().pow(2.0) + offsetY.toDouble().pow(2.0)) < scaledTouchSlop

    /**
     * Every sender below is gated by useOverlayButton except sendActionClick.
     */
    private fun sendActionStart(centerPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionStart -> $centerPosition" }
            actionCallback.actionStart(centerPosition)
        }
    }

    private fun sendActionMove(fromCenterPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionMove -> $fromCenterPosition" }
            actionCallback.actionMove(fromCenterPosition)
        }
    }

    private fun sendActionRelease(releaseCenterPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionRelease -> $releaseCenterPosition" }
            actionCallback.actionRelease(releaseCenterPosition)
        }
    }

    private fun sendActionFinished(returnCenterPosition: PointF) {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionFinished -> $returnCenterPosition" }
            actionCallback.actionFinished(returnCenterPosition)
        }
    }

    private fun sendActionDropEnter() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropEnter" }
            actionCallback.actionDropEnter()
        }
    }

    private fun sendActionDropOver() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropOver" }
            actionCallback.actionDropOver()
        }
    }

    private fun sendActionDropExit() {
        if (useOverlayButton) {
            LogTracer.i { "$TAG -> sendActionDropExit" }
            actionCallback.actionDropExit()
        }
    }

    /**
     * Not gated, so taps are reported even when the overlay button is disabled.
     */
    private fun sendActionClick() {
        LogTracer.i { "$TAG -> sendActionClick" }
        actionCallback.actionClick()
    }

    /**
     * NAME is the prefix of TAG.
     */
    companion object {
        private const val NAME = "FloatingViewHolder"
    }
}
