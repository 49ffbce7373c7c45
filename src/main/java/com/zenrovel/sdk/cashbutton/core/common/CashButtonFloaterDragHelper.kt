/*
 * Turns a view into a draggable floating button over an Activity. A touch listener separates taps,
 * long presses and drags, and during a drag a main-looper handler loop shifts the view by the
 * latest finger delta every 10 ms. On release the position is clamped to a limit rectangle and
 * each axis gets a fling or spring animation, after which the view is snapped against the left or
 * right screen edge. A drag that ends over the close drop zone after a long press hides the button
 * instead. The touch fields, the previous position and the two limit rectangles are shared by
 * these paths, and initialize should run before show so the limits account for the floater's size.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Callbacks: actionCallback runs on a tap, and longPressActionCallback once a press lasts
 * LONG_PRESS_TIMEOUT. landingCloseDropZone runs on every drag move with whether the floater
 * overlaps the drop zone. hideCallback runs at the start of each release that ends in a move
 * animation. moveAnimationEndCallback gets the view's position whenever an axis animation ends,
 * and touchActionUp runs after any dragged release.
 */
@SuppressLint("ClickableViewAccessibility")
internal class CashButtonFloaterDragHelper(
    private val activity: Activity,
    private val floaterView: View,
    private val parentView: View,
    private val closeActionDropZone: View,
    private val actionCallback: () -> Unit = {},
    private val longPressActionCallback: () -> Unit = {},
    private val landingCloseDropZone: (Boolean) -> Unit = {},
    private val hideCallback: () -> Unit = {},
    private val moveAnimationEndCallback: (toX: Float, toY: Float) -> Unit = { _, _ -> },
    private val touchActionUp: () -> Unit = {}
) {
    // Set by updateDragPosition from where the view settled; hide reads it to choose between
    // sliding the button off an edge and shrinking it in place.
    enum class DragPosition { LEFT_EDGE, CENTER, RIGHT_EDGE }

    // Gesture flags, all cleared on ACTION_DOWN; isMoving flips once the finger passes the touch
    // slop and decides on release between tap and drag.
    private var isMoving: Boolean = false
    private var isLongPressed: Boolean = false
    private var isCanceled: Boolean = false
    // Keeps the drop-zone vibration to one per entry; it is reset whenever the floater leaves the
    // zone.
    private var isCloseVibrated: Boolean = false

    // Raw screen coordinates of the event being dispatched, written before any action handler
    // runs.
    private var touchEventRawX: Float = 0f
    private var touchEventRawY: Float = 0f

    // Raw position of the previously handled event; touchX and touchY subtract it from the current
    // raw position to get the finger's delta since the last move.
    private var touchEventX: Float = 0f
    private var touchEventY: Float = 0f
    // Raw position at ACTION_DOWN, used to measure total travel against the touch slop.
    private var touchDownEventX: Float = 0f
    private var touchDownEventY: Float = 0f
    // Example: a previous raw x of 300 and a current raw x of 312 give a delta of 12, which the
    // position handler adds to the view's x on its next tick.
    private val touchX: Float
        get() = touchEventRawX - touchEventX
    private val touchY: Float
        get() = touchEventRawY - touchEventY

    private var dragPosition: DragPosition = DragPosition.CENTER
    private var moveLimitRect: Rect = Rect()
    private var positionLimitRect: Rect = Rect()

    // -999 marks an unset position that show replaces with the view's current coordinates;
    // otherwise these hold the spot a tap restores and show returns to.
    private var floaterViewPrevX: Float = -999f
    private var floaterViewPrevY: Float = -999f

    private val metrics = activity.resources.displayMetrics
    private val screenWidth: Int
        get() = metrics.widthPixels
    internal val screenHeight: Int
        get() = metrics.heightPixels
    private var floaterWidth: Int = 0
    private var floaterHeight: Int = 0
    // Ten percent of the floater size, e.g. 16 px for a 160 px floater. Edge-snapped buttons sit
    // this far past the screen edge, and flings may overshoot the limits by this much.
    private val xMargin: Int
        get() = (floaterWidth * 0.1).toInt()
    private val yMargin: Int
        get() = (floaterHeight * 0.1).toInt()

    // Read once at construction; while it is false the touch listener declines every event.
    private var useOverlayButton = AppConstants.Setting.FloatingButton.useOverlayButton

    // Set to the scaled touch slop: the distance the finger must travel from the down point before
    // a press counts as a drag.
    private var threshold = 0

    private var velocityTracker: VelocityTracker? = null
    private var maxFlingVelocity = 0f
    // Cap for release velocities passed to fling animations: the platform maximum fling velocity
    // divided by MAX_VELOCITY_SCALE_DOWN_VALUE, so 8000 px/s becomes 1000.
    private var maxVelocity = 0f

    private var animationHandler: PositionHandler
    private var longClickHandler: LongPressHandler

    val isShow: Boolean
        get() = floaterView.isVisible

    // Leaves the view GONE at zero alpha, so show fades it in from transparent; the tracker
    // obtained here serves the first gesture.
    init {
        floaterView.alpha = 0f
        floaterView.visibility = View.VISIBLE
        floaterView.setOnTouchListener { _, event -> onDispatchTouchEvent(event) }
        val viewConfig = ViewConfiguration.get(floaterView.context)
        threshold = viewConfig.scaledTouchSlop
        velocityTracker = VelocityTracker.obtain()
        maxFlingVelocity = viewConfig.scaledMaximumFlingVelocity.toFloat()
        maxVelocity = maxFlingVelocity / MAX_VELOCITY_SCALE_DOWN_VALUE
        floaterView.visibility = View.GONE
        moveLimitRect = Rect()
        positionLimitRect = Rect()
        animationHandler = PositionHandler(floaterView)
        longClickHandler = LongPressHandler(this)
    }

    // Feeds the velocity tracker in screen coordinates. The event is shifted by its
    // raw-minus-local offset because the view itself moves during a drag, which would skew local
    // coordinates, and is then shifted back unchanged.
    private fun addMovement(ev: MotionEvent) {
        val x = ev.rawX - ev.x
        val y = ev.rawY - ev.y
        ev.offsetLocation(x, y)
        velocityTracker?.let {
            it.addMovement(ev)
            // This interim velocity is per 500 ms; onActionUp recomputes it per second before any
            // animation reads it.
            it.computeCurrentVelocity(500, 10000f)
        }
        ev.offsetLocation(-x, -y)
    }

    // Records where the view came to rest as the new previous position and reports it; each axis
    // animation's end listener calls this, so one release can report more than once.
    private fun animationEndCallback() {
        floaterViewPrevX = floaterView.x
        floaterViewPrevY = floaterView.y
        moveAnimationEndCallback.invoke(floaterViewPrevX, floaterViewPrevY)
    }

    // True when the floater overlaps the drop zone horizontally and its y plus its width reaches
    // within xMargin above the drop zone's top.
    private fun isCloseDropZone(): Boolean {
        return (floaterView.y + floaterView.width) > closeActionDropZone.y - xMargin
                && (floaterView.x + floaterView.width) > closeActionDropZone.x
                && floaterView.x < (closeActionDropZone.x + closeActionDropZone.width)
    }

    // Clamps the release point into positionLimitRect, starts the physics animations toward it and
    // resets the touch state. Example: with limits (0, 72, 920, 1800), a release at (-30, 1900)
    // targets (0, 1800).
    private fun moveTo(x: Int, y: Int) {
        LogTracer.i { "$NAME -> moveTo -> $x // $y" }

        var left = x
        var top = y
        if (positionLimitRect.left >= left) {
            left = positionLimitRect.left
        }
        if (left > positionLimitRect.right) {
            left = positionLimitRect.right
        }
        if (top <= positionLimitRect.top) {
            top = positionLimitRect.top
        }
        if (top > positionLimitRect.bottom) {
            top = positionLimitRect.bottom
        }

        // Invoked before the animations start, on every dragged release that does not hide the
        // button.
        hideCallback.invoke()
        startPhysicsAnimation(left, top)
        touchEventX = 0f
        touchEventY = 0f
        touchDownEventX = 0f
        touchDownEventY = 0f
        isMoving = false
    }

    // Pooled message whose what is the animation code and whose arg1 is TYPE_FIRST or TYPE_UPDATE.
    private fun newMessage(animation: Int, type: Int): Message {
        return Message.obtain().also {
            it.what = animation
            it.arg1 = type
        }
    }

    // Starts a gesture by cancelling any pending long press and any running touch loop before
    // restarting both, so only one loop runs at a time.
    private fun onActionDown(event: MotionEvent) {
        longClickHandler.removeMessages(LONG_PRESSED)
        animationHandler.removeMessages(ANIMATION_IN_TOUCH)

        isMoving = false
        isCanceled = false
        isCloseVibrated = false
        isLongPressed = false

        // Enlarged while pressed; onActionUp returns the scale to 1.
        floaterView.scaleX = 1.1f
        floaterView.scaleY = 1.1f

        // The previous and the down positions both start at the current raw point, so touchX and
        // touchY are zero and the restarted loop begins with no pending movement.
        this.touchEventX = event.rawX
        this.touchEventY = event.rawY
        touchDownEventX = touchEventRawX
        touchDownEventY = touchEventRawY

        // The spot a plain tap puts the view back to on release.
        floaterViewPrevX = floaterView.x
        floaterViewPrevY = floaterView.y

        // Recycled after each drag release, so it may need obtaining again; after a tap it is only
        // cleared here.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        } else {
            velocityTracker?.clear()
        }
        animationHandler.updateTouchPosition(touchX, touchY)
        animationHandler.sendAnimationMessage(ANIMATION_IN_TOUCH)
        // Moving does not cancel the long press, so it can fire mid-drag; a drop-zone hide needs
        // it to have fired before release.
        longClickHandler.sendEmptyMessageDelayed(LONG_PRESSED, LONG_PRESS_TIMEOUT)
        addMovement(event)
    }

    // Ignored until the finger has travelled at least the touch slop from the down point on either
    // axis; after that every move counts, even back inside the slop.
    private fun onActionMove(event: MotionEvent) {
        if (isMoving || abs(touchEventRawX - touchDownEventX) >= threshold || abs(touchEventRawY - touchDownEventY) >= threshold) {
            addMovement(event)
            isMoving = true

            // Reported on every move, while the vibration fires only on entering the zone.
            landingCloseDropZone(isCloseDropZone())
            if (isCloseDropZone()) {
                if (!isCloseVibrated) {
                    requestVibrate()
                    isCloseVibrated = true
                }
            } else {
                isCloseVibrated = false
            }

            // Replaces, rather than adds to, the delta the handler applies on its next tick, then
            // advances the previous raw point to this event.
            animationHandler.updateTouchPosition(touchX, touchY)
            touchEventX = event.rawX
            touchEventY = event.rawY
        }
    }

    private fun onActionUp() {
        floaterView.scaleX = 1.0f
        floaterView.scaleY = 1.0f
        // Units of 1000 give velocities in pixels per second for the fling and spring animations.
        velocityTracker?.computeCurrentVelocity(CURRENT_VELOCITY_UNITS)
        animationHandler.removeMessages(ANIMATION_IN_TOUCH)
        longClickHandler.removeMessages(LONG_PRESSED)
        when {
            // Without a drag, the view returns to where it was at touch down and, unless the
            // gesture was cancelled, counts as a click; a long press without movement therefore
            // still ends in onClick.
            isMoving.not() -> {
                floaterView.x = floaterViewPrevX
                floaterView.y = floaterViewPrevY
                if (isCanceled.not()) {
                    onClick()
                }
            }
            else -> {
                // Hiding needs both the drop-zone overlap and a completed long press; CENTER makes
                // hide shrink the button in place rather than slide it off an edge.
                if (isCloseDropZone() && isLongPressed) {
                    dragPosition = DragPosition.CENTER
                    hide()
                } else {
                    moveTo(floaterView.x.toInt(), floaterView.y.toInt())
                }
                // Recycled only after moveTo has read the velocities. Nulling it lets the
                // animations' update listeners start moving the view, and a later ACTION_DOWN that
                // obtains a new tracker stops them from doing so.
                velocityTracker?.let {
                    it.recycle()
                    velocityTracker = null
                }
                touchActionUp()
                isLongPressed = false
            }
        }
    }

    private fun onClick() {
        touchEventX = 0f
        touchEventY = 0f
        touchDownEventX = 0f
        touchDownEventY = 0f
        actionCallback.invoke()
    }

    // Returning false leaves the event to the view's own handling, which is how the click listener
    // from initialize can still fire when overlay mode is off. Returning true consumes the event,
    // and Android delivers the rest of a gesture only when ACTION_DOWN was consumed.
    private fun onDispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (floaterView.isVisible.not()) {
            return false
        }
        if (useOverlayButton.not()) {
            return false
        }
        // Stored before dispatch because the touchX/touchY deltas and the slop check read them.
        touchEventRawX = event.rawX
        touchEventRawY = event.rawY

        when (action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_MOVE -> {
                onActionMove(event)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                isCanceled = true
            }
            MotionEvent.ACTION_UP -> {
            }
            else -> {
                // other actions, including multi-touch pointers, are ignored
                return true
            }
        }

        // ACTION_CANCEL also runs onActionUp, with isCanceled suppressing the click but not the
        // drag release.
        val upOrCancel = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        if (upOrCancel) {
            onActionUp()
        }
        return true
    }

    // Runs from LongPressHandler LONG_PRESS_TIMEOUT after touch down, unless the gesture ended
    // first.
    private fun onLongClick() {
        longPressActionCallback.invoke()
        requestVibrate()
        isLongPressed = true
    }

    // Vibrates for VIBRATOR_DURATION ms, using VibrationEffect from API 26 and the older call
    // below that; does nothing when no vibrator service is returned.
    private fun requestVibrate() {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(
            VibrationEffect.createOneShot(
                VIBRATOR_DURATION, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
        else vibrator?.vibrate(VIBRATOR_DURATION)
    }

    // Derives the drag limits from the real display size and the status and navigation bar
    // heights. Example: real height 2400, navigation bar 126, status bar 72, not translucent:
    // usable height 2202 and top 0, so a 160x160 floater on a 1080-wide screen gets
    // positionLimitRect (0, 0, 920, 2042); with a translucent status bar, height is 2274 and top
    // 72.
    @Suppress("DEPRECATION")
    private fun setScreenSize(callback: (width: Int, height: Int) -> Unit) {
        val point = Point()
        activity.windowManager.defaultDisplay.getRealSize(point)

        val bottomPosition: Int
        val bottomPositionSize: Int

        // System dimension looked up by name; 0 when the resource is absent.
        val topResourceId =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (topResourceId > 0) {
            activity.resources.getDimensionPixelSize(topResourceId)
        } else {
            0
        }
        val typedValue = TypedValue()
        activity.theme.resolveAttribute(android.R.attr.windowTranslucentStatus, typedValue, false)
        // Only a data value of exactly -1 counts as a translucent status bar.
        val useTranslateStatusBar = typedValue.data == -1
        // with a translucent status bar the layout starts below it
        val topPositionSize = if (useTranslateStatusBar) statusBarHeight else 0

        bottomPosition = point.y - screenHeight

        val bottomResourceId =
            activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        bottomPositionSize = if (bottomResourceId > 0) {
            activity.resources.getDimensionPixelSize(bottomResourceId)
        } else {
            0
        }

        val useableHeight = point.y - bottomPositionSize - (if (useTranslateStatusBar) 0 else statusBarHeight)
        LogTracer.i { "$NAME -> setScreenSize = originHeight : ${point.y} != $screenHeight useableHeight : $useableHeight, bottomPosition : $bottomPosition != $bottomPositionSize topPositionSize : $topPositionSize useTranslateStatusBar: $useTranslateStatusBar" }

        // moveLimitRect bounds the whole view, while positionLimitRect bounds its top-left corner,
        // hence the floater size subtracted from the right and bottom.
        moveLimitRect.set(0, topPositionSize, screenWidth, useableHeight)
        positionLimitRect.set(
            0,
            topPositionSize,
            screenWidth - floaterWidth,
            useableHeight - floaterHeight
        )

        // The height passed on always has the status bar removed, whether or not it is
        // translucent.
        callback.invoke(screenWidth, screenHeight - statusBarHeight)
    }

    // Horizontal fling from the current x, bounded to xMargin beyond the position limits. Values
    // are rounded to whole pixels and applied only once velocityTracker is null, after the release
    // has finished. Its end triggers the edge snap as well as the position report.
    private fun startFlingAnimationX(velocity: Float) {
        // fling animation
        val xFling = FlingAnimation(FloatValueHolder()).apply {
            setStartVelocity(velocity)
            setMinValue((positionLimitRect.left - xMargin).toFloat())
            setMaxValue((positionLimitRect.right + xMargin).toFloat())
            setStartValue(floaterView.x)
            setFriction(FLING_FRICTION)
            minimumVisibleChange = 1f
            addUpdateListener { _, value, _ ->
                var nextX = value.roundToInt().toFloat()
                if (floaterView.x != nextX && velocityTracker == null) {
                    if (nextX < (positionLimitRect.left - xMargin).toFloat()) {
                        nextX = (positionLimitRect.left - xMargin).toFloat()
                    } else if (nextX > (positionLimitRect.right + xMargin).toFloat()) {
                        nextX = (positionLimitRect.right + xMargin).toFloat()
                    }
                    floaterView.x = nextX
                }
            }
            addEndListener { animation, canceled, value, velocity ->
                updateDragPosition()
                animationEndCallback()
            }
        }
        xFling.start()
    }

    // Vertical fling with the same bounds and null-tracker gate as the horizontal one; its end
    // only reports the position, without an edge snap.
    private fun startFlingAnimationY(velocity: Float) {
        val startY = floaterView.y
        val yFling = FlingAnimation(FloatValueHolder()).apply {
            setStartVelocity(velocity)
            setMinValue((positionLimitRect.top - yMargin).toFloat())
            setMaxValue((positionLimitRect.bottom + yMargin).toFloat())
            setStartValue(startY)
            setFriction(FLING_FRICTION)
            minimumVisibleChange = 1f
            addUpdateListener { _, value, _ ->
                var nextY = value
                if (floaterView.y != nextY && velocityTracker == null) {
                    // The caller negates the velocity and each value is mirrored around startY, so
                    // the two cancel and the view moves the way the finger did; example: startY
                    // 500 and an animated value of 450 give 550.
                    nextY = startY - nextY + startY
                    if (nextY < (positionLimitRect.top - yMargin).toFloat()) {
                        nextY = (positionLimitRect.top - yMargin).toFloat()
                    } else if (nextY > (positionLimitRect.bottom + yMargin).toFloat()) {
                        nextY = positionLimitRect.bottom + yMargin.toFloat()
                    }
                    floaterView.y = nextY
                }
            }
            addEndListener { animation, canceled, value, velocity ->
                animationEndCallback()
            }
        }
        yFling.start()
    }

    // Chooses per axis: fling when the view is well inside the limits, otherwise spring to the
    // clamped target. Returns without animating when no tracker exists.
    private fun startPhysicsAnimation(x: Int, y: Int) {
        val tracker = velocityTracker ?: return

        // Flings only when x is more than xMargin inside both horizontal limits; velocities are
        // clamped to plus or minus maxVelocity.
        if (floaterView.x < positionLimitRect.right - xMargin && floaterView.x > positionLimitRect.left + xMargin) {
            val xVelocity = tracker.xVelocity.let { if (it < -maxVelocity) -maxVelocity else it }.let { if (it > maxVelocity) maxVelocity else it }
            startFlingAnimationX(xVelocity)
        } else {
            startSpringAnimationX(x)
        }

        // Strictly between the vertical limits the view flings; on or beyond them it springs to
        // the clamped y.
        val intoTheEdge: Boolean = floaterView.y < positionLimitRect.bottom && floaterView.y > positionLimitRect.top
        // - y velocity
        val yVelocity = tracker.yVelocity.let { if (it < -maxVelocity) -maxVelocity else it }
            .let { if (it > maxVelocity) maxVelocity else it }
            .let { -it }
        if (intoTheEdge) {
            startFlingAnimationY(yVelocity)
        } else {
            startSpringAnimationY(y)
        }
    }

    private fun startSpringAnimationX(x: Int) {
        // Spring start velocities come straight from the tracker, without the maxVelocity cap the
        // flings use.
        val beginVelocity = velocityTracker?.xVelocity ?: 0f
        val finalPosition = x.toFloat()
        val spring = SpringForce(finalPosition).apply {
            dampingRatio = SPRING_DAMPING_RATIO
            stiffness = SPRING_STIFFNESS
        }
        val xAnimation = SpringAnimation(FloatValueHolder()).apply {
            setStartVelocity(beginVelocity)
            setStartValue(floaterView.x)
            setSpring(spring)
            minimumVisibleChange = 1f
            addUpdateListener { _, value, _ ->
                val nextX = value
                if (floaterView.x != nextX && velocityTracker == null) {
                    floaterView.x = nextX
                }
            }
            addEndListener { animation, canceled, value, velocity ->
                updateDragPosition()
                animationEndCallback()
            }
        }
        xAnimation.start()
    }

    private fun startSpringAnimationY(y: Int) {
        val beginYVelocity = velocityTracker?.yVelocity ?: 0f
        val finalPositionY = y.toFloat()
        val spring = SpringForce(finalPositionY).apply {
            // The vertical spring is stiffer and more damped than the horizontal one, and its end
            // does not trigger the edge snap.
            dampingRatio = 0.75f
            stiffness = 200f
        }
        val yAnimation = SpringAnimation(FloatValueHolder()).apply {
            setStartVelocity(beginYVelocity)
            setStartValue(floaterView.y)
            setSpring(spring)
            minimumVisibleChange = 1f
            addUpdateListener { _, value, _ ->
                val nextY = value
                if (floaterView.y != nextY && velocityTracker == null) {
                    floaterView.y = nextY
                }
            }
            addEndListener { animation, canceled, value, velocity ->
                animationEndCallback()
            }
        }
        yAnimation.start()
    }

    // Snaps the view to the nearest horizontal edge or leaves it in the center band, and pulls y
    // back inside the screen; skipped while the display metrics report zero size.
    private fun updateDragPosition() {
        if (screenWidth != 0 && screenHeight != 0) {
            // Posted so it runs after the work already queued on the view, such as an ending
            // animation.
            floaterView.post {
                // Example: a 160 px floater on a 1080 px screen, with positionLimitRect.right 920
                // and xMargin 16, gives edgeSize 40. x 30 snaps LEFT to -16, x 900 (right edge
                // 1060 ≥ 1040) snaps RIGHT to 936, and anything between keeps its x.
                val edgeSize = floaterView.measuredWidth / 4
                dragPosition = when {
                    // - left edge
                    floaterView.x <= edgeSize -> DragPosition.LEFT_EDGE
                    // - right edge
                    (floaterView.x + floaterView.width) >= (moveLimitRect.right - edgeSize) -> DragPosition.RIGHT_EDGE
                    // - center
                    else -> DragPosition.CENTER
                }

                val rightEdgeX = (positionLimitRect.right + xMargin).toFloat()
                val targetX: Float
                when (dragPosition) {
                    DragPosition.LEFT_EDGE -> {
                        targetX = -xMargin.toFloat()
                    }
                    DragPosition.RIGHT_EDGE -> {
                        targetX = rightEdgeX
                    }
                    else -> {
                        targetX = floaterView.x
                    }
                }
                // Starts as the bottom limit plus xMargin, which is also the cap: y below 0 goes
                // to 0, y past the cap goes to the cap, and anything else stays.
                var targetY = (positionLimitRect.bottom + xMargin).toFloat()
                if (floaterView.y < 0f) {
                    targetY = 0f
                } else if (floaterView.y > targetY) {
                    // - bottom
                } else {
                    targetY = floaterView.y
                }

                LogTracer.i { "$NAME -> updateDragPosition($dragPosition) -> x : ${floaterView.x} -> $targetX \\ y : ${floaterView.y} -> $targetY" }
                try {
                    floaterView.animate()
                        .y(targetY)
                        .x(targetX)
                        .setDuration(100)
                        .withEndAction {
                            // A settle that ends over the drop zone is reported, and a view still
                            // past the right snap point, or more than its width off the left, runs
                            // the snap again.
                            if (isCloseDropZone()) {
                                animationEndCallback()
                            }
                            if (floaterView.x > rightEdgeX) {
                                updateDragPosition()
                            } else if (floaterView.x < -floaterWidth) {
                                updateDragPosition()
                            }
                        }
                        .start()
                } catch (e: Exception) {
                    floaterView.x = targetX
                    floaterView.y = targetY
                }
            }
        } else {
            LogTracer.i { "$NAME -> updateDragPosition -> screenWidth == 0 || screenHeight == 0" }
        }
    }

    // Animates the button out and leaves it GONE, storing the final spot as the previous position
    // for show to restore. Example: a left-edge hide stores x = -width, which show restores and
    // updateDragPosition then snaps to -xMargin. The animation runs only when the view is VISIBLE.
    fun hide(hideCallback: () -> Unit = {}) {
        // Cancels a running settle or show animation before starting the hide.
        floaterView.animate().cancel()
        val hideX = when (dragPosition) {
            // Edge positions slide fully off screen at full scale; the center case shrinks to zero
            // scale in place.
            DragPosition.LEFT_EDGE -> -floaterView.width
            DragPosition.RIGHT_EDGE -> positionLimitRect.right + floaterView.width
            else -> floaterView.x
        }

        val nextValue: Float = when (dragPosition) {
            DragPosition.LEFT_EDGE -> 1f
            DragPosition.RIGHT_EDGE -> 1f
            else -> 0f
        }

        LogTracer.i { "$NAME -> hide -> x : $floaterViewPrevX x : $hideX , y $floaterViewPrevY" }

        if (floaterView.visibility == View.VISIBLE) {
            floaterView.animate()
                .withEndAction {
                    // hideCallback here is the parameter, which shadows the constructor callback
                    // of the same name.
                    hideCallback.invoke()
                    ViewExtension.toVisible(floaterView, false)
                }
                .scaleY(nextValue)
                .scaleX(nextValue)
                .alpha(0f)
                .x(hideX.toFloat())
                .setDuration(100)
                .withEndAction {
                    floaterView.visibility = View.GONE
                    floaterViewPrevX = floaterView.x
                    floaterViewPrevY = floaterView.y

                    LogTracer.i { "$NAME -> hide -> x : $floaterViewPrevX x : $hideX , y $floaterViewPrevY" }
                    hideCallback.invoke()
                }
                .start()
        }
    }

    // Stores the floater size that drives the margins and limits, then computes the limits. It
    // must run before the first drag for positionLimitRect to exclude the floater size. The click
    // listener fires only when the touch listener declines the event.
    fun initialize(floaterWidth: Int, floaterHeight: Int, callback: (width: Int, height: Int) -> Unit) {
        this.floaterWidth = floaterWidth
        this.floaterHeight = floaterHeight
        floaterView.setOnClickListener {
            actionCallback.invoke()
        }
        setScreenSize(callback)
    }

    // Sets where show places the view; -999 for either axis lets show keep the view's current
    // coordinate.
    fun setStartPosition(floaterViewPrevX: Float, floaterViewPrevY: Float) {
        LogTracer.i { "$NAME -> setStartPosition -> $floaterViewPrevX, $floaterViewPrevY" }
        this.floaterViewPrevX = floaterViewPrevX
        this.floaterViewPrevY = floaterViewPrevY
    }

    // Waits 50 ms, then fades to alpha over 200 ms only if the view is visible by then.
    fun setButtonAlpha(alpha: Float) {
        floaterView.postDelayed({
            if (isShow) {
                floaterView.animate().setDuration(200).alpha(alpha).start()
            }
        }, 50)
    }

    // Recomputes the limits, then on the view's queue either restores the previous position and
    // animates scale and alpha in, or applies them at once; both paths end with an edge snap and
    // showCallback. The non-animated path keeps the current position rather than the previous one.
    // If the animator throws, the view stays visible without showCallback being called.
    fun show(
        alpha: Float = 1f,
        animated: Boolean = true,
        showCallback: () -> Unit = {}
    ) {
        setScreenSize { _, _ ->
            floaterView.post {
                if (animated) {
                    LogTracer.i { "$NAME -> show -> x : $floaterViewPrevX y : $floaterViewPrevY ${floaterView.alpha} $animated" }
                    if (floaterViewPrevX == -999f) {
                        floaterViewPrevX = floaterView.x
                    }
                    if (floaterViewPrevY == -999f) {
                        floaterViewPrevY = floaterView.y
                    }
                    floaterView.x = floaterViewPrevX
                    floaterView.y = floaterViewPrevY
                    floaterView.visibility = View.VISIBLE
                    try {
                        floaterView.animate().cancel()
                        // Scale returns to 1 because a center hide shrinks it to 0.
                        floaterView.animate()
                            .scaleY(1f)
                            .scaleX(1f)
                            .alpha(alpha)
                            .withEndAction {
                                updateDragPosition()
                                showCallback.invoke()
                            }
                            .setDuration(100)
                            .start()
                    } catch (e: Exception) {
                    }
                } else {
                    floaterView.scaleX = 1f
                    floaterView.scaleY = 1f
                    floaterView.alpha = alpha
                    floaterView.visibility = View.VISIBLE
                    updateDragPosition()
                    showCallback.invoke()
                }
            }
        }
    }

    // Treats any message it receives as the long press, whatever its what code; delayed
    // LONG_PRESSED messages are the only ones sent to it here.
    class LongPressHandler(private val dragHelper: CashButtonFloaterDragHelper) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            dragHelper.onLongClick()
        }
    }

    // Runs the drag loop on the main looper. Each message applies the pending touch delta to the
    // view and reschedules itself ANIMATION_REFRESH_TIME_MILLIS later with TYPE_UPDATE. The loop
    // runs until onActionUp or onActionDown removes the ANIMATION_IN_TOUCH messages. It is inner
    // because it reads floaterViewPrevX/Y and newMessage.
    @SuppressLint("HandlerLeak")
    inner class PositionHandler(floaterView: View) : Handler(Looper.getMainLooper()) {
        /**
         * Held weakly; once the view is collected, the loop stops and no further messages are
         * queued.
         */
        private val mFloatingView = WeakReference(floaterView)
        private var mTouchPositionX = 0f
        private var mTouchPositionY = 0f

        private var mStartX = 0f
        private var mStartY = 0f

        private var mIsChangeState = false
        private var mStartedCode = 0
        private var mStartTime = 0L

        override fun handleMessage(msg: Message) {
            val view = mFloatingView.get()
            if (view == null) {
                removeMessages(ANIMATION_IN_TOUCH)
                return
            }

            val nextState = msg.what
            val type = msg.arg1

            // On the first message of a gesture, records the starting position and code.
            if (mIsChangeState || type == TYPE_FIRST) {
                mStartTime = if (mIsChangeState) SystemClock.uptimeMillis() else 0L
                mStartX = floaterViewPrevX
                mStartY = floaterViewPrevY
                mStartedCode = nextState
                mIsChangeState = false
            }
            // The delta is zeroed after it is applied, so a tick without a new move leaves the
            // view in place.
            view.x = view.x + mTouchPositionX
            view.y = view.y + mTouchPositionY
            mTouchPositionX = 0f
            mTouchPositionY = 0f

            sendMessageAtTime(
                newMessage(
                    nextState, TYPE_UPDATE
                ), SystemClock.uptimeMillis() + ANIMATION_REFRESH_TIME_MILLIS
            )
        }

        /**
         * sendMessage also goes through here, so every message is refused with false once the view
         * is gone.
         */
        override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
            if (mFloatingView.get() == null) {
                return false
            }

            return super.sendMessageAtTime(msg, uptimeMillis)
        }

        fun updateTouchPosition(mTouchPositionX: Float, mTouchPositionY: Float) {
            this.mTouchPositionX = mTouchPositionX
            this.mTouchPositionY = mTouchPositionY
        }

        fun sendAnimationMessage(animation: Int) {
            sendMessage(newMessage(animation, TYPE_FIRST))
        }
    }

    // LONG_PRESSED and ANIMATION_IN_TOUCH are what codes for two different handlers, and
    // TYPE_FIRST and TYPE_UPDATE go in arg1; times are in milliseconds.
    companion object {
        const val NAME = "OverlayCashButton#DragHelper"
        const val MAX_VELOCITY_SCALE_DOWN_VALUE = 8F
        const val LONG_PRESS_TIMEOUT = 350L
        const val VIBRATOR_DURATION = 35L

        const val CURRENT_VELOCITY_UNITS = 1000
        const val LONG_PRESSED = 0
        const val ANIMATION_IN_TOUCH = 1
        const val ANIMATION_REFRESH_TIME_MILLIS = 10L
        const val TYPE_FIRST = 1
        const val TYPE_UPDATE = 2
        const val FLING_FRICTION = 1.7f
        const val SPRING_DAMPING_RATIO = 0.5f
        const val SPRING_STIFFNESS = 150f
    }
}
