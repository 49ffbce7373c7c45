/*
 * Hosts a draggable overlay cash button and wires a FloatingViewHolder to a callback that reacts
 * to clicks, drags and the drop zone. Every display request goes through show(), which is gated by
 * isShowCondition(): the bottom sheet must be hidden, the cash button status on, the user must not
 * have dropped the button into the close zone, and no custom button may be in use. initialize()
 * must run first, because it creates the one-second countdown that calls show() again as a
 * fallback. Bubble tips are shown only after show() completes. They are either a one-shot server
 * message or a local tip whose preference flag is cleared when it is displayed.
 */
package com.zenrovel.sdk.cashbutton.ui

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.common.floating.FloatingViewHolder
import com.zenrovel.sdk.cashbutton.core.common.floating.IFloatingViewCallback
import com.zenrovel.sdk.cashbutton.core.extension.inAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.core.widget.tooltip.CashButtonOverlayBubbleTips
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentOverlayCashButtonBinding
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.joda.time.DateTime

internal class OverlayCashButtonLayout(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentOverlayCashButtonBinding>(context, attrs) {

    companion object {
        const val NAME = "OverlayCashButton#Layout"
        const val SHOW_LIMIT_COUNT = 1
    }

    /**
     * Square size, with both axes read from the same dimension resource, handed to
     * FloatingViewHolder as the button's size.
     */
    private val buttonSize = PointF(
        context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size),
        context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size),
    )

    /**
     * Chosen once when the layout is built, so later preference changes do not affect this
     * instance. The cash-button tip wins first, and its text depends on allowCashUse. The overlay
     * tip is used only when the overlay button is enabled. -1 means no local tip, and
     * showBubbleTips checks for it.
     */
    private val overlayTooltipMessageResID: Int = PrefRepository.Tips.run {
        if (showCashButtonTips) {
            if (CashButtonSetting.allowCashUse) {
                R.string.zenrovel_string_balloon_text
            } else {
                R.string.zenrovel_string_balloon_text2
            }
        } else if (showCashButtonOverlayTips && AppConstants.Setting.CashButton.useOverlayButton) {
            R.string.zenrovel_string_balloon_cashbutton_overlay_tips
        } else {
            -1
        }
    }

    private var floatingViewHolder: FloatingViewHolder? = null

    private var onButtonClickListener: OnClickListener? = null

    /**
     * Starts as STATE_HIDDEN so isShowCondition can pass before onStateChanged is ever called.
     */
    private var bottomBehaviorState: Int = BottomSheetBehavior.STATE_HIDDEN

    /**
     * The holder is built only when the context is an Activity and both views exist. Otherwise
     * floatingViewHolder stays null, every holder call becomes a no-op, and isShow() returns
     * false.
     */
    init {
        val activity = weakContext.get() as? Activity
        val buttonView = binding?.avtCpBaseOverlayCashButtonView
        val dropZone = binding?.avtCpBaseDropZoneView
        if (buttonView != null && dropZone != null && activity != null) {
            val callback = object : IFloatingViewCallback {
                override fun actionClick() {
                    actionCashButton()
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    // Fades the drag zone out over 400 ms and sets it GONE only at the end, so the
                    // fade stays visible.
                    binding?.avtCpBaseWrapDragZone?.animate()
                        ?.setDuration(400)
                        ?.alpha(0f)
                        ?.withEndAction {
                            binding?.avtCpBaseWrapDragZone?.visibility = GONE
                        }?.start()
                }

                override fun actionDropEnter() {
                    // Dropping into the zone hides the button and sets isCloseCashButton. From
                    // then on show() returns early until it is called with isManual = true.
                    floatingViewHolder?.hide {
                        isCloseCashButton = true
                        binding?.avtCpBaseWrapDragZone?.visibility = GONE
                    }
                }

                override fun actionDropExit() {
                    // Restores the neutral drop-zone prompt and hides the delete icon when the
                    // button leaves the zone.
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_move_the_cash_button)
                    binding?.avtCpTvDropZoneInfoDescription?.text = ""
                    binding?.avtCpIvDropZoneDelete?.visibility = GONE
                }

                override fun actionDropOver() {
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    // Over the zone, shows the hide title, the hide description and the delete
                    // icon, and gives a short vibration.
                    binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_title_hide_the_cash_button)
                    binding?.avtCpTvDropZoneInfoDescription?.setText(R.string.zenrovel_string_description_hide_the_cash_button)
                    binding?.avtCpIvDropZoneDelete?.visibility = VISIBLE
                    requestVibrate()
                }

                override fun actionFinished(position: PointF) {
                    // Positions are saved only after initialize() has run. getInitPositionX/Y read
                    // them back when hasPositionValue is true.
                    if (isInitialized) {
                        PrefRepository.CashButton.apply {
                            positionX = position.x
                            positionY = position.y
                            LogTracer.i {
                                """
                            $NAME -> paramPosition {
                                X: ${position.x},
                                Y: ${position.y}
                            },
                            viewPosition {
                                X: ${binding?.avtCpBaseOverlayCashButtonView?.x},
                                Y: ${binding?.avtCpBaseOverlayCashButtonView?.y}
                            },
                            savedPosition {
                                X: $positionX,
                                Y: $positionY
                            }
                            """.trimIndent()
                            }
                        }
                    }
                }

                override fun actionMove(position: PointF) {
                    // Resets the same drop-zone texts as actionDropExit, since a plain move is
                    // outside the zone.
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_move_the_cash_button)
                    binding?.avtCpTvDropZoneInfoDescription?.text = ""
                    binding?.avtCpIvDropZoneDelete?.visibility = GONE
                }

                override fun actionRelease(position: PointF) {
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    // Releasing the button returns it to the configured alpha, undoing the full
                    // opacity set in actionStart.
                    floatingViewHolder?.setButtonAlpha(AppConstants.Setting.CashButton.alpha)
                    binding?.avtCpBaseWrapDragZone?.animate()
                        ?.setDuration(400)
                        ?.alpha(0f)
                        ?.withEndAction {
                            binding?.avtCpBaseWrapDragZone?.visibility = GONE
                        }?.start()
                }

                override fun actionStart(position: PointF) {
                    // The button is fully opaque while dragged. The drag zone fades in only if the
                    // button is currently shown.
                    floatingViewHolder?.setButtonAlpha(1.0f)
                    binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                    if (isShow()) {
                        binding?.avtCpBaseWrapDragZone?.run {
                            alpha = 0f
                            visibility = VISIBLE
                            animate()
                                ?.setDuration(400)
                                ?.alpha(1f)
                                ?.start()
                        }
                    }
                }
            }

            floatingViewHolder = FloatingViewHolder(
                activity = activity,
                buttonView = buttonView,
                buttonViewSize = buttonSize,
                holderView = this@OverlayCashButtonLayout,
                exitView = dropZone,
                actionCallback = callback
            )
        }
        // The button stays hidden until the holder shows it.
        binding?.avtCpBaseOverlayCashButtonView?.visibility = GONE
        // Deferred to a later main-thread pass with post. The tip callbacks keep the button fully
        // opaque while a tip is visible and return it to the configured alpha when the tip is
        // dismissed.
        post {
            floatingViewHolder?.setAllowOverlayButton(AppConstants.Setting.CashButton.useOverlayButton)
            binding?.avtCpBaseOverlayBubbleTip?.run {
                setOnDismissCallback {
                    floatingViewHolder?.setButtonAlpha(AppConstants.Setting.CashButton.alpha)
                }
                setOnShowCallback {
                    floatingViewHolder?.setButtonAlpha(1.0f)
                }
            }
        }
    }

    /**
     * Set by a drop into the close zone and cleared only by show(isManual = true).
     */
    var isCloseCashButton: Boolean = false

    /**
     * Set once by initialize(). It gates position saving and marks that the countdown timer
     * exists.
     */
    internal var isInitialized: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    private var isOverlayBubbleTipsAutoClose: Boolean = false

    /**
     * Overrides View.setOnClickListener, so the listener is not attached to the layout itself.
     * actionCashButton invokes it with the button view.
     */
    override fun setOnClickListener(callback: OnClickListener?) {
        onButtonClickListener = callback
    }

    /**
     * Acts only while the button is shown. It hides the button first, and the listener runs in
     * hide's completion, after the tip has been dismissed.
     */
    private fun actionCashButton() {
        if (isShow()) {
            hide {
                // close bubbles
                binding?.avtCpBaseOverlayBubbleTip?.dismiss()
                // action of click
                binding?.avtCpBaseOverlayCashButtonView?.let { onButtonClickListener?.onClick(it) }
            }
        }
    }

    /**
     * A saved position takes precedence over the configured start position. Either branch returns
     * its source value as is, including -999f, which reaches FloatingViewHolder.show unchanged.
     * Example: with no saved position and startPositionX set to 120f, the result is 120f.
     */
    private fun getInitPositionX(): Float {
        return if (!PrefRepository.CashButton.hasPositionValue) {
            if (AppConstants.Setting.CashButton.startPositionX != -999f) AppConstants.Setting.CashButton.startPositionX else -999f
        } else {
            if (PrefRepository.CashButton.positionX != -999f) PrefRepository.CashButton.positionX else -999f
        }
    }

    /**
     * Same selection as getInitPositionX, applied to the Y coordinate.
     */
    private fun getInitPositionY(): Float {
        return if (!PrefRepository.CashButton.hasPositionValue) {
            if (AppConstants.Setting.CashButton.startPositionY != -999f) AppConstants.Setting.CashButton.startPositionY else -999f
        } else {
            if (PrefRepository.CashButton.positionY != -999f) PrefRepository.CashButton.positionY else -999f
        }
    }

    private fun isShowCondition(): Boolean {
        LogTracer.i {
            """
            $NAME -> isShowCondition {
                bottomBehaviorState: $bottomBehaviorState(${CashButtonSetting.cashButtonStatus}),
                isShow: ${isShow()},
                isCloseCashButton: ${isCloseCashButton},
                binding?.avtCpBaseOverlayCashButtonView.isVisible: ${binding?.avtCpBaseOverlayCashButtonView?.isVisible}
            }
            """.trimIndent()
        }
        // All four conditions must hold. For example, with the bottom sheet expanded the state is
        // not STATE_HIDDEN, so the show() call from onStateChanged does nothing.
        return bottomBehaviorState == BottomSheetBehavior.STATE_HIDDEN && CashButtonSetting.cashButtonStatus && !isCloseCashButton && !CashButtonSetting.useCustomCashButton
    }

    private fun requestVibrate() {
        // Vibrates for 35 ms. API 26 and later use a one-shot VibrationEffect at default
        // amplitude, and older APIs pass the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (weakContext.get() as? Context)
                ?.getSystemService(Context.VIBRATOR_SERVICE)
                ?.let { it as? Vibrator }
                ?.vibrate(
                    VibrationEffect.createOneShot(35, VibrationEffect.DEFAULT_AMPLITUDE)
                )
        } else {
            (weakContext.get() as? Context)
                ?.getSystemService(Context.VIBRATOR_SERVICE)
                ?.let { it as? Vibrator }
                ?.vibrate(35)
        }
    }

    private fun showBubbleTips(isFromServer: Boolean = false) {
        // No tips are shown while inspecting or while the attendance guide popup is present.
        if (CashButtonSetting.inspecting) {
            return
        }
        if (AttendanceMissionHelper.hasGuidePopup) {
            return
        }
        // The server message is consumed by clearing its text and flag before it is shown, so it
        // appears at most once.
        if (isFromServer) {
            PrefRepository.Tips.apply {
                if (showNotifyTips && messageNotifyTips.isNotEmpty()) {
                    val message = messageNotifyTips
                    messageNotifyTips = ""
                    showNotifyTips = false
                    binding?.avtCpBaseOverlayBubbleTip?.post {
                        binding?.avtCpBaseOverlayBubbleTip?.show(
                            binding?.avtCpBaseOverlayCashButtonView,
                            message,
                            CashButtonOverlayBubbleTips.BubbleTipPosition.AUTO,
                            1000
                        )
                    }
                }
            }
        } else if (overlayTooltipMessageResID != -1 && isShow()) {
            binding?.avtCpBaseOverlayBubbleTip?.post {
                PrefRepository.Tips.apply {
                    if (overlayTooltipMessageResID != R.string.zenrovel_string_balloon_cashbutton_overlay_tips) {
                        // The flag is checked again inside the post, so a tip already shown
                        // returns without displaying anything.
                        if (!showCashButtonTips) return@post
                        // 풍선 도움말
                        showCashButtonTips = false
                        // Auto-close applies only when an expiry was already stored, that is, from
                        // the second showing on. The new expiry is now plus dayInterval days in
                        // millis; for example, a dayInterval of 3 gives three days from now.
                        isOverlayBubbleTipsAutoClose = hasShowCashButtonTipsRetryExpireDateTime
                        showCashButtonTipsRetryExpireDateTime =
                            DateTime().plusDays(AppConstants.Setting.BubbleTip.dayInterval).millis
                        if (isOverlayBubbleTipsAutoClose) {
                            binding?.avtCpBaseOverlayBubbleTip?.postDelayed({ binding?.avtCpBaseOverlayBubbleTip?.dismiss() }, AppConstants.Setting.BubbleTip.closeInterval)
                        }
                    } else {
                        // The overlay tip is shown once and never auto-closes.
                        if (!showCashButtonOverlayTips) return@post
                        // 오버레이 풍선 도움말
                        showCashButtonOverlayTips = false
                    }
                }
                floatingViewHolder?.setButtonAlpha(1.0f)
                // Only the cash-button tip text is passed through inAppPointName.
                val text = if (overlayTooltipMessageResID != R.string.zenrovel_string_balloon_cashbutton_overlay_tips) {
                    context.getString(overlayTooltipMessageResID).inAppPointName
                } else {
                    context.getString(overlayTooltipMessageResID)
                }
                binding?.avtCpBaseOverlayBubbleTip?.show(
                    binding?.avtCpBaseOverlayCashButtonView,
                    text,
                    CashButtonOverlayBubbleTips.BubbleTipPosition.AUTO,
                    75
                )
            }
        }
    }

    private fun startTimer() {
        // Cancel then start restarts the full one-second countdown. Before initialize() the timer
        // is null, so this does nothing.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    fun hide(hideCallback: () -> Unit = {}) {
        LogTracer.i {
            """
            $NAME -> hide()
            """.trimIndent()
        }
        // Inside the holder's hide completion, the caller's callback runs first and the tip is
        // dismissed after it.
        floatingViewHolder?.hide {
            hideCallback.invoke()
            binding?.avtCpBaseOverlayBubbleTip?.dismiss()
        }
    }

    fun onDestroy() {
        // runCatching swallows any exception thrown while recycling the view tree.
        runCatching {
            AppConstants.Recycle.recursiveRecycle(binding?.root)
        }
    }

    fun onStateChanged(bottomBehaviorState: Int) {
        // Every bottom sheet state change stores the state and re-evaluates visibility through
        // show().
        this.bottomBehaviorState = bottomBehaviorState
        show()
    }

    fun refresh() {
        binding?.avtCpBaseOverlayCashButtonView?.requestRefresh()
        binding?.avtCpBaseOverlayCashButtonView?.updateButtonState()
        if (CashButtonSetting.inspecting) {
            binding?.avtCpBaseOverlayBubbleTip?.dismiss()
        }
    }

    fun setButtonAlpha(value: Float) {
        floatingViewHolder?.setButtonAlpha(value)
        // After the alpha is set, the button view is flagged as using a custom alpha.
        binding?.avtCpBaseOverlayCashButtonView?.isUseCustomAlpha = true
    }

    fun show(alignSideOfWall: Boolean = true, isManual: Boolean = false, callback: () -> Unit = {}) {
        LogTracer.i {
            """
            $NAME -> show {
                x: ${binding?.avtCpBaseOverlayCashButtonView?.x},
                y: ${binding?.avtCpBaseOverlayCashButtonView?.y},
                isVisible: ${binding?.avtCpBaseOverlayCashButtonView?.isVisible}
            }
            """.trimIndent()
        }
        LogTracer.i("devtrace") {
            """
            $NAME ->show {
                x: ${binding?.avtCpBaseOverlayCashButtonView?.x},
                y: ${binding?.avtCpBaseOverlayCashButtonView?.y},
                isVisible: ${binding?.avtCpBaseOverlayCashButtonView?.isVisible},
                forceShow: $isManual,
                isCloseCashButton: $isCloseCashButton,
                isShowCondition: ${isShowCondition()},
                isShow: ${isShow()}
            }
            """.trimIndent()
        }
        // A manual show clears the closed flag before the condition check, which is the only way
        // back after the button was dropped.
        if (isManual) {
            isCloseCashButton = false
        }
        if (!isShowCondition()) {
            return
        }
        // When the button is not yet shown, the countdown starts as a fallback that calls show()
        // again after one second.
        if (!isShow()) {
            LogTracer.i {
                """
                $NAME -> show() { timer::Start }
                """.trimIndent()
            }
            startTimer()
        }
        floatingViewHolder?.show(
            alpha = AppConstants.Setting.CashButton.alpha,
            position = PointF(getInitPositionX(), getInitPositionY()),
        ) {
            // The holder's show completion runs the caller's callback and cancels that fallback
            // timer.
            callback.invoke()
            stopTimer()
        }
    }

    fun showServerBubbleTips() {
        // Checks the condition first, so no tip is queued when show() would return early. The
        // server tip is displayed after show completes.
        if (!isShowCondition()) {
            return
        }
        show {
            // show tooltip
            showBubbleTips(isFromServer = true)
        }
    }

    fun showWithBubbleTips() {
        // Same as showServerBubbleTips, but it shows the local tip chosen in
        // overlayTooltipMessageResID.
        if (!isShowCondition()) {
            return
        }
        show {
            // show tooltip
            showBubbleTips()
        }
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    fun initialize(needButtonAction: Boolean, callback: () -> Unit = {}) {
        // Posted, so it runs after the current main-thread pass. The first call makes the button
        // INVISIBLE and creates the timer; later calls only run the callback.
        post {
            LogTracer.i {
                """
                $NAME -> isInitialized@post { needButtonAction: $needButtonAction }
                """.trimIndent()
            }
            if (isInitialized) {
                callback.invoke()
            } else {
                binding?.avtCpBaseOverlayCashButtonView?.visibility = INVISIBLE
                // Lasts 1000 ms with a 1000 ms tick interval. onFinish calls show(alignSideOfWall
                // = false) only if the weak context is still set.
                countDownTimer = object : CountDownTimer(1000, 1000) {
                    override fun onFinish() {
                        weakContext?.get()?.let {
                            LogTracer.i { "$NAME -> onFinish!" }
                            show(alignSideOfWall = false)
                        }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        weakContext?.get()?.let {
                            LogTracer.i { "$NAME -> onTick! ${millisUntilFinished / 1000}" }
                        }
                    }
                }
                isInitialized = true
                callback.invoke()
            }
        }
    }

    fun isShow(): Boolean {
        // Returns false when no holder was built.
        return floatingViewHolder?.isShow() ?: false
    }

    fun onPause() {
        // Pausing cancels the pending fallback countdown.
        stopTimer()
    }

    fun onResume() {
        // Resuming restarts the countdown, which then calls show() after one second.
        startTimer()
    }
}
