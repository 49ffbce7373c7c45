/*
 * Runs a tap-to-open cash box screen. onCreate builds a BoxAnimator and a BoxViewHelper for the
 * cash box. Unless the always-finish-activities setting is on, the helper checks the ad network
 * and settings first. Its callback then wires the close button, syncs AppDataStore.CashBox, picks
 * BOX_WELCOME or BOX, and enters BOX_READY. When the helper calls setBoxViewCallback, boxStep
 * moves to boxType, and setCashBoxView attaches the touch handlers. Taps raise the wave gauge: one
 * level shows a popup ad and another claims the reward from the server, which moves boxStep to
 * BOX_OPEN_COMPLETE. A local broadcast receiver finishes the screen on close or landing
 * broadcasts.
 */
package com.zenrovel.sdk.cashbutton.ui.common.cashbox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueueFactory
import com.zenrovel.sdk.cashbutton.core.common.BoxViewHelper
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxStatusType
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxViewType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUse
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiCashBox
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashBoxAcquireActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.boxAnimator.BoxAnimator

class CashBoxViewActivity : AppBaseActivity<AvtcbLyCashBoxAcquireActivityBinding>() {

    // Cash Box
    lateinit var boxType: BoxStatusType
    /**
     * Screen stage that drives setCashBoxView, the close button and the failure dialog. It moves
     * from BOX_NON_INITIALIZED to BOX_READY in initializeBoxView, then to boxType through
     * setBoxViewCallback, then to BOX_OPEN_COMPLETE after a successful use call. boxType is
     * lateinit and is only assigned inside the CashBox synchronization callback. Any
     * setCashBoxView call before that assignment would throw UninitializedPropertyAccessException
     * when it reads boxType.
     */
    var boxStep: BoxStatusType = BoxStatusType.BOX_NON_INITIALIZED
    private var cashBoxAnimator: BoxAnimator? = null
    /**
     * Read once when the activity object is constructed, so later changes in AppDataStore are not
     * seen by this screen.
     */
    val showCashBoxInterstitial: Boolean = AppDataStore.CashBox.showInterstitial

    // Cash Box Helper
    internal var cashBoxViewHelper: BoxViewHelper? = null

    // Action
    private var allowExcludeNetwork = false
    /**
     * Gate for the popup close button. showPopupAD resets it to false and schedules it back to
     * true after the configured close delay, so early taps on the close icon do nothing.
     */
    private var isPopupCloseCondition = false

    /**
     * Finishes the screen when any of the three LandingHelper actions arrives. The same three
     * actions are registered in onCreate, and this check filters again by action.
     */
    private val closeActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == LandingHelper.Broadcaster.CLOSE_BOX
                || intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX_VIEW
                || intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX
            ) {
                LogTracer.i { "${activityName} -> closeActionReceiver(${intent?.action})::finish()" }
                // Defers finish to a later main-looper message instead of calling it from inside
                // onReceive.
                Handler(mainLooper).post {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let {
            // Show Cash Box View
            val animator = BoxAnimator(
                activity = this@CashBoxViewActivity,
                boxType = BoxViewType.CASH_BOX,
                boxImg = it.avtCpCbaaIvCashBox,
                welcomeMessageView = binding?.avtCpCbaaIvWelecomMessage
            )
            this.cashBoxAnimator = animator
            this.cashBoxViewHelper = BoxViewHelper(
                activity = this@CashBoxViewActivity,
                boxViewType = BoxViewType.CASH_BOX,
                adQueueType = Pair(ADQueueFactory.ADQueueType.CASH_BOX_OPEN, ADQueueFactory.ADQueueType.CASH_BOX_CLOSE),
                popupADPlacementType = PopupADCoordinator.PlacementType.CASH_BOX,
                boxAnimator = animator,
                loadingDialog = this@CashBoxViewActivity.loadingDialog,
                popupADSuccessCallback = { view, adNetworkCheck ->
                    requestPopupADSuccessResult(view, adNetworkCheck)
                },
                setBoxViewCallback = {
                    boxStep = boxType
                    this@CashBoxViewActivity.setCashBoxView()
                }
            )
            // With the always-finish-activities developer setting on, the helper handles the
            // screen and no receiver is registered. The runCatching in onDestroy then absorbs the
            // unregister call for a receiver that was never registered.
            if (PlatformExtension.isAlwaysFinishActivitiesEnabled(context = this)) {
                cashBoxViewHelper?.actionAlwaysActivityFinished()

            } else {
                cashBoxViewHelper?.checkADNetworkAndADSettings {
                    // 광고 데이터 요청 시 처리
                    cashBoxAnimator?.setBoxWaveLevel(10000)
                    cashBoxAnimator?.setBoxAnimationDrawable(R.drawable.avtcb_ic_cashbox)
                    it.avtCpCbaaIvPageClose.setOnClickWithDebounce {
                        // Close taps are ignored while the popup ad container is visible.
                        if (it.avtCpCbaaLyPopupAdsContainer.isVisible) return@setOnClickWithDebounce
                        // After the box is opened, leaving goes through the helper's exit ad,
                        // passing whether an interstitial should show. If the helper is already
                        // null, the screen just finishes. Before opening, the screen finishes with
                        // no ad.
                        if (boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                            cashBoxViewHelper?.let { helper ->
                                helper.exitActivityAD(showCashBoxInterstitial)
                            } ?: this@CashBoxViewActivity.finish()
                        } else {
                            finish()
                        }
                    }
                    // Box state is refreshed before choosing the type. The isFirst flag decides
                    // between the welcome variant and the normal box, and initializeBoxView must
                    // run after boxType is set.
                    AppDataStore.CashBox.synchronization {
                        this@CashBoxViewActivity.boxType = if (AppDataStore.CashBox.isFirst) BoxStatusType.BOX_WELCOME else BoxStatusType.BOX
                        this@CashBoxViewActivity.initializeBoxView()
                    }
                }
                // The receiver-flags overload exists from API 33. RECEIVER_NOT_EXPORTED limits
                // delivery to broadcasts sent from inside this app; older versions use the
                // two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intentFilter = IntentFilter().apply {
                        addAction(LandingHelper.Broadcaster.CLOSE_BOX)
                        addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX_VIEW)
                        addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX)
                    }
                    registerReceiver(closeActionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(closeActionReceiver, IntentFilter().apply {
                        addAction(LandingHelper.Broadcaster.CLOSE_BOX)
                        addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX_VIEW)
                        addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX)
                    })
                }
            }
        }
    }

    /**
     * Releases the banner, animator and helper, and nulls them, before unregistering. All steps
     * share one runCatching, so an exception stops the remaining steps and is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            binding?.let { theBinding ->
                theBinding.avtCpCbaaLinearBannerView?.release()
            }
            this@CashBoxViewActivity.cashBoxAnimator?.clear()
            this@CashBoxViewActivity.cashBoxAnimator = null
            this@CashBoxViewActivity.cashBoxViewHelper?.onDestroy()
            this@CashBoxViewActivity.cashBoxViewHelper = null
            unregisterReceiver(closeActionReceiver)
        }.onFailure { exception ->
            LogTracer.e { "$activityName -> onDestroy -> Exception { $exception }" }
        }
    }

    /**
     * Pauses the banner and the helper. Failures are swallowed silently, without logging.
     */
    override fun onPause() {
        super.onPause()
        runCatching {
            binding?.let { theBinding ->
                theBinding.avtCpCbaaLinearBannerView?.onPause()
            }
            this@CashBoxViewActivity.cashBoxViewHelper?.onPause()
        }
    }

    /**
     * The popup ad container is hidden on every resume, so returning from another screen never
     * leaves a stale popup covering the box.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.let { theBinding ->
                theBinding.avtCpCbaaLinearBannerView?.onResume()
                theBinding.avtCpCbaaLyPopupAdsContainer.toVisible(false)
            }
            this@CashBoxViewActivity.cashBoxViewHelper?.onResume()
        }
    }

    /**
     * Back press is disabled; the screen closes only through the close button, the open-app
     * button, the error dialog or the close broadcasts.
     */
    override fun onBackPressed() = Unit

    //region Methods

    private fun initializeBoxView() {
        // The welcome message shows only for the first-ever box. setCashBoxView later recomputes
        // this visibility from boxType.
        binding?.let { it.avtCpCbaaIvWelecomMessage?.toVisible(AppDataStore.CashBox.isFirst) }
        boxStep = BoxStatusType.BOX_READY
        this@CashBoxViewActivity.setCashBoxView()
        // The interstitial is requested only once the box view is in its ready state.
        this@CashBoxViewActivity.cashBoxViewHelper?.requestInterstitial()
    }

    /**
     * Popup-ad success callback from BoxViewHelper. adNetworkCheck is stored in
     * allowExcludeNetwork, which later chooses the popup margin and whether the close-position
     * icon shows. The popup is hidden and its content emptied before the new ad view is queued for
     * adding.
     */
    private fun requestPopupADSuccessResult(view: View, adNetworkCheck: Boolean) {
        allowExcludeNetwork = adNetworkCheck
        binding?.let { it.avtCpCbaaLyPopupAdsContainer?.toVisible(false) }
        binding?.let { it.avtCpCbaaLyPopupAdsContent?.removeAllViews() }
        val count = binding?.avtCpCbaaLyPopupAdsContent?.childCount
        count?.let {
            for (i in 0 until it) {
                val view: View? = binding?.avtCpCbaaLyPopupAdsContent?.getChildAt(i)
                view?.let {
                    binding?.let { it.avtCpCbaaLyPopupAdsContent?.removeView(view) }
                }
            }
        }
        // Adding is posted to the content view's queue, so the view is attached after the current
        // clearing work has run.
        binding?.let { theBinding ->
            theBinding.avtCpCbaaLyPopupAdsContent?.post {
                addPopupAdView(this@CashBoxViewActivity, view)
            }
        }
    }

    /**
     * Called each time setCashBoxView reaches BOX_WELCOME or BOX. Each setter replaces the
     * previous listener, so repeated calls do not stack handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setBoxEventListener() {
        // An empty click listener still makes the box view clickable.
        binding?.let { theBinding ->
            theBinding.avtCpCbaaIvCashBox?.setOnClickListener {
            }
        }
        binding?.let { theBinding ->
            theBinding.avtCpCbaaIvCashBox?.setOnTouchListener { _, event ->
                binding?.let {
                    // Touches on the box are ignored while the popup ad is showing.
                    if (it.avtCpCbaaLyPopupAdsContainer?.visibility != View.VISIBLE) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                LogTracer.i { "$activityName -> setBoxEventListener -> ACTION_DOWN" }
                                cashBoxAnimator?.animationBoxTouchDown()
                            }

                            MotionEvent.ACTION_UP -> {
                                LogTracer.i { "$activityName -> setBoxEventListener -> ACTION_UP" }
                                cashBoxAnimator?.animationBoxTouchUp()
                                // After the box is opened, taps only play the press animation and
                                // no longer move the gauge.
                                if (this@CashBoxViewActivity.boxStep != BoxStatusType.BOX_OPEN_COMPLETE) {
                                    cashBoxAnimator?.waveUp()
                                    // Only exact levels act: 8000 shows the popup ad and 10000
                                    // calls the cash box use API. Any other level after waveUp
                                    // does nothing for that tap.
                                    when (cashBoxAnimator?.boxWaveLevel) {
                                        8000 -> {
                                            this@CashBoxViewActivity.showPopupAD()
                                        }

                                        10000 -> {
                                            this@CashBoxViewActivity.requestCashBoxUse()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returning true consumes every touch event, so the box's own onTouchEvent and the
                // empty click listener above never run.
                true
            }
        }
        binding?.let { theBinding ->
            theBinding.avtCpCbaaBtOpenApp.setOnClickListener {
                onOpenAppClicked(this@CashBoxViewActivity, it)
            }
        }
        binding?.let { theBinding ->
            theBinding.avtCpCbaaIvPopupAdsClose.setOnClickListener {
                onPopupCloseClicked(this@CashBoxViewActivity, it)
            }
        }
    }

    /**
     * Syncs the visible widgets and texts with boxStep and boxType. rewardText defaults to empty
     * and is only used in the BOX_OPEN_COMPLETE branch.
     */
    private fun setCashBoxView(
        rewardText: String = ""
    ) {

        binding?.let {
            it.avtCpCbaaIvWelecomMessage?.toVisible(boxType == BoxStatusType.BOX_WELCOME)
        }
        binding?.let {
            it.avtCpCbaaLyCashBoxTipsDescript2?.toVisible(boxStep == BoxStatusType.BOX_READY)
        }
        binding?.let {
            it.avtCpCbaaBtOpenApp?.toVisible(boxStep == BoxStatusType.BOX_OPEN_COMPLETE)
        }
        binding?.let {
            it.avtCpCbaaProgressCashBoxReady?.toVisible(boxStep == BoxStatusType.BOX_READY)
        }
        // Stages not listed below, such as BOX_NON_INITIALIZED, leave the texts untouched.
        when (boxStep) {
            BoxStatusType.BOX_READY -> {
                binding?.let {
                    it.avtCpCbaaTvCashBoxTipsTitle?.text =
                        getString(if (AppDataStore.CashBox.isFirst) R.string.zenrovel_string_cash_box_welcome_ready_title else R.string.zenrovel_string_cash_box_ready_title)
                }
                // The description is joined from string resources; the first-time and normal
                // variants use different pieces. Pieces wrapped in getInAppPointName pass through
                // it before joining, and the result is parsed as HTML.
                val description = StringBuilder()
                if (AppDataStore.CashBox.isFirst) {
                    description.append(getInAppPointName(getString(R.string.zenrovel_string_cash_box_welcome_ready_description_start)))
                    description.append(getString(R.string.zenrovel_string_cash_box_welcome_ready_description_end))
                } else {
                    description.append(getInAppPointName(getString(R.string.zenrovel_string_cash_box_ready_description_start)))
                    description.append(getString(R.string.zenrovel_string_cash_box_ready_description_middle))
                    description.append(getInAppPointName(getString(R.string.zenrovel_string_cash_box_ready_description_end)))
                }
                binding?.let {
                    it.avtCpCbaaTvCashBoxTipsDescript?.text =
                        description.toString().getToHtml()
                }
                binding?.let {
                    it.avtCpCbaaTvCashBoxTipsDescript2?.text =
                        getString(if (AppDataStore.CashBox.isFirst) R.string.zenrovel_string_cash_box_welcome_ready_description2 else R.string.zenrovel_string_cash_box_ready_description2)
                }
            }

            BoxStatusType.BOX_WELCOME,
            BoxStatusType.BOX -> {
                binding?.let {
                    it.avtCpCbaaTvCashBoxTipsTitle?.let { tv ->
                        this@CashBoxViewActivity.cashBoxAnimator?.textChangeAnimation(
                            textView = tv,
                            message = getString(R.string.zenrovel_string_cash_box_open_title)
                        )
                    }
                }
                binding?.let { it.avtCpCbaaTvCashBoxTipsDescript?.text = getString(R.string.zenrovel_string_cash_box_open_description).getToHtml() }
                // Box touch handling is attached only here, so taps do nothing until the helper
                // moves boxStep to boxType.
                setBoxEventListener()
            }

            BoxStatusType.BOX_OPEN_COMPLETE -> {
                LogTracer.i { "${activityName} --> setCashBoxView --> BOX_OPEN_COMPLETE--> rewardText: $rewardText" }
                // The reward text is shown as a toast, and the open-box drawable replaces the
                // closed one.
                this@CashBoxViewActivity.cashBoxViewHelper?.showToast(rewardText)
                cashBoxAnimator?.setBoxAnimationDrawable(R.drawable.avtcb_ic_cash_box_open)
                binding?.let {
                    // The title is formatted with the converted reward text, and boldIndex is that
                    // text's length. For example, a converted text of 5 characters gives a
                    // boldIndex of 5.
                    it.avtCpCbaaTvCashBoxTipsTitle?.let { tv ->
                        this@CashBoxViewActivity.cashBoxAnimator?.textChangeAnimation(
                            textView = tv,
                            message = getString(R.string.zenrovel_string_cash_box_open_completed_title).format(
                                getInAppPointName(rewardText)
                            ),
                            boldIndex = getInAppPointName(rewardText).length
                        )
                    }
                }
                binding?.let {
                    it.avtCpCbaaTvCashBoxTipsDescript?.text =
                        getString(R.string.zenrovel_string_cash_box_open_completed_description)
                }
            }

            else -> Unit
        }
    }

    /**
     * Shows the preloaded popup ad above the box, but only when the content container already
     * holds at least one child view.
     */
    private fun showPopupAD() {
        val boxSize = resources.getDimension(R.dimen.avt_cp_dimen_box_size)
        // The popup margin factor comes from the excluded-network setting or the cash box popup
        // setting, depending on the last popup-ad result.
        val position = if (allowExcludeNetwork) AppConstants.Setting.AppInfo.positionExcludeADNetwork else AppConstants.Setting.CashBox.popAD.position
        val delay = AppConstants.Setting.CashBox.popAD.closeDelay.toLong()
        LogTracer.i { "$activityName -> showPopupAd -> $boxSize $position $delay" }
        if ((binding?.avtCpCbaaLyPopupAdsContent?.childCount ?: 0) > 0) {
            // The cast throws if the container's layout params are not RelativeLayout params. The
            // failure is logged and the container is still made visible below.
            runCatching {
                (binding?.avtCpCbaaLyPopupAdsContainer?.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                    (boxSize * position).toInt()
                isPopupCloseCondition = false
                binding?.let {
                    // After closeDelay milliseconds, enablePopupClose allows the close icon to
                    // hide the popup.
                    it.avtCpCbaaLyPopupAdsContainer?.postDelayed(
                        { enablePopupClose(this@CashBoxViewActivity) }, delay
                    )
                }
            }.onFailure {
                LogTracer.e { "$activityName -> showPopupAD -> Exception -> $it" }
            }
            binding?.let { it.avtCpCbaaLyPopupAdsContainer?.toVisible(true) }
            // The alternate close-position icon is visible only when the last popup-ad result set
            // allowExcludeNetwork.
            binding?.let { it.avtCpCbaaIvPopupAdsClosePosition?.toVisible(allowExcludeNetwork) }
        }
    }

    //endregion

    //region Sub Action

    private fun enablePopupClose(activity: CashBoxViewActivity) {
        activity.isPopupCloseCondition = true
    }

    /**
     * Hides the popup only after the close delay has elapsed; earlier clicks are logged and
     * ignored.
     */
    private fun onPopupCloseClicked(activity: CashBoxViewActivity, view: View) {
        LogTracer.i { "${activity.activityName} -> isPopupCloseCondition -> ${activity.isPopupCloseCondition}" }
        if (activity.isPopupCloseCondition) {
            activity.binding?.let { it.avtCpCbaaLyPopupAdsContainer?.toVisible(false) }
        }
    }

    /**
     * Launches this package's launcher intent in a new task. The screen finishes whether or not an
     * intent was found or the start succeeded.
     */
    private fun onOpenAppClicked(activity: CashBoxViewActivity, view: View) {
        runCatching {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent?.let { activity.startActivity(it) }
        }
        activity.finish()
    }

    private fun addPopupAdView(activity: CashBoxViewActivity, view: View) {
        activity.binding?.let {
            it.avtCpCbaaLyPopupAdsContent?.addView(view)
        }
    }

    /**
     * Claims the box from the server.
     */
    private fun requestCashBoxUse() {
        ApiCashBox.postCashBoxUse(response = object : IEnvelopeCallback<ResCashBoxUse> {
            override fun onSuccess(data: ResCashBoxUse) {
                // Results that arrive after the activity is no longer available are dropped.
                if (this@CashBoxViewActivity.available.not()) return
                // On success the stage becomes BOX_OPEN_COMPLETE before the view refresh shows the
                // reward.
                this@CashBoxViewActivity.boxStep = BoxStatusType.BOX_OPEN_COMPLETE
                this@CashBoxViewActivity.setCashBoxView(rewardText = data.rewardText)
                // Cash box state and then cash state are resynced, one nested inside the other.
                AppDataStore.CashBox.synchronization {
                    AppDataStore.Cash.synchronization { _, _ -> }
                }
            }

            override fun onFailure(envelopeFailure: EnvelopeFailure) {
                if (this@CashBoxViewActivity.available.not()) return
                // On failure the box state is resynced. Dismissing the error dialog leaves the
                // screen the same way the close button does.
                AppDataStore.CashBox.synchronization()
                envelopeFailure.showDialog(activity = this@CashBoxViewActivity) {
                    if (this@CashBoxViewActivity.boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                        this@CashBoxViewActivity.cashBoxViewHelper?.let { helper ->
                            helper.exitActivityAD(showCashBoxInterstitial)
                        } ?: this@CashBoxViewActivity.finish()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    //endregion

    companion object {
        /**
         * CLEAR_TOP brings an existing instance of this screen to the front instead of stacking a
         * new copy above it. The launch uses no transition animation.
         */
        fun start(activity: Activity, showAlert: Boolean = false) {
            activity.start(
                Intent(activity, CashBoxViewActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                showAlert
            )
        }

        const val NAME = "CashBoxViewActivity"
        const val CODE = "00000"
    }
}
