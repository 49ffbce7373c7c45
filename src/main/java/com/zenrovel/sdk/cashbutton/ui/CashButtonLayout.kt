/*
 * Builds the cash button overlay on the host activity and routes everything that happens to it.
 * The constructor attaches the view to the content frame and wires the bottom-sheet dashboard. It
 * then subscribes to flower events and landing broadcasts, shows the overlay button and starts a
 * coin synchronization. Events and broadcasts arrive in onFlowerAction and the landing receiver,
 * which refresh the button, hide the dashboard or open a landing. The host must forward back,
 * pause, resume and destroy through the matching methods, and innerOnDestroy undoes the
 * subscriptions and detaches the view.
 */
package com.zenrovel.sdk.cashbutton.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonBackPressedListener
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.ICashButtonViewStateListener
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.common.BubbleTipsHelper
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.common.TutorialHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BroadcastDataParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.widget.CashButtonInspectionBottomView
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashButtonBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * The cash button of a host screen: the floating button, the dashboard sheet it opens, and the
 * popups and ads around them. It lays itself over the activity's content view.
 */
class CashButtonLayout(
    val activity: Activity,
    private val withInVisibleStart: Boolean = false,
    private val callback: ICashButtonCallback? = null,
) : BaseFrameLayout<AvtcbLyCashButtonBinding>(activity) {

    /**
     * Reported to the callback from onBottomSheetStateChanged; HIDDEN is also the value clickState
     * starts with and is reset to.
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        HIDDEN
    }

    companion object {
        /**
         * Also the key under which eventListener is registered with FlowerEventObserver and later
         * cleared.
         */
        const val NAME = "CashButtonLayout"

        /**
         * A tracking-limited ADID is pointed out at most once an hour.
         */
        private const val ADID_COOL_TIME = 60 * 60 * 1000

        /**
         * The layout reaches the callback once login and the app popups are done; an SDK that is
         * not initialized or is snoozed gets null.
         */
        fun init(
            ownerActivity: Activity,
            callback: ICashButtonCallback,
            useOverlay: Boolean = AppConstants.Setting.CashButton.useOverlayButton,
            useStartup: Boolean = false,
            startPositionX: Float = AppConstants.Setting.CashButton.startPositionX,
            startPositionY: Float = AppConstants.Setting.CashButton.startPositionY,
        ) {
            // The parameter defaults read the current AppConstants values, so omitted arguments
            // keep whatever was stored before.
            LogTracer.i(message = InitLogMessage(useOverlay, startPositionX, startPositionY))
            // The settings are written before the status check, so they persist even when the call
            // ends early with null.
            AppConstants.Setting.CashButton.apply {
                this.useOverlayButton = useOverlay
                this.startPositionX = startPositionX
                this.startPositionY = startPositionY
            }
            LogTracer.i(message = InitializedStatusLogMessage)
            // An SDK that is not initialized, or whose cashButtonStatus is false, yields
            // onSuccess(null), and no layout is built.
            if (!CashButtonSetting.isInitialized || !CashButtonSetting.cashButtonStatus) {
                callback.onSuccess(null)
                return
            }
            LogTracer.i(message = if (useStartup) LogWithInvisibleStart.instance else VisibleStartLog.instance)
            // useStartup picks which log line is written and is passed on to InitAction.
            InitAction(ownerActivity, callback, useStartup).invoke()
        }
    }

    /**
     * Public and mutable; inside this class it is only reset to HIDDEN when the sheet hides.
     */
    var clickState: State = State.HIDDEN

    /**
     * Stays null when binding is null, so hideDashBoard then does nothing and onBackPressed always
     * answers true.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        private set

    /**
     * Built from the fly-coin views in the init block and cancelled in innerOnDestroy.
     */
    internal var coinFlyAnimator: CoinFlyAnimator? = null
        private set

    /**
     * Read only by setCashButtonShow for the guide popup, so a view set after the constructor ran
     * matters only to a later setCashButtonShow call.
     */
    private var customCashButtonView: View? = null
    /**
     * Receives the coin balance as text on each coin update.
     */
    private var customCoinCallback: ((String) -> Unit)? = null
    /**
     * Lets unregisterLandingReceiver run only after a successful registration, and at most once.
     */
    private var isLandingReceiverRegistered = false

    /**
     * Only logs the state; the init block hands it to setCashButtonShow.
     */
    private val viewStateListener = object : ICashButtonViewStateListener {
        override fun onViewStateChanged(isShowing: Boolean) {
            LogTracer.i { "$NAME -> onViewStateChanged { isShowing: $isShowing }" }
        }
    }

    /**
     * The extras bundle is ignored; the action alone selects the reaction.
     */
    private val eventListener = FlowerEventListener { action, _ ->
        LogTracer.i(message = FlowerActionLog(action))
        onFlowerAction(action)
    }

    /**
     * Registered as not exported, so it reacts only to broadcasts from within the app or the
     * system.
     */
    private val landingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                FlowerBroadcast.ACTION_NAME_DASH_BOARD_LANDING -> showDashBoard()
                FlowerBroadcast.ACTION_NAME_LANDING -> {
                    LogTracer.i(message = LogLanding.instance)
                    // A landing intent without a parcel under the parcel:broadcast key is ignored.
                    intent.extras?.getParcelable<BroadcastDataParcel>("parcel:broadcast")?.let {
                        landing(it.landingType, it.landingDetail)
                    }
                }
            }
        }
    }

    /**
     * The view joins the content frame first, so it spans the host's whole screen. When binding is
     * null, only the subscriptions, the button display and synchronization run.
     */
    init {
        (activity.findViewById<ViewGroup>(android.R.id.content))?.addView(
            this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        binding?.let { binding ->
            bottomSheetBehavior = BottomSheetBehavior<View>().apply {
                (binding.avtCpBaseBottomSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = this
                // Hideable and skipping the collapsed state, the sheet moves only between hidden
                // and expanded, and it starts hidden.
                isHideable = true
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        LogTracer.i(message = BottomSheetStateLog(newState))
                        onBottomSheetStateChanged(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // slideOffset runs from -1 when hidden to 1 when expanded, so the banner
                        // and popup get values from -2 up to 0; a fully open sheet passes 0.
                        binding.avtCpBaseMediationBanner.updateOffset(slideOffset - 1)
                        binding.avtCpBaseBottomSheetPopup.updateOffset(slideOffset - 1)
                    }
                })
            }
            binding.avtCpBaseDashboardContents.init(activity)
            // Tapping the dimmed background closes the sheet.
            binding.avtCpBaseViewBackgroundActionLayer.setOnClickListener { hideDashBoard() }
            binding.avtCpBaseOverlayCashButton.setOnClickListener { actionCashButton() }
            binding.avtCpBaseInspectionView.setEventCallback(object : CashButtonInspectionBottomView.CashButtonInspectionViewCallback {
                override fun onSynchronization(isSynchronized: Boolean) {
                    LogTracer.i(message = SynchronizationLogger(needButtonAction = isSynchronized))
                    // Any result from the inspection view, true or false, starts a new coin
                    // synchronization.
                    synchronization()
                }
            })
            coinFlyAnimator = CoinFlyAnimator(
                activity = activity,
                coinText = binding.avtCpBaseTvFlyCoin,
                flyCoinView = binding.avtCpBaseIvFlyCoin,
            )
        }
        // Registered forever, so it stays until innerOnDestroy clears it by NAME.
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
        registerLandingReceiver()
        // Shows the overlay button along one of the three paths in setCashButtonShow.
        setCashButtonShow(viewStateListener)
        // Its completion runs the coin-update branch, which redraws the button and feeds the
        // custom-button callback.
        synchronization()
    }

    /**
     * Takes the coin balance the server holds for the logged-in user, then redraws the buttons with it.
     */
    private fun synchronization() = AppDataStore.Coin.synchronization { onFlowerAction(FlowerAction.ACTION_NAME_COIN_UPDATE) }

    // region dashboard
    fun showDashBoard() {
        LogTracer.i(message = DashBoardLog)
        // When isAlive is false nothing opens.
        if (activity.isAlive.not()) return
        // Differs from actionCashButton only in the true passed to ClickExpandAction and the log
        // line.
        ClickExpandAction(this).invoke(true)
        expandDashBoard()
    }

    fun hideDashBoard() {
        // The resulting HIDDEN state is handled in onBottomSheetStateChanged, which resets
        // clickState and closes the contents.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun expandDashBoard() {
        binding?.avtCpBaseDashboardContents?.apply {
            // Items are loaded before the state change, so the contents are filled when the sheet
            // reaches EXPANDED and opened() runs.
            loadItems()
            loadLinearView()
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onBottomSheetStateChanged(newState: Int) {
        // Every state, including dragging and settling, reaches the overlay button and the popup;
        // only the three states below reach the callback.
        binding?.avtCpBaseOverlayCashButton?.onStateChanged(newState)
        binding?.avtCpBaseBottomSheetPopup?.onStateChanged(newState)
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding?.avtCpBaseDashboardContents?.opened()
                callback?.onDashBoardStateChange(State.EXPANDED)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> callback?.onDashBoardStateChange(State.COLLAPSED)

            BottomSheetBehavior.STATE_HIDDEN -> {
                clickState = State.HIDDEN
                // The tap-to-close background layer goes away with the sheet.
                binding?.avtCpBaseViewBackgroundActionLayer?.visibility = View.GONE
                binding?.avtCpBaseDashboardContents?.apply {
                    closeTips()
                    hide()
                }
                callback?.onDashBoardStateChange(State.HIDDEN)
            }
        }
    }

    fun showDashBoardBubbleTips() {
        // Tips appear only when BubbleTipsHelper reports some, and only inside the dashboard
        // contents.
        if (BubbleTipsHelper.hasTips) {
            binding?.avtCpBaseDashboardContents?.showTips()
        }
    }
    // endregion

    // region cash button
    /**
     * The overlay button's click: the dashboard opens and one coin is turned into cash.
     */
    fun actionCashButton() {
        if (activity.isAlive.not()) return
        // Same path as showDashBoard except for the false passed to ClickExpandAction.
        ClickExpandAction(this).invoke(false)
        expandDashBoard()
    }

    /**
     * Inspection and an unverified login are shown by the inspection view instead of the action.
     */
    fun actionCashButtonTask() {
        // The answer comes through a callback; when an error case is found, the inspection view
        // keeps it and no action follows.
        binding?.avtCpBaseInspectionView?.hasErrorCaseCheck { hasError ->
            LogTracer.i(message = InspectionStateMessage(hasError, this))
            if (!hasError) {
                actionCashButton()
            }
        }
    }

    /**
     * Saves the collected coins; the callback gets the coin balance once the coin has flown, which
     * picks the popup ad.
     */
    fun actionCashAcquire(callback: (Int) -> Unit) {
        LogTracer.i(message = PrivateDnsLog)
        // With no coins the callback is never invoked, so callers must not wait on it.
        if (AppDataStore.Coin.balance <= 0) {
            return
        }
        // CoinFlyAction gets this layout and the callback, and it handles the save result.
        AppDataStore.Coin.requestSaveCoin(activity, CoinFlyAction(this, callback))
    }

    internal fun setCashButtonShow(listener: ICashButtonViewStateListener) {
        // Without binding nothing is shown and the listener is never told.
        val overlay = binding?.avtCpBaseOverlayCashButton ?: run {
            LogTracer.i("setCashButtonShow", LogOverlayNullOne.instance)
            return
        }
        LogTracer.i("setCashButtonShow", LogOverlayButtonInitCheck.instance)
        // An already initialized button is just shown again, and the listener hears the outcome
        // through PostViewStateTask.
        if (overlay.isInitialized) {
            LogTracer.i("setCashButtonShow", LogOverlayButtonShowForce.instance)
            overlay.show(isManual = true, callback = PostViewStateTask(this, listener))
            return
        }
        // An invisible start initializes the button with false and skips the guide popup. A normal
        // start lets the guide popup run first and initializes through OverlayInitCallback.
        if (withInVisibleStart) {
            LogTracer.i("setCashButtonShow", LogShowCashButtonC0.instance)
            overlay.initialize(false, ShowOverlayCashButtonTask(overlay, this, listener))
        } else {
            LogTracer.i("setCashButtonShow", LogShowCashButtonB0.instance)
            LogTracer.i("setCashButtonShow", LogHasGuidePopup.instance)
            AttendanceMissionHelper.showGuidePopup(
                parentView = this,
                activity = activity,
                customCashButtonView = customCashButtonView,
                callback = OverlayInitCallback(overlay, this, listener),
            )
        }
    }

    internal fun postCashButtonViewState(listener: ICashButtonViewStateListener) {
        // Posting defers the read until queued UI work has run, so isShow reflects a show or hide
        // just started; a missing binding reports false.
        post {
            listener.onViewStateChanged(binding?.avtCpBaseOverlayCashButton?.isShow() ?: false)
        }
    }

    fun setCustomCashButton(customView: View?, callback: (String) -> Unit) {
        // The balance is sent at once and again on every coin update; for example, a balance of
        // 1200 reaches the callback as "1200".
        customCashButtonView = customView
        customCoinCallback = callback
        sendCustomButtonEvent()
    }

    fun sendCustomButtonEvent() {
        // Nothing happens until setCustomCashButton has supplied a callback.
        customCoinCallback?.invoke(AppDataStore.Coin.balance.toString())
    }

    fun setCashButtonHide() {
        LogTracer.i(message = SetCashButtonHideLog.instance)
        // Hides only the overlay button; the dashboard and popups stay as they are.
        binding?.avtCpBaseOverlayCashButton?.hide()
    }
    // endregion

    // region popups
    /**
     * Checks the device's advertising ID before anything that pays out, then lets callback go on.
     */
    fun deviceInfoAgreementToast(callback: () -> Unit) {
        LogTracer.i(message = FirstAdidCheckLog.instance)
        // ADID_COOL_TIME is 60 * 60 * 1000 = 3,600,000 ms, and AdidCheckCallback gets it together
        // with callback and this layout.
        PlatformDeviceManager.retrieveDeviceADID(activity, AdidCheckCallback(ADID_COOL_TIME, callback, this))
    }

    /**
     * The tutorial comes before the server's popups.
     */
    fun showPriorityPopups(callback: () -> Unit) {
        // callback runs only when TutorialHelper.check completes.
        TutorialHelper.check(activity) { callback() }
    }
    // endregion

    // region events
    private fun onFlowerAction(action: FlowerAction) {
        // Actions not listed here are ignored. Withdraw, unauthorized and forbidden all end in
        // unAuthenticated.
        when (action) {
            FlowerAction.ACTION_NAME_COIN_UPDATE -> {
                binding?.avtCpBaseOverlayCashButton?.refresh()
                sendCustomButtonEvent()
            }

            // For cash only the dashboard balance changes; the overlay button is not refreshed.
            FlowerAction.ACTION_NAME_CASH_UPDATE -> binding?.avtCpBaseDashboardContents?.updateBalance(AppDataStore.Cash.balance)
            FlowerAction.ACTION_NAME_PROFILE_UPDATE -> LogTracer.i(message = UpdateProfileLog.instance)
            FlowerAction.ACTION_NAME_MENU_ON_MARK -> {
                LogTracer.i(message = UpdateMenuLog.instance)
                binding?.avtCpBaseDashboardContents?.bindTabOnMark()
            }

            FlowerAction.ACTION_NAME_CASH_BUTTON_DISMISS -> {
                LogTracer.i(message = UpdateDismissLog.instance)
                hideDashBoard()
            }

            FlowerAction.ACTION_NAME_SIGN_UP -> LogTracer.i(message = SignUpLog)
            FlowerAction.ACTION_NAME_WITHDRAW -> {
                LogTracer.i(message = WithdrawLog)
                unAuthenticated()
            }

            FlowerAction.ACTION_NAME_UNAUTHORIZED -> unAuthenticated()
            FlowerAction.ACTION_NAME_INSPECTION -> {
                LogTracer.i(message = LogInspection.instance)
                hideDashBoard()
                binding?.avtCpBaseOverlayCashButton?.refresh()
            }

            FlowerAction.ACTION_NAME_NEED_PHONE_VERIFICATION -> {
                LogTracer.i(message = LogNeedPhoneVerification.instance)
                hideDashBoard()
            }

            FlowerAction.ACTION_NAME_FORBIDDEN -> {
                LogTracer.i(message = ForbiddenLog.instance)
                unAuthenticated()
            }

            FlowerAction.ACTION_NAME_NOTIFY_TIPS -> {
                LogTracer.i(message = NotifyTipsLog)
                // Server tips go to the overlay button, whereas attendance tips go into the
                // dashboard contents.
                binding?.avtCpBaseOverlayCashButton?.showServerBubbleTips()
            }

            FlowerAction.ACTION_NAME_ATTENDANCE_BOX_AVAILABLE -> LogTracer.i(message = AttendanceBoxLog)
            FlowerAction.ACTION_NAME_ATTENDANCE_BOX_SHOW_TIPS -> {
                LogTracer.i(message = LogShowAttendanceBoxTips.instance)
                showDashBoardBubbleTips()
            }

            else -> Unit
        }
    }

    /**
     * Without a valid account nothing of the cash button stays on screen.
     */
    private fun unAuthenticated() {
        // Hides the popup ads, dashboard tips, overlay button and sheet, but keeps the receiver
        // and observer, so later events still arrive; innerOnResume calls show() on the overlay
        // again.
        LogTracer.i(message = UnAuthenticatedLog)
        LogTracer.i(message = HideHandlerLog.instance)
        LogTracer.i(message = HidePopupsLog.instance)
        binding?.avtCpBasePopupAdsView?.hide()
        LogTracer.i(message = HideBubbleTipLog.instance)
        binding?.avtCpBaseDashboardContents?.closeTips()
        LogTracer.i(message = HideButtonLog.instance)
        binding?.avtCpBaseOverlayCashButton?.hide()
        LogTracer.i(message = HideDockLog.instance)
        hideDashBoard()
    }

    private fun landing(landingType: AppLandingType, landingDetail: String) {
        // Nothing opens on an activity whose isAlive is false; the sheet is hidden before
        // LandingHelper navigates.
        if (activity.isAlive.not()) return
        hideDashBoard()
        LandingHelper.executeLanding(activity, landingType, landingDetail)
    }

    private fun registerLandingReceiver() {
        // Any registration error is only logged, and the flag then stays false.
        runCatching {
            val filter = IntentFilter().apply {
                addAction(FlowerBroadcast.ACTION_NAME_DASH_BOARD_LANDING)
                addAction(FlowerBroadcast.ACTION_NAME_LANDING)
            }
            // Android 13 and later take the not-exported flag directly, while ContextCompat
            // applies the same flag on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(landingReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                ContextCompat.registerReceiver(activity, landingReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
            isLandingReceiverRegistered = true
        }.onFailure {
            LogTracer.e(message = ReceiverRegisterErrorLog(it))
        }
    }

    private fun unregisterLandingReceiver() {
        if (!isLandingReceiverRegistered) return
        runCatching {
            // The flag drops before the call, so even a failing unregister is not tried again.
            isLandingReceiverRegistered = false
            activity.unregisterReceiver(landingReceiver)
        }.onFailure {
            LogTracer.e(message = UnregisterReceiverErrorLog(it))
        }
    }
    // endregion

    // region host lifecycle
    /**
     * An open dashboard is closed first; only then may the host finish.
     */
    fun onBackPressed(listener: ICashButtonBackPressedListener) {
        // Only a fully expanded sheet consumes the press: the sheet closes and the listener gets
        // false. In any other state the listener gets true.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            hideDashBoard()
            listener.onBackPressed(false)
        } else {
            listener.onBackPressed(true)
        }
    }

    fun innerOnPause() {
        // A throw in any step skips the remaining steps of this block and is only logged.
        runCatching {
            binding?.avtCpBaseOverlayCashButton?.onPause()
            binding?.avtCpBaseDashboardContents?.onPause()
            binding?.avtCpBaseMediationBanner?.onPause()
            binding?.avtCpBasePopupAdsView?.onPause()
        }.onFailure { LogTracer.e(message = LogActivityPauseError(it)) }
    }

    fun innerOnResume() {
        runCatching {
            LogTracer.i(message = ButtonShowLog.instance)
            binding?.avtCpBaseOverlayCashButton?.onResume()
            // show() is called on every resume, right after onResume.
            binding?.avtCpBaseOverlayCashButton?.show()
            binding?.avtCpBaseDashboardContents?.onResume()
            binding?.avtCpBaseMediationBanner?.onResume()
            binding?.avtCpBasePopupAdsView?.onResume()
        }.onFailure { LogTracer.e(message = LogActivityResumedError(it)) }
    }

    fun innerOnDestroy() {
        runCatching {
            // Receiver and observer go first, so no broadcast or event reaches views being
            // released; the view leaves its parent before onClearView runs.
            unregisterLandingReceiver()
            FlowerEventObserver.clearForeverObserver(NAME)
            coinFlyAnimator?.cancel()
            binding?.avtCpBaseDashboardContents?.onDestroy()
            binding?.avtCpBaseMediationBanner?.release()
            binding?.avtCpBasePopupAdsView?.release()
            binding?.avtCpBaseOverlayCashButton?.onDestroy()
            (parent as? ViewGroup)?.removeView(this)
            onClearView()
        }.onFailure { LogTracer.e(message = LogActivityDestroyedError(it)) }
    }
    // endregion
}
