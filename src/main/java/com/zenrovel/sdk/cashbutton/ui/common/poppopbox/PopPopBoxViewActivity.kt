/*
 * Runs the pop-pop box screen, where the user taps a box, may see a popup ad partway through, and
 * opens the box by posting a use request through ApiPopPopBox, after which the reward is shown.
 * onCreate builds a BoxAnimator and a BoxViewHelper, lets the helper check ad settings, and syncs
 * the stored box state before it chooses boxType and draws the READY view. The boxStep field
 * drives the screen: BOX_NON_INITIALIZED, then BOX_READY, then boxType once the helper's
 * setBoxViewCallback fires, then BOX_OPEN_COMPLETE after a successful request. For each step,
 * setPopPopBoxView redraws the texts and visibility. While the popup ad container is visible, box
 * taps and both close buttons are ignored, and a registered CloseActionReceiver finishes the
 * screen on certain broadcasts.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants.Setting
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueueFactory
import com.zenrovel.sdk.cashbutton.core.common.BoxViewHelper
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxStatusType
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxViewType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUse
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiPopPopBox
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyPoppopBoxAcquireActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlwaysFinishActivitiesEnabled
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.boxAnimator.BoxAnimator

internal class PopPopBoxViewActivity : AppBaseActivity<AvtcbLyPoppopBoxAcquireActivityBinding>() {
    companion object {
        const val NAME = "PopPopBoxViewActivity"
        const val CODE = "00000"

        /**
         * Starts this screen with FLAG_ACTIVITY_CLEAR_TOP, so if an instance already exists in the
         * task, the activities above it are cleared instead of another copy being stacked. No
         * transition is requested, and multiTaskingEnabled is passed through to the start
         * extension.
         */
        fun start(activity: Activity, multiTaskingEnabled: Boolean = false) {
            activity.start(
                Intent(activity, PopPopBoxViewActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                multiTaskingEnabled,
            )
        }
    }

    /**
     * Created in onCreate, then released and set to null in onDestroy. Every use goes through ?.,
     * so calls made after that are skipped.
     */
    private var popPopBoxViewHelper: BoxViewHelper? = null
    private var popPopBoxAnimator: BoxAnimator? = null
    /**
     * Gate for the popup ad's close button: showPopupAD sets it to false, and a delayed post sets
     * it back to true after closeDelay milliseconds.
     */
    private var isPopupCloseCondition: Boolean = false
    /**
     * Last flag reported by the popup ad success callback. It selects the bottom-margin factor in
     * showPopupAD and decides whether the alternate close position is shown.
     */
    private var allowExcludeNetwork: Boolean = false
    /**
     * Current screen step. setPopPopBoxView and all touch and close handlers branch on it.
     */
    private var boxStep = BoxStatusType.BOX_NON_INITIALIZED
    /**
     * Assigned only inside the sync callback in onCreate: BOX_WELCOME when isFirst is true, BOX
     * otherwise. Reading it earlier throws, so initializeBoxView is called only after this
     * assignment.
     */
    private lateinit var boxType: BoxStatusType
    /**
     * Read once when the activity is constructed, so later changes in AppDataStore do not affect
     * this instance.
     */
    private val showPopBoxInterstitial: Boolean = AppDataStore.PopPopBox.showInterstitial
    /**
     * Holds this activity so it can finish it; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val closeActionReceiver = CloseActionReceiver(this)
    /**
     * boxStep must be BOX_READY before setPopPopBoxView runs so that the READY branch is chosen;
     * the helper is then asked for an interstitial.
     */
    private fun initializeBoxView() {
        binding?.avtCpPbaaIvWelecomMessage?.toVisible(AppDataStore.PopPopBox.isFirst)
        boxStep = BoxStatusType.BOX_READY
        this.setPopPopBoxView()
        popPopBoxViewHelper?.requestInterstitial()
    }

    /**
     * Hides the container and clears any old ad, then adds the new view in a later posted block,
     * only if the screen is still available. The container stays hidden until showPopupAD finds
     * this child.
     */
    private fun requestPopupADSuccessResult(adView: View, allowExcludeNetwork: Boolean) {
        this@PopPopBoxViewActivity.allowExcludeNetwork = allowExcludeNetwork
        binding?.avtCpPbaaLyPopupAdsContainer?.toVisible(false)
        binding?.avtCpPbaaLyPopupAdsContent?.removeAllViews()
        binding?.avtCpPbaaLyPopupAdsContent?.post {
            if (this@PopPopBoxViewActivity.available) {
                binding?.avtCpPbaaLyPopupAdsContent?.addView(adView)
            }
        }
    }

    /**
     * Called from the BOX_WELCOME/BOX branch of setPopPopBoxView, so the box has no touch handling
     * until that step. Each call replaces the previous listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setBoxEventListener() {
        // The empty click listener makes the view clickable, so it keeps receiving the gesture
        // after ACTION_DOWN and the touch listener also sees ACTION_UP.
        binding?.avtCpPbaaIvPoppopBox?.setOnClickListener {
            // no action on click
        }
        binding?.avtCpPbaaIvPoppopBox?.setOnTouchListener { _, event ->
            val popupAdsContainer = binding?.avtCpPbaaLyPopupAdsContainer
            // Box touches do nothing while the popup ad is on screen.
            if (popupAdsContainer != null && !popupAdsContainer.isVisible) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        LogTracer.i { "${this@PopPopBoxViewActivity.activityName} -> setBoxEventListener -> ACTION_DOWN" }
                        this@PopPopBoxViewActivity.popPopBoxAnimator?.animationBoxTouchDown()
                    }
                    MotionEvent.ACTION_UP -> {
                        LogTracer.i { "${this@PopPopBoxViewActivity.activityName} -> setBoxEventListener -> ACTION_UP" }
                        this@PopPopBoxViewActivity.popPopBoxAnimator?.animationBoxTouchUp()
                        // Once the box is open, a tap only plays the press animation; it no longer
                        // raises the wave or triggers an ad or a request.
                        if (this@PopPopBoxViewActivity.boxStep != BoxStatusType.BOX_OPEN_COMPLETE) {
                            this@PopPopBoxViewActivity.popPopBoxAnimator?.waveUp()
                            // Only exact levels act: 8000 shows the popup ad if one was loaded,
                            // and 10000 posts the use request. Any other level only animates.
                            when (this@PopPopBoxViewActivity.popPopBoxAnimator?.boxWaveLevel) {
                                8000 -> {
                                    this@PopPopBoxViewActivity.showPopupAD()
                                }

                                10000 -> {
                                    this@PopPopBoxViewActivity.requestPopPopBoxUse()
                                }
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
        // After the box is open, closing goes through the helper's exitActivityAD with the
        // interstitial flag. finish() runs directly if the helper is gone or the call yields null.
        binding?.avtCpPbaaBtClose?.setOnClickListener {
            binding?.avtCpPbaaLyPopupAdsContainer?.takeIf { !it.isVisible }?.run {
                if (this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                    this@PopPopBoxViewActivity.popPopBoxViewHelper?.exitActivityAD(this@PopPopBoxViewActivity.showPopBoxInterstitial) ?: this@PopPopBoxViewActivity.finish()
                } else {
                    this@PopPopBoxViewActivity.finish()
                }
            }
        }
        binding?.avtCpPbaaIvPopupAdsClose?.setOnClickListener {
            LogTracer.i { "${this@PopPopBoxViewActivity.activityName} -> isPopupCloseCondition -> ${this@PopPopBoxViewActivity.isPopupCloseCondition}" }
            // The ad close button does nothing until closeDelay has elapsed since the ad was
            // shown.
            if (this@PopPopBoxViewActivity.isPopupCloseCondition) {
                binding?.avtCpPbaaLyPopupAdsContainer?.toVisible(false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setPopPopBoxView(rewardText: String = "") {
        // Reads boxType, so it needs the assignment made in the onCreate sync callback.
        binding?.avtCpPbaaIvWelecomMessage?.toVisible(this@PopPopBoxViewActivity.boxType == BoxStatusType.BOX_WELCOME)
        binding?.avtCpPbaaLyPoppopBoxTipsDescript2?.toVisible(this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_READY)
        binding?.avtCpPbaaBtClose?.toVisible(this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_OPEN_COMPLETE)
        binding?.avtCpPbaaProgressPoppopBoxReady?.toVisible(this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_READY)
        when (this@PopPopBoxViewActivity.boxStep) {
            BoxStatusType.BOX_READY -> {
                // First-time users get the welcome variant of each of the three READY strings.
                binding?.avtCpPbaaTvPoppopBoxTipsTitle?.text = this@PopPopBoxViewActivity.getString(
                    when (AppDataStore.PopPopBox.isFirst) {
                        true -> R.string.zenrovel_string_poppop_box_welcome_ready_title
                        false -> R.string.zenrovel_string_poppop_box_ready_title
                    },
                )
                binding?.avtCpPbaaTvPoppopBoxTipsDescript?.text = getInAppPointName(
                    this@PopPopBoxViewActivity.getString(
                        when (AppDataStore.PopPopBox.isFirst) {
                            true -> R.string.zenrovel_string_poppop_box_welcome_ready_description
                            false -> R.string.zenrovel_string_poppop_box_ready_description
                        },
                    ),
                ).toHtml
                binding?.avtCpPbaaTvPoppopBoxTipsDescript2?.text = this@PopPopBoxViewActivity.getString(
                    when (AppDataStore.PopPopBox.isFirst) {
                        true -> R.string.zenrovel_string_poppop_box_welcome_ready_description2
                        false -> R.string.zenrovel_string_poppop_box_ready_description2
                    },
                )
            }

            // Reached through setBoxViewCallback, which copies boxType into boxStep; this is also
            // where the box's touch and close listeners are installed.
            BoxStatusType.BOX_WELCOME, BoxStatusType.BOX -> {
                binding?.avtCpPbaaTvPoppopBoxTipsTitle?.let { textView ->
                    this@PopPopBoxViewActivity.popPopBoxAnimator?.textChangeAnimation(
                        textView = textView,
                        message = this@PopPopBoxViewActivity.getString(R.string.zenrovel_string_poppop_box_open_title),
                    )
                }
                binding?.avtCpPbaaTvPoppopBoxTipsDescript?.text =
                    this@PopPopBoxViewActivity.getString(R.string.zenrovel_string_poppop_box_open_description).toHtml
                setBoxEventListener()
            }

            BoxStatusType.BOX_OPEN_COMPLETE -> {
                LogTracer.i { "${this@PopPopBoxViewActivity.activityName} --> setPopPopBoxView --> BOX_OPEN_COMPLETE--> rewardText: $rewardText" }
                popPopBoxViewHelper?.showToast(rewardText)
                // Switches the box image to the opened drawable before the title animation runs.
                popPopBoxAnimator?.setBoxAnimationDrawable(R.drawable.avtcb_ic_pop_box_open)
                binding?.avtCpPbaaTvPoppopBoxTipsTitle?.let { textView ->
                    this@PopPopBoxViewActivity.popPopBoxAnimator?.textChangeAnimation(
                        textView = textView,
                        message = String.format(
                            this@PopPopBoxViewActivity.getString(R.string.zenrovel_string_poppop_box_open_completed_title),
                            getInAppPointName(rewardText),
                        ),
                        boldIndex = getInAppPointName(rewardText).length,
                    )
                }
                binding?.avtCpPbaaTvPoppopBoxTipsDescript?.text = this@PopPopBoxViewActivity.getString(R.string.zenrovel_string_poppop_box_open_completed_description)
            }

            else -> {
                /* ignore */
            }
        }
    }

    /**
     * Positions a loaded popup ad above the box. The bottom margin is the box size times a
     * position factor, truncated to Int; for example, a 200 px box with a factor of 2 gives 400
     * px.
     */
    private fun showPopupAD() {
        val boxHeight = this.resources.getDimension(R.dimen.avt_cp_dimen_box_size)
        val position = when (this.allowExcludeNetwork) {
            true -> Setting.AppInfo.positionExcludeADNetwork
            else -> Setting.PopPopBox.popAD.position
        }
        val closeDelay = Setting.PopPopBox.popAD.closeDelay
        LogTracer.i { "$activityName -> showPopupAD -> { height: $boxHeight, position: $position, delay: $closeDelay }" }
        // Nothing is shown until the addView posted by requestPopupADSuccessResult has run.
        if ((this.binding?.avtCpPbaaLyPopupAdsContent?.childCount ?: 0) > 0) {
            try {
                (this.binding?.avtCpPbaaLyPopupAdsContainer?.layoutParams as RelativeLayout.LayoutParams).run {
                    bottomMargin = (boxHeight * position).toInt()
                    this@PopPopBoxViewActivity.isPopupCloseCondition = false
                    this@PopPopBoxViewActivity.leakHandler.postDelayed({
                        this@PopPopBoxViewActivity.isPopupCloseCondition = true
                    }, closeDelay.toLong())
                }
            } catch (throwable: Exception) {
                LogTracer.e { "$activityName -> showPopupAD -> Exception -> ${throwable.message} " }
            }
            // The alternate close position is shown only when the excluded-network flag is set.
            this.binding?.avtCpPbaaIvPopupAdsClosePosition?.toVisible(this.allowExcludeNetwork)
            this.binding?.avtCpPbaaLyPopupAdsContainer?.toVisible(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.run {
            // The animator is built first because the helper takes it as a non-null argument.
            popPopBoxAnimator = BoxAnimator(
                activity = this@PopPopBoxViewActivity,
                boxType = BoxViewType.POP_POP_BOX,
                boxImg = avtCpPbaaIvPoppopBox,
                welcomeMessageView = avtCpPbaaIvWelecomMessage,
            )
            popPopBoxViewHelper = BoxViewHelper(
                activity = this@PopPopBoxViewActivity,
                boxViewType = BoxViewType.POP_POP_BOX,
                adQueueType = ADQueueFactory.ADQueueType.POP_POP_BOX_OPEN to ADQueueFactory.ADQueueType.POP_POP_BOX_CLOSE,
                popupADPlacementType = PopupADCoordinator.PlacementType.POP_POP_BOX,
                boxAnimator = popPopBoxAnimator!!,
                loadingDialog = loadingDialog,
                popupADSuccessCallback = { adView, allowExcludeNetwork ->
                    if (this@PopPopBoxViewActivity.available) {
                        this@PopPopBoxViewActivity.requestPopupADSuccessResult(adView, allowExcludeNetwork)
                    }
                },
                setBoxViewCallback = {
                    if (this@PopPopBoxViewActivity.available) {
                        this@PopPopBoxViewActivity.boxStep = this@PopPopBoxViewActivity.boxType
                        this@PopPopBoxViewActivity.setPopPopBoxView()
                    }
                },
            )
        }
        // When the system setting to always finish activities is on, the helper takes over and
        // setup stops here, so no receiver is registered and no box is drawn.
        if (this.isAlwaysFinishActivitiesEnabled) {
            this@PopPopBoxViewActivity.popPopBoxViewHelper?.actionAlwaysActivityFinished()
            return
        }
        // Everything in this block runs only after the helper's ad network and settings check
        // invokes it.
        this@PopPopBoxViewActivity.popPopBoxViewHelper?.checkADNetworkAndADSettings {
            if (this@PopPopBoxViewActivity.available) {
                // Starts the box at wave level 10000 with the closed-box drawable.
                this@PopPopBoxViewActivity.popPopBoxAnimator?.setBoxWaveLevel(10000)
                this@PopPopBoxViewActivity.popPopBoxAnimator?.setBoxAnimationDrawable(R.drawable.avtcb_ic_poppopbox)
            }
            binding?.avtCpPbaaIvPageClose?.setOnClickWithDebounce {
                if (this@PopPopBoxViewActivity.available) {
                    binding?.avtCpPbaaLyPopupAdsContainer?.takeIf { !it.isVisible }?.run {
                        if (this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                            this@PopPopBoxViewActivity.popPopBoxViewHelper?.exitActivityAD(this@PopPopBoxViewActivity.showPopBoxInterstitial) ?: this@PopPopBoxViewActivity.finish()
                        } else {
                            this@PopPopBoxViewActivity.finish()
                        }
                    }
                }
            }
            // After the stored box state syncs, boxType is chosen from isFirst and the READY view
            // is drawn, but only if the screen is still available.
            AppDataStore.PopPopBox.synchronization {
                if (this@PopPopBoxViewActivity.available) {
                    this@PopPopBoxViewActivity.boxType = when (AppDataStore.PopPopBox.isFirst) {
                        true -> BoxStatusType.BOX_WELCOME
                        false -> BoxStatusType.BOX
                    }
                    this@PopPopBoxViewActivity.initializeBoxView()
                }
            }
        }
        // Registered on every path that passes the early return above; onDestroy unregisters it.
        this.registerReceiver(
            this.closeActionReceiver,
            IntentFilter().apply {
                addAction(LandingHelper.Broadcaster.CLOSE_BOX)
                addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_ATTENDANCE_BOX)
                addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX)
            },
        )
    }

    /**
     * Back is swallowed, so the screen closes through its close buttons, the helper, the failure
     * dialog or the broadcast receiver.
     */
    override fun onBackPressed() {
        // ignore
    }

    /**
     * All release steps share one runCatching, so an exception in any step skips the steps after
     * it and is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            binding?.avtCpPbaaLinearBannerView?.release()
            popPopBoxAnimator?.clear()
            popPopBoxAnimator = null
            popPopBoxViewHelper?.onDestroy()
            popPopBoxViewHelper = null
            unregisterReceiver(closeActionReceiver)
        }.onFailure { LogTracer.e { "$activityName -> onDestroy -> Exception { $it }" } }
    }

    override fun onPause() {
        super.onPause()
        // Exceptions from pausing the banner or the helper are discarded without logging.
        runCatching {
            binding?.avtCpPbaaLinearBannerView?.onPause()
            popPopBoxViewHelper?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpPbaaLinearBannerView?.onResume()
            // Any popup ad left visible is hidden whenever the screen resumes.
            binding?.avtCpPbaaLyPopupAdsContainer?.toVisible(false)
            popPopBoxViewHelper?.onResume()
        }
    }

    /**
     * On failure, the stored box state is resynced and a dialog is shown; its action leaves the
     * screen the same way the close button does. On success, the screen moves to the opened state,
     * then box data and cash data are resynced in that order.
     */
    private fun requestPopPopBoxUse() {
        ApiPopPopBox.postPopPopBoxUse(
            object : IEnvelopeCallback<ResPopPopBoxUse> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (this@PopPopBoxViewActivity.available) {
                        AppDataStore.PopPopBox.synchronization()
                        failure.showDialog(
                            this@PopPopBoxViewActivity,
                        ) {
                            if (this@PopPopBoxViewActivity.boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                                this@PopPopBoxViewActivity.popPopBoxViewHelper?.exitActivityAD(
                                    this@PopPopBoxViewActivity.showPopBoxInterstitial,
                                ) ?: this@PopPopBoxViewActivity.finish()
                            } else {
                                this@PopPopBoxViewActivity.finish()
                            }
                        }
                    }
                }

                override fun onSuccess(success: ResPopPopBoxUse) {
                    if (this@PopPopBoxViewActivity.available) {
                        // boxStep must be set before the redraw so the BOX_OPEN_COMPLETE branch
                        // runs and the close button becomes visible.
                        this@PopPopBoxViewActivity.boxStep = BoxStatusType.BOX_OPEN_COMPLETE
                        this@PopPopBoxViewActivity.setPopPopBoxView(success.rewardText)
                        AppDataStore.PopPopBox.synchronization {
                            AppDataStore.Cash.synchronization { _, _ -> }
                        }
                    }
                }
            },
        )
    }
}
