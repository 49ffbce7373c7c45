/*
 * Runs a tap-to-open attendance box screen that pays a reward once opened. onCreate builds a
 * BoxAnimator over the box image and a BoxViewHelper that runs the open/close ad queues,
 * interstitials and popup ads. After attendance data synchronizes, the box goes to BOX_READY and
 * an interstitial is requested. When the helper invokes setBoxViewCallback, the stage becomes BOX
 * and touch handling is installed. Each tap raises the wave level: at 8000 a preloaded popup ad is
 * shown, and at 10000 the use request is posted, with success moving to BOX_OPEN_COMPLETE. The
 * shared boxStep decides whether closing goes through the helper's exit ad or a plain finish, and
 * a broadcast receiver ends the screen on close or landing broadcasts.
 */
package com.zenrovel.sdk.cashbutton.ui.common.attendancebox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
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
import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUse
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.start as startWithExtension
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAttendanceBox
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAttendanceBoxAcquireActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.boxAnimator.BoxAnimator

internal class AttendanceBoxViewActivity : AppBaseActivity<AvtcbLyAttendanceBoxAcquireActivityBinding>() {
    /**
     * Lock for the popup close button: showPopupAD sets it to false and flips it to true after the
     * configured close delay, and the close click only hides the popup while it is true.
     */
    private var isPopupCloseCondition = false
    /**
     * Current box stage, read by setAttendanceBoxView for visibility and text and by every close
     * path; while BOX_NON_INITIALIZED only the visibility toggles apply.
     */
    internal var boxStep = BoxStatusType.BOX_NON_INITIALIZED
    /**
     * Assigned in the synchronization callback before initializeBoxView; reading it earlier, for
     * example if the helper invoked setBoxViewCallback first, throws because it is lateinit.
     */
    private lateinit var boxType: BoxStatusType

    private var attendanceBoxAnimator: BoxAnimator? = null
    internal var attendanceBoxViewHelper: BoxViewHelper? = null
    /**
     * Remembered from the last popup ad result; it picks the popup position and whether the
     * close-position view is shown.
     */
    private var allowExcludeNetwork: Boolean = false
    /**
     * Read once when the activity is constructed and passed as forceExit on every exit through the
     * helper.
     */
    internal val showAttendanceBoxInterstitial = AppDataStore.AttendanceBox.showInterstitial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null binding nothing is set up, including the receiver registration; onDestroy
        // then wraps the failing unregister in runCatching.
        binding?.let {
            // The animator exists only if the box image view exists, and the helper only if the
            // animator exists, so both stay null together when the view is missing.
            it.avtCpAbaaIvAttendanceBox?.let {
                attendanceBoxAnimator = BoxAnimator(this@AttendanceBoxViewActivity, BoxViewType.ATTENDANCE_BOX, it)
            }

            attendanceBoxAnimator?.also {
                attendanceBoxViewHelper = BoxViewHelper(
                    activity = this@AttendanceBoxViewActivity,
                    boxViewType = BoxViewType.ATTENDANCE_BOX,
                    adQueueType = Pair(
                        ADQueueFactory.ADQueueType.ATTENDANCE_BOX_OPEN,
                        ADQueueFactory.ADQueueType.ATTENDANCE_BOX_CLOSE
                    ),
                    popupADPlacementType = PopupADCoordinator.PlacementType.ATTENDANCE_BOX,
                    boxAnimator = it,
                    loadingDialog = loadingDialog,
                    popupADSuccessCallback = { adView, isExcludeADNetwork ->
                        requestPopupADSuccessResult(adView, isExcludeADNetwork)
                    },
                    setBoxViewCallback = {
                        boxStep = boxType
                        setAttendanceBoxView()
                    }
                )
            }

            // When this platform check reports true, the helper's actionAlwaysActivityFinished
            // runs instead, and the box, close button, data sync and receiver are never set up.
            if (PlatformExtension.isAlwaysFinishActivitiesEnabled(context = this@AttendanceBoxViewActivity)) {
                attendanceBoxViewHelper?.actionAlwaysActivityFinished()
            } else {
                // The box starts at wave level 10000 with the closed-box drawable.
                attendanceBoxAnimator?.setBoxWaveLevel(waveLevel = 10000)
                attendanceBoxAnimator?.setBoxAnimationDrawable(drawableID = R.drawable.avtcb_ic_attendance_box)
                it.avtCpAbaaIvPageClose.setOnClickWithDebounce {
                    // Closing is ignored while a popup ad is on screen.
                    if (it.avtCpAbaaLyPopupAdsContainer.visibility == View.VISIBLE) return@setOnClickWithDebounce

                    // Once the reward is taken, the exit goes through the helper's exit ad;
                    // without a helper, or before opening, the screen simply finishes.
                    if (boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                        attendanceBoxViewHelper?.run {
                            exitActivityAD(forceExit = showAttendanceBoxInterstitial)
                        } ?: finish()
                    } else {
                        finish()
                    }
                }

                // boxType is set before initializeBoxView so that the helper's later
                // setBoxViewCallback can read it.
                AppDataStore.AttendanceBox.synchronization {
                    boxType = BoxStatusType.BOX
                    initializeBoxView()
                }

                val filter = IntentFilter().apply {
                    addAction(LandingHelper.Broadcaster.CLOSE_BOX)
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_ATTENDANCE_BOX)
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX)
                }

                // The flag-taking overload is used from API 33; RECEIVER_NOT_EXPORTED keeps other
                // apps from delivering these actions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Build.VERSION_CODES.TIRAMISU == 33
                    registerReceiver(
                        closeActionReceiver,
                        filter,
                        RECEIVER_NOT_EXPORTED
                    )  // RECEIVER_NOT_EXPORTED == 4
                } else {
                    registerReceiver(closeActionReceiver, filter)
                }
            }
        }
    }

    private fun initializeBoxView() {
        // Returns without changes when available is false, so a late synchronization callback does
        // not touch the views.
        if (available.not()) return

        // READY is rendered before the interstitial request starts.
        boxStep = BoxStatusType.BOX_READY

        setAttendanceBoxView()

        attendanceBoxViewHelper?.requestInterstitial()
    }

    private fun requestPopupADSuccessResult(
        adView: View,
        isExcludeADNetwork: Boolean
    ) {
        // Stored for showPopupAD, which reads it to place the popup.
        allowExcludeNetwork = isExcludeADNetwork

        // The ad is only loaded here and kept hidden; it appears when the wave level reaches 8000.
        binding?.avtCpAbaaLyPopupAdsContainer?.toVisible(isVisible = false)

        binding?.avtCpAbaaLyPopupAdsContent?.removeAllViews()
        binding?.let {
            for (i in 0 until it.avtCpAbaaLyPopupAdsContent.childCount) {
                val view = it.avtCpAbaaLyPopupAdsContent.getChildAt(i)
                if (view != null) {
                    binding?.avtCpAbaaLyPopupAdsContent?.removeView(view)
                }
            }
        }

        // Adding is deferred to the next loop message and skipped if the screen is no longer
        // available; any exception from addView, such as the view already having a parent, is
        // swallowed.
        binding?.avtCpAbaaLyPopupAdsContent?.post {
            if (available) {
                runCatching {
                    binding?.avtCpAbaaLyPopupAdsContent?.addView(adView)
                }
            }
        }
    }

    /**
     * rewardText is used only in the BOX_OPEN_COMPLETE branch; other stages call this with the
     * empty default.
     */
    private fun setAttendanceBoxView(rewardText: String = "") {
        if (available.not()) return

        // The tips line and progress show only while READY, and the close button only after
        // opening.
        binding?.avtCpAbaaLyAttendanceBoxTipsDescript2?.toVisible(boxStep == BoxStatusType.BOX_READY)
        binding?.avtCpAbaaBtClose?.toVisible(boxStep == BoxStatusType.BOX_OPEN_COMPLETE)
        binding?.avtCpAbaaProgressAttendanceBoxReady?.toVisible(boxStep == BoxStatusType.BOX_READY)

        when (boxStep) {
            BoxStatusType.BOX_READY -> {

                binding?.avtCpAbaaTvAttendanceBoxTipsDescript?.text = getString(
                    R.string.zenrovel_string_attendance_box_ready_description
                ).getInAppPointName().getToHtml()

            }
            BoxStatusType.BOX_OPEN_COMPLETE -> {
                LogTracer.i { "$activityName --> setAttendanceBoxView --> BOX_OPEN_COMPLETE--> rewardText: $rewardText" }

                attendanceBoxViewHelper?.showToast(rewardText = rewardText)
                attendanceBoxAnimator?.setBoxAnimationDrawable(R.drawable.avtcb_ic_attendance_box_open)

                binding?.avtCpAbaaTvAttendanceBoxTipsTitle?.let {
                    // The reward is converted to in-app point wording; its converted length is
                    // passed as boldIndex, so a five-character reward gives boldIndex 5.
                    attendanceBoxAnimator?.textChangeAnimation(
                        textView = it,
                        message = String.format(
                            getString(R.string.zenrovel_string_attendance_box_open_completed_title),
                            rewardText.getInAppPointName()
                        ),
                        boldIndex = rewardText.getInAppPointName().length
                    )
                }

                binding?.avtCpAbaaTvAttendanceBoxTipsDescript?.text =
                    getString(R.string.zenrovel_string_attendance_box_open_completed_description)
            }
            BoxStatusType.BOX -> {

                binding?.let {
                    attendanceBoxAnimator?.textChangeAnimation(
                        textView = it.avtCpAbaaTvAttendanceBoxTipsTitle,
                        message = getString(R.string.zenrovel_string_attendance_box_open_title)
                    )
                }

                binding?.avtCpAbaaTvAttendanceBoxTipsDescript?.text =
                    getString(R.string.zenrovel_string_attendance_box_open_description)
                    .getToHtml()

                // Touch and click listeners are installed only when the stage reaches BOX.
                setBoxEventListener()
            }
            else -> Unit
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBoxEventListener() {
        // The empty click listener makes the image clickable, so it consumes ACTION_DOWN and keeps
        // receiving ACTION_UP, because the touch listener below returns false.
        binding?.avtCpAbaaIvAttendanceBox?.setOnClickListener {}
        binding?.avtCpAbaaIvAttendanceBox?.let { imageView ->
            imageView.setOnTouchListener { _, motionEvent ->
                // touches only count while no popup ad is shown
                if (binding?.avtCpAbaaLyPopupAdsContainer?.isVisible == false) {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            LogTracer.i { "${activityName} -> setBoxEventListener -> ACTION_DOWN" }
                            attendanceBoxAnimator?.animationBoxTouchDown()
                        }

                        MotionEvent.ACTION_UP -> {
                            LogTracer.i { "${activityName} -> setBoxEventListener -> ACTION_UP" }

                            // On each tap release before opening, waveUp runs and the new level is
                            // read; only exactly 8000 or exactly 10000 trigger an action, and any
                            // other level just animates.
                            var boxWaveLevel: Int?
                            attendanceBoxAnimator?.animationBoxTouchUp()
                            if (boxStep != BoxStatusType.BOX_OPEN_COMPLETE) {
                                attendanceBoxAnimator?.waveUp()
                                boxWaveLevel = attendanceBoxAnimator?.boxWaveLevel

                                when (boxWaveLevel) {
                                    8000 -> {
                                        showPopupAD()
                                    }
                                    10000 -> {
                                        requestAttendanceBoxUse()
                                    }
                                }
                            }
                        }
                    }
                }

                // Returning false lets the view's own touch handling run as well.
                return@setOnTouchListener false
            }
        }
        binding?.avtCpAbaaBtClose?.setOnClickListener {
            if (available.not()) return@setOnClickListener
            // A null binding or a visible popup blocks closing, since both make the check differ
            // from false.
            if (binding?.avtCpAbaaLyPopupAdsContainer?.isVisible != false) return@setOnClickListener

            if (boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                attendanceBoxViewHelper?.run {
                    exitActivityAD(forceExit = showAttendanceBoxInterstitial)
                } ?: finish()
            } else {
                finish()
            }
        }

        binding?.avtCpAbaaIvPopupAdsClose?.setOnClickListener {
            LogTracer.i { "${activityName} -> isPopupCloseCondition -> ${this@AttendanceBoxViewActivity.isPopupCloseCondition}" }

            // Taps before the close delay has elapsed leave the popup in place.
            if (this@AttendanceBoxViewActivity.isPopupCloseCondition) {
                binding?.avtCpAbaaLyPopupAdsContainer?.toVisible(isVisible = false)
            }
        }
    }

    private fun showPopupAD() {
        var popupCloseDelay: Long = 0

        // The bottom margin is the box size times the position; a 200 px box at position 2 gives a
        // 400 px margin.
        val adHeight = resources.getDimension(R.dimen.avt_cp_dimen_box_size)
        val position = when (allowExcludeNetwork) {
            true -> AppConstants.Setting.AppInfo.positionExcludeADNetwork
            false -> AppConstants.Setting.AttendanceBox.popAD.position
        }

        popupCloseDelay = AppConstants.Setting.AttendanceBox.popAD.closeDelay.toLong()

        LogTracer.i { "${activityName} -> showPopupAD -> { height: ${adHeight}, position: ${position}, delay: ${popupCloseDelay} }" }

        // Without loaded ad content, reaching level 8000 shows nothing.
        if ((binding?.avtCpAbaaLyPopupAdsContent?.childCount ?: 0) > 0) {
            // If the layout params are not RelativeLayout.LayoutParams, the cast throws, the
            // margin and close lock are skipped, and the container is still shown with the
            // previous lock value.
            try {
                (binding?.avtCpAbaaLyPopupAdsContainer?.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                    (adHeight * position).toInt()
                isPopupCloseCondition = false
                // The unlock timer is posted on the container itself.
                binding?.avtCpAbaaLyPopupAdsContainer?.postDelayed({
                    isPopupCloseCondition = true
                }, popupCloseDelay)
            } catch (e: Exception) {
                LogTracer.e { "${activityName} -> showPopupAD -> Exception -> ${e.message} " }
            }

            // The close-position view appears only for excluded-network ads.
            binding?.avtCpAbaaIvPopupAdsClosePosition?.toVisible(allowExcludeNetwork)
            binding?.avtCpAbaaLyPopupAdsContainer?.toVisible(isVisible = true)
        }
    }

    companion object {
        const val CODE: String = "00000"
        const val NAME: String = "AttendanceBoxViewActivity"
        fun start(
            activity: Activity,
            transitionFinish: Boolean = false
        ) {
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the task;
            // the start uses no transition and passes transitionFinish through to the extension.
            activity.startWithExtension(
                Intent(activity, AttendanceBoxViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value,
                transitionFinish
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All cleanup runs in one runCatching, so the first exception skips the remaining steps,
        // including unregistering the receiver.
        runCatching {
            binding?.avtCpAbaaLinearBannerView?.release()

            attendanceBoxAnimator?.clear()
            attendanceBoxAnimator = null
            attendanceBoxViewHelper?.onDestroy()
            attendanceBoxViewHelper = null

            unregisterReceiver(closeActionReceiver)
        }.onFailure {
            LogTracer.e { "${activityName} -> onDestroy -> Exception { $it }" }
        }
    }

    /**
     * Back does nothing; the screen ends only through close buttons, the failure dialog,
     * broadcasts or the platform check.
     */
    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        runCatching {
            binding?.avtCpAbaaLinearBannerView?.onPause()
            attendanceBoxViewHelper?.onPause()
        }.onFailure {
            LogTracer.e { "${activityName} -> onPause -> Exception { $it }" }
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpAbaaLinearBannerView?.onResume()
            // Any popup ad shown before leaving is hidden again on return.
            binding?.avtCpAbaaLyPopupAdsContainer?.toVisible(isVisible = false)
            attendanceBoxViewHelper?.onResume()
        }.onFailure {
            LogTracer.e { "${activityName} -> onResume -> Exception { $it }" }
        }
    }

    private fun requestAttendanceBoxUse() {
        // Posts the use request; both callbacks return early once the screen is no longer
        // available.
        ApiAttendanceBox.postAttendanceBoxUse(
            object : IEnvelopeCallback<ResAttendanceBoxUse> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (available.not()) return

                    // Attendance data is resynchronized before the error dialog, and dismissing
                    // the dialog applies the same close rule as the close buttons.
                    AppDataStore.AttendanceBox.synchronization()
                    failure.showDialog(this@AttendanceBoxViewActivity) {
                        if (boxStep == BoxStatusType.BOX_OPEN_COMPLETE) {
                            attendanceBoxViewHelper?.run {
                                exitActivityAD(forceExit = showAttendanceBoxInterstitial)
                            } ?: finish()
                        } else {
                            finish()
                        }
                    }
                }

                override fun onSuccess(success: ResAttendanceBoxUse) {
                    if (available.not()) return

                    // On success the daily guide tip is turned off, the box is shown open with the
                    // server's reward text, and then attendance and cash data are synchronized in
                    // that order.
                    PrefRepository.Tips.showAttendanceBoxDailyGuideTips = false
                    boxStep = BoxStatusType.BOX_OPEN_COMPLETE
                    setAttendanceBoxView(success.rewardText)
                    AppDataStore.AttendanceBox.synchronization {
                        AppDataStore.Cash.synchronization { _, _ -> }
                    }
                }

            }
        )
    }

    private val closeActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == LandingHelper.Broadcaster.CLOSE_BOX
                || intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_ATTENDANCE_BOX
                || intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_POP_POP_BOX
            ) {
                LogTracer.i { "${activityName} -> closeActionReceiver(${intent?.action})::finish()" }
                // finish is posted to the main looper and runs only if the screen is still
                // available when the message is handled.
                postMainLooper(callback = {
                    if (this@AttendanceBoxViewActivity.available) {
                        finish()
                    }
                })
            }
        }
    }
}
