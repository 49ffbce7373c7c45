/*
 * Runs a draggable floating cash button inside a frame layout, along with its drop zone and bubble
 * tip. The constructor builds a FloatingViewHolder whose drag callbacks drive the drop-zone hints,
 * hiding and per-activity position saving. It also subscribes to coin and activity-lifecycle
 * events and schedules initialize, which later shows the button with a first-time tip. Every show
 * passes through isShowCondition, which combines the global cashButtonStatus with the
 * isCloseCashButton flag set by dropping the button on the delete zone. A one-second
 * CountDownTimer, created only after the first layout post, retries show until the holder reports
 * the button shown.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.common.floating.FloatingViewHolder
import com.zenrovel.sdk.cashbutton.core.common.floating.IFloatingViewCallback
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowActivityLifecycleParcel
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.core.widget.tooltip.CashButtonOverlayBubbleTips
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentFloatingButtonBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.joda.time.DateTime

/**
 * Holds the button's visibility state and the shared flags. The holder, the vibration and the
 * event observer all use the activity taken from the constructor's context.
 */
internal class FloatingButtonLayout constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<AvtcbLyComponentFloatingButtonBinding>(context, attrs) {

    companion object {
        const val NAME = "FloatingButtonLayout"
        const val SHOW_LIMIT_COUNT = 1
    }

    /**
     * Both axes read the same dimension, so the footprint handed to FloatingViewHolder is square.
     */
    private val buttonSize: PointF
    /**
     * Chosen once at construction; -1 means no first-time tip, and showBubbleTips checks for it
     * before posting anything.
     */
    private val overlayTooltipMessageResID: Int
    private val eventListener: FlowerEventListener

    /**
     * Assigned only when the constructor's context is an Activity.
     */
    private lateinit var activity: Activity
    /**
     * Stays null until the block posted by initialize runs, so startTimer and stopTimer do nothing
     * before then.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set inside the posted block, so any position that actionFinished reports before that point
     * is not saved.
     */
    private var isInitialized: Boolean = false
    /**
     * Set true while the button hovers over the delete zone. isShowCondition reads it, so after a
     * drop there every show returns early until hide or show(needButtonAction = true) clears it.
     */
    var isCloseCashButton: Boolean = false
    /**
     * True when a retry expiry was already stored before this showing; in that case the first-time
     * tip is dismissed after closeInterval.
     */
    private var isOverlayBubbleTipsAutoClose = false

    /**
     * Receives taps on the inner button, because setOnClickListener is overridden to store the
     * listener here.
     */
    private var onButtonClickListener: OnClickListener? = null
    /**
     * Private and never reassigned in this class, so the bottom-sheet part of isShowCondition
     * always sees STATE_HIDDEN.
     */
    private var bottomBehaviorState: Int = BottomSheetBehavior.STATE_HIDDEN
    private var floatingViewHolder: FloatingViewHolder? = null


    init {
        this.buttonSize = PointF(
            context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size),
            context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size),
        )
        // The point-name tip takes priority; the overlay tip applies only when overlay buttons are
        // enabled in settings.
        this.overlayTooltipMessageResID = with(PrefRepository.Tips) {
            when {
                this.showCashButtonTips -> R.string.zenrovel_string_balloon_text
                this.showCashButtonOverlayTips && AppConstants.Setting.FloatingButton.useOverlayButton ->
                    R.string.zenrovel_string_balloon_cashbutton_overlay_tips

                else -> -1
            }
        }
        // Coin updates redraw the button. Lifecycle events arrive as a parcel whose event name
        // string is compared with Lifecycle.Event names. Any other action is ignored.
        this.eventListener = object : FlowerEventListener {
            override fun onAction(action: FlowerAction, extras: Bundle) {
                when (action) {
                    FlowerAction.ACTION_NAME_COIN_UPDATE -> {
                        LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_COIN_UPDATE" }
                        refresh()
                    }

                    FlowerAction.ACTION_NAME_ACTIVITY_LIFECYCLE -> {
                        (extras.extraParcel("flow-parcel:activity-lifecycle-parcel") as FlowActivityLifecycleParcel?)?.let { parcel ->
                            val activityTag = parcel.activityTag
                            val lifeCycleEvent = parcel.lifeCycleEvent
                            LogTracer.i { "$NAME -> FlowerAction.ACTION_NAME_ACTIVITY_LIFECYCLE -> { activityTag: $activityTag, lifeCycleEvent: $lifeCycleEvent }" }
                            when {
                                // Resume re-runs show, which returns early unless isShowCondition
                                // holds and restarts the timer if the holder is not showing.
                                lifeCycleEvent == Lifecycle.Event.ON_RESUME.name -> show(needShowCondition = false)
                                lifeCycleEvent == Lifecycle.Event.ON_PAUSE.name -> onPause()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        LogTracer.i { "$NAME -> init" }

        if (context is Activity) {
            this.activity = context
        }

        // Kept GONE until initialize switches it to INVISIBLE and the holder makes it visible.
        binding?.avtCpBaseOverlayCashButtonView?.visibility = View.GONE
        // A tip raises the button to full opacity while it is showing; dismissing the tip restores
        // the configured alpha.
        binding?.avtCpBaseOverlayBubbletips?.setOnDismissCallback {
            floatingViewHolder?.setButtonAlpha(AppConstants.Setting.FloatingButton.alpha)
        }
        binding?.avtCpBaseOverlayBubbletips?.setOnShowCallback {
            floatingViewHolder?.setButtonAlpha(1f)
        }
        // The holder is created only when both views exist. Every later call goes through
        // floatingViewHolder?., so without them the button simply does nothing.
        if (binding?.avtCpBaseOverlayCashButtonView != null && binding?.avtCpBaseDropZoneView != null) {
            floatingViewHolder = FloatingViewHolder(
                activity = activity,
                buttonView = binding!!.avtCpBaseOverlayCashButtonView,
                buttonViewSize = this@FloatingButtonLayout.buttonSize,
                holderView = this@FloatingButtonLayout,
                exitView = binding!!.avtCpBaseDropZoneView,
                actionCallback = object : IFloatingViewCallback {

                    // A tap goes through actionCashButton, which hides the button before the
                    // stored listener fires; the drag zone fades out over 400 ms and is then
                    // removed from layout.
                    override fun actionClick() {
                        actionCashButton()
                        binding?.avtCpBaseWrapDragZone?.animate()?.setDuration(400)?.alpha(0f)?.withEndAction {
                            binding?.avtCpBaseWrapDragZone?.visibility = View.GONE
                        }?.start()
                    }

                    // Leaving the delete zone clears the close mark and puts back the plain move
                    // hint.
                    override fun actionDropExit() {
                        this@FloatingButtonLayout.isCloseCashButton = false
                        binding?.avtCpBaseOverlayBubbletips?.dismiss()
                        binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_move_the_cash_button)
                        binding?.avtCpTvDropZoneInfoDescription?.setText("")
                        binding?.avtCpIvDropZoneDelete?.visibility = View.GONE
                    }

                    // Hovering over the delete zone marks the button for closing, switches to the
                    // hide title and description, shows the delete icon and gives a short buzz.
                    override fun actionDropOver() {
                        this@FloatingButtonLayout.isCloseCashButton = true
                        binding?.avtCpBaseOverlayBubbletips?.dismiss()
                        binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_title_hide_the_cash_button)
                        binding?.avtCpTvDropZoneInfoDescription?.setText(R.string.zenrovel_string_description_hide_the_cash_button)
                        binding?.avtCpIvDropZoneDelete?.visibility = View.VISIBLE
                        requestVibrate()
                    }

                    // Saves the final position keyed by the context's class name, so each activity
                    // keeps its own spot; getInitPositionX and getInitPositionY read the same key.
                    override fun actionFinished(position: PointF) {
                        if (this@FloatingButtonLayout.isInitialized) {
                            PrefRepository.FloatingButton.setPositionX(context.javaClass.name, position.x)
                            PrefRepository.FloatingButton.setPositionY(context.javaClass.name, position.y)
                            LogTracer.i {
                                """
                                paramPosition {
                                    X: ${position.x},
                                    Y: ${position.y}
                                },
                                viewPosition {
                                    X: ${binding?.avtCpBaseOverlayCashButtonView?.x},
                                    Y: ${binding?.avtCpBaseOverlayCashButtonView?.y}
                                },
                                savedPosition {
                                    X: ${PrefRepository.CashButton.positionX},
                                    Y: ${PrefRepository.CashButton.positionY}
                                }
                            """.trimIndent()
                            }
                        }
                    }

                    // Moving away resets the same state as actionDropExit, so a button dragged off
                    // the zone is no longer marked for closing.
                    override fun actionMove(position: PointF) {
                        this@FloatingButtonLayout.isCloseCashButton = false
                        binding?.avtCpBaseOverlayBubbletips?.dismiss()
                        binding?.avtCpTvDropZoneInfo?.setText(R.string.zenrovel_string_move_the_cash_button)
                        binding?.avtCpTvDropZoneInfoDescription?.setText("")
                        binding?.avtCpIvDropZoneDelete?.visibility = View.GONE
                    }

                    // Restores the configured alpha. The fade ends with GONE so the invisible drag
                    // zone stops taking part in layout.
                    override fun actionRelease(position: PointF) {
                        floatingViewHolder?.setButtonAlpha(AppConstants.Setting.FloatingButton.alpha)
                        binding?.avtCpBaseWrapDragZone?.animate()?.setDuration(400)?.alpha(0f)?.withEndAction {
                            binding?.avtCpBaseWrapDragZone?.visibility = View.GONE
                        }?.start()
                    }

                    // The drag zone fades in only while the button is shown; its alpha is set to 0
                    // first so the animation starts from transparent.
                    override fun actionStart(position: PointF) {
                        floatingViewHolder?.setButtonAlpha(1f)
                        binding?.avtCpBaseOverlayBubbletips?.dismiss()
                        if (isShow) {
                            binding?.avtCpBaseWrapDragZone?.alpha = 0f
                            binding?.avtCpBaseWrapDragZone?.visibility = View.VISIBLE
                            binding?.avtCpBaseWrapDragZone?.animate()?.setDuration(400)?.alpha(1f)?.start()
                        }
                    }

                    // Dropping into the zone hides the button. isCloseCashButton is still true
                    // from actionDropOver, so later shows are blocked.
                    override fun actionDropEnter() {
                        floatingViewHolder?.hide {
                            binding?.avtCpBaseWrapDragZone?.visibility = View.GONE
                        }
                    }
                }
            )
        }
        // Does nothing when the holder was not created.
        this.floatingViewHolder?.setAllowOverlayButton(AppConstants.Setting.FloatingButton.useOverlayButton)
        // Only the coin sync redraws the button; the other three syncs just log.
        AppDataStore.Coin.synchronization {
            refresh()
            LogTracer.i { "$NAME -> AppDataStore.Coin.synchronization" }
        }
        AppDataStore.CashBox.synchronization {
            LogTracer.i { "$NAME -> AppDataStore.CashBox.synchronization" }
        }
        AppDataStore.TicketCondition.synchronization {
            LogTracer.i { "$NAME -> AppDataStore.TicketCondition.synchronization" }
        }
        AppDataStore.RvTicketCondition.synchronization {
            LogTracer.i { "$NAME -> AppDataStore.RvTicketCondition.synchronization" }
        }
        // Because initialize posts its work, the button and its first-time tip appear only after
        // the view's next message-queue turn.
        initialize(false) { this.showWithBubbleTips() }
        LogTracer.i { "$NAME -> FlowerEventObserver create name : ${activity.javaClass.name}" }
        // Ties the lifecycle and coin listener to this activity.
        FlowerEventObserver.addObserveActivity(activity, this.eventListener)
    }

    /**
     * Returns the configured start X when nothing is saved for this context class, otherwise the
     * saved X. Both branches return the value unchanged, so a stored -999F comes back as -999F.
     */
    private fun getInitPositionX(): Float = when {
        !PrefRepository.FloatingButton.hasPositionValue(context::class.java.name) ->
            if (AppConstants.Setting.FloatingButton.startPositionX == -999F) -999F
            else AppConstants.Setting.FloatingButton.startPositionX

        else -> if (PrefRepository.FloatingButton.getPositionX(context::class.java.name) == -999F) -999F
        else PrefRepository.FloatingButton.getPositionX(context::class.java.name)
    }

    /**
     * Uses the same rules as getInitPositionX, applied to the Y coordinate.
     */
    private fun getInitPositionY(): Float = when {
        !PrefRepository.FloatingButton.hasPositionValue(context::class.java.name) ->
            if (AppConstants.Setting.FloatingButton.startPositionY == -999F) -999F
            else AppConstants.Setting.FloatingButton.startPositionY

        else -> if (PrefRepository.FloatingButton.getPositionY(context::class.java.name) == -999F) -999F
        else PrefRepository.FloatingButton.getPositionY(context::class.java.name)
    }

    /**
     * Example: with cashButtonStatus true, the sheet at STATE_HIDDEN and isCloseCashButton true
     * after a drop on the delete zone, the result is false.
     */
    private fun isShowCondition(): Boolean {
        LogTracer.i {
            """
                $NAME -> isShowCondition {
                    bottomBehaviorState: $bottomBehaviorState(${CashButtonSetting.cashButtonStatus}),
                    isShow: $isShow,
                    isCloseCashButton: $isCloseCashButton,
                    binding?.avtCpBaseOverlayCashButtonView.isVisible: ${binding?.avtCpBaseOverlayCashButtonView?.run { this.visibility == View.VISIBLE }} 
                }
            """.trimIndent()
        }
        return bottomBehaviorState == BottomSheetBehavior.STATE_HIDDEN && CashButtonSetting.cashButtonStatus && !isCloseCashButton
    }

    /**
     * cancel first removes any pending timer message, so calling start repeatedly restarts a
     * single countdown instead of running two.
     */
    private fun startTimer() {
        LogTracer.i { "$NAME -> startTimer()" }
        this.countDownTimer?.cancel()
        this.countDownTimer?.start()
    }

    /**
     * Cancelling stops onFinish from calling show again.
     */
    private fun stopTimer() {
        LogTracer.i { "$NAME -> stopTimer()" }
        this.countDownTimer?.cancel()
    }

    /**
     * Once initialized, it just runs callback at once, and needButtonAction is only logged.
     * Otherwise the button becomes INVISIBLE, and the timer and the initialized flag are set in a
     * post so they wait for the view to be attached.
     */
    fun initialize(needButtonAction: Boolean, callback: () -> Unit = {}) {
        if (this.isInitialized) {
            LogTracer.i {
                """
                    $NAME -> isInitialized {
                        needButtonAction: $needButtonAction
                    }
                    """.trimIndent()
            }
            callback()
            return
        }
        this.binding?.avtCpBaseOverlayCashButtonView?.visibility = View.INVISIBLE
        this.post {
            // With a 1000 ms total and a 1000 ms interval, onFinish fires about a second after
            // start and retries show; show's completion callback stops the timer once the holder
            // has displayed the button.
            this.countDownTimer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    LogTracer.i { "$NAME -> countDownTimer:onTick { millisUntilFinished: ${millisUntilFinished / 1000} }" }
                }

                override fun onFinish() {
                    LogTracer.i { "$NAME -> onFinish!" }
                    this@FloatingButtonLayout.show(needShowCondition = false)
                }
            }
            this.isInitialized = true
            callback()
        }
    }

    /**
     * Shows one of two tips: a server message held in prefs, or the first-time local tip chosen at
     * construction.
     */
    private fun showBubbleTips(
        isServerTips: Boolean = false,
    ) {
        // No tip appears during inspection or while the attendance guide popup is present.
        if (CashButtonSetting.inspecting) {
            return
        }
        if (AttendanceMissionHelper.hasGuidePopup) {
            return
        }
        if (isServerTips) {
            PrefRepository.Tips.run {
                if (this.showNotifyTips && this.messageNotifyTips.isNotEmpty()) {
                    // Posted so the target view is laid out first. The message and flag are
                    // cleared right after, so a server tip appears only once.
                    binding?.avtCpBaseOverlayBubbletips?.post {
                        with(PrefRepository.Tips) {
                            val messageText = this.messageNotifyTips
                            binding?.avtCpBaseOverlayBubbletips?.show(
                                targetView = binding?.avtCpBaseOverlayCashButtonView,
                                message = messageText,
                                position = CashButtonOverlayBubbleTips.BubbleTipPosition.AUTO,
                                delay = 1000L,
                            )
                            this.messageNotifyTips = ""
                            this.showNotifyTips = false
                        }
                    }
                }
            }
        } else {
            // Needs a resolved tip resource and a button that is currently shown.
            if (this.overlayTooltipMessageResID != -1 && isShow) {
                binding?.avtCpBaseOverlayCashButtonView?.post {
                    PrefRepository.Tips.run {
                        // The point-name tip is one-shot: its flag is cleared and a retry expiry
                        // of now plus dayInterval days is stored, so a dayInterval of 3 sets the
                        // expiry three days ahead. Auto-close applies only if an expiry existed
                        // before.
                        if (this.showCashButtonTips) {
                            this.showCashButtonTips = false
                            this@FloatingButtonLayout.isOverlayBubbleTipsAutoClose = this.hasShowCashButtonTipsRetryExpireDateTime
                            this.showCashButtonTipsRetryExpireDateTime = DateTime().plusDays(AppConstants.Setting.BubbleTip.dayInterval).millis
                            if (this@FloatingButtonLayout.isOverlayBubbleTipsAutoClose) binding?.avtCpBaseOverlayBubbletips?.postDelayed({
                                binding?.avtCpBaseOverlayBubbletips?.dismiss()
                            }, AppConstants.Setting.BubbleTip.closeInterval)
                        } else if (this.showCashButtonOverlayTips) {
                            this.showCashButtonOverlayTips = false
                        }
                    }
                    this.floatingViewHolder?.setButtonAlpha(1f)
                    // The overlay tip text is used as is; the other tip is passed through
                    // getInAppPointName.
                    val messageText = when (this.overlayTooltipMessageResID) {
                        R.string.zenrovel_string_balloon_cashbutton_overlay_tips -> context.getString(this.overlayTooltipMessageResID)

                        else -> context.getString(this.overlayTooltipMessageResID).getInAppPointName()
                    }
                    binding?.avtCpBaseOverlayBubbletips?.show(
                        targetView = binding?.avtCpBaseOverlayCashButtonView,
                        message = messageText,
                        position = CashButtonOverlayBubbleTips.BubbleTipPosition.AUTO,
                        delay = 1000L
                    )
                }
            }
        }
    }

    /**
     * Acts only while the button is shown. The listener runs in hide's completion, so it sees the
     * button already hidden and the tip dismissed.
     */
    private fun actionCashButton() {
        if (isShow) {
            hide {
                binding?.avtCpBaseOverlayBubbletips?.dismiss()
                onButtonClickListener?.onClick(binding?.avtCpBaseOverlayCashButtonView)
            }
        }
    }

    /**
     * The close flag is written only after the holder's hide completes; the default false clears
     * any earlier mark from the delete zone.
     */
    fun hide(isCloseCashButton: Boolean = false, hideCallback: () -> Unit = {}) {
        LogTracer.i { "$NAME -> hide()" }
        this.floatingViewHolder?.hide {
            this.isCloseCashButton = isCloseCashButton
            binding?.avtCpBaseOverlayBubbletips?.dismiss()
            hideCallback()
        }
    }

    /**
     * needButtonAction clears the close mark before the condition check, so an explicit request
     * can bring the button back after a drop-close. The timer starts as a fallback when the button
     * is not shown. If the button is already VISIBLE, callback is skipped. Otherwise the holder
     * shows it at the initial position with the configured alpha, then runs callback and stops the
     * timer.
     */
    fun show(
        needShowCondition: Boolean = true,
        needButtonAction: Boolean = false,
        callback: () -> Unit = {},
    ) {
        LogTracer.i {
            """
                $NAME -> show@ButtonView {
                    x: ${binding?.avtCpBaseOverlayCashButtonView?.x},
                    y: ${binding?.avtCpBaseOverlayCashButtonView?.y},
                    isVisible: ${binding?.avtCpBaseOverlayCashButtonView?.run { this.visibility == View.VISIBLE }}
                }
                """.trimIndent()
        }
        if (needButtonAction) {
            this.isCloseCashButton = false
        }
        if (isShowCondition().not()) {
            return
        }
        if (!isShow) {
            LogTracer.i { "$NAME -> show() { timer::Start }" }
            startTimer()
        }
        if (binding?.avtCpBaseOverlayCashButtonView?.run { this.visibility == View.VISIBLE } == true) {
            LogTracer.i { "$NAME -> state { already show button }" }
        } else {
            this.floatingViewHolder?.show(
                alpha = AppConstants.Setting.FloatingButton.alpha,
                position = PointF(getInitPositionX(), getInitPositionY()),
                showCallback = {
                    callback()
                    stopTimer()
                }
            )
        }
    }

    /**
     * Redraws the button's content and state; during inspection it also dismisses any open tip.
     */
    fun refresh() {
        binding?.avtCpBaseOverlayCashButtonView?.run {
            this.requestRefresh()
            this.updateButtonState()
        }
        if (CashButtonSetting.inspecting) {
            binding?.avtCpBaseOverlayBubbletips?.dismiss()
        }
    }

    /**
     * Overridden to set the shared configured alpha, which every later restore uses, and to apply
     * it to the inner button instead of to this layout.
     */
    override fun setAlpha(alpha: Float) {
        AppConstants.Setting.FloatingButton.alpha = alpha
        this.floatingViewHolder?.setButtonAlpha(alpha)
        binding?.avtCpBaseOverlayCashButtonView?.isUseCustomAlpha = true
    }

    /**
     * Overridden so clicks come only from the inner button through actionCashButton, never from
     * taps on the layout itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.onButtonClickListener = listener
    }

    /**
     * API 26 and above use VibrationEffect with default amplitude; older versions use the plain
     * duration overload.
     */
    private fun requestVibrate() {
        // Vibrate for 35 milliseconds
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?)?.vibrate(
                    VibrationEffect.createOneShot(
                        35,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )

            else -> {
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?)?.vibrate(35)
            }
        }
    }

    /**
     * False when no holder was created.
     */
    val isShow: Boolean
        get() = this.floatingViewHolder?.isShow() == true

    /**
     * Paired with onResume so the retry timer stops while the activity is paused.
     */
    fun onPause() {
        stopTimer()
    }

    fun onResume() {
        startTimer()
    }

    /**
     * Shows only the server tip and never shows the button; nothing happens while the show
     * conditions fail.
     */
    fun showServerBubbleTips() {
        if (isShowCondition()) {
            showBubbleTips(
                isServerTips = true
            )
        }
    }

    /**
     * show runs its callback only when the holder actually displays the button, so the tip is
     * skipped when the button was already visible.
     */
    fun showWithBubbleTips() {
        if (isShowCondition()) {
            show {
                showBubbleTips(
                    isServerTips = false,
                )
            }
        }
    }
}
