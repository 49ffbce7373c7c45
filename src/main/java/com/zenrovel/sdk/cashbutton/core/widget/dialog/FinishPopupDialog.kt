/*
 * Shows a non-cancelable, full-screen popup that holds an ending-placement ad and lets the user
 * close it or finish the host activity. Building the dialog requests the first ad through
 * PopupADCoordinator, and its onSuccess callback puts the returned view into the content layout.
 * With useRetry set, a countdown timer checks every 6 seconds and, once refreshDatetime has
 * passed, releases the coordinator and requests a new ad, moving refreshDatetime 30 minutes ahead.
 * The host forwards onPause and onResume and calls release when done.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.IPopupADCoordinatorCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.extension.safeFinish
import com.zenrovel.sdk.cashbutton.databinding.AvtCmPopupFinishDialogBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime

internal class FinishPopupDialog(private val activity: Activity, private val useRetry: Boolean = false) :
    Dialog(activity, R.style.Zenrovel_Widget_Dialog_Popup), IPopupADCoordinatorCallback, View.OnClickListener {

    companion object {
        const val NAME = "FinishPopupDialog"
        /**
         * 1800000 ms is 30 minutes, the same window requestAD adds to refreshDatetime.
         */
        private const val retryTime = 1800000L
    }

    private val binding = AvtCmPopupFinishDialogBinding.inflate(layoutInflater)

    private val popupAdCoordinator = PopupADCoordinator(context, PopupADCoordinator.PlacementType.ENDING, this)
    /**
     * Set only by release; once true, requestAD does nothing, so refresh and dismiss stop loading
     * ads.
     */
    private var isFinished = false

    /**
     * timer
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true on the first onTick, not when start is called, and false on stop or finish;
     * startTimer acts only while it is false and stopTimer only while it is true.
     */
    private var timerIsRunning = false
    /**
     * Epoch millis after which the next tick triggers a refresh; it starts at 0, so it counts as
     * expired until requestAD sets it.
     */
    internal var refreshDatetime: Long = 0L

    init {
        setContentView(binding.root)
        window?.run {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(this.attributes)
            layoutParams.dimAmount = 0.8f
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            this.attributes = layoutParams
        }
        setCancelable(false)
        // The timer is assigned below this call, so the startTimer inside requestAD finds no timer
        // yet; the countdown first starts on a later startTimer, such as from onResume.
        requestAD()

        if (useRetry) {
            countDownTimer = object : CountDownTimer(retryTime, 6000L) {
                override fun onTick(millisUntilFinished: Long) {
                    LogTracer.i { "$NAME -> CountDownTimer -> onTick -> finishPopupAdRefreshDateTime $refreshDatetime ${isExpireRefreshTime()}" }
                    timerIsRunning = true
                    // Example: a request at 10:00 sets refreshDatetime to 10:30, and the first
                    // tick after 10:30 stops the timer and refreshes; refresh can restart it
                    // because stopTimer cleared timerIsRunning.
                    if (isExpireRefreshTime()) {
                        stopTimer()
                        refresh()
                    }
                }

                override fun onFinish() {
                    LogTracer.i { "$NAME -> CountDownTimer -> onFinish -> $retryTime isExpireMidiationPopAd : " }
                    timerIsRunning = false
                    startTimer()
                }
            }
        }
    }

    internal fun isExpireRefreshTime(): Boolean {
        // 갱신 시간 만료 여부 반환
        val now = DateTime().millis
        return now > refreshDatetime
    }

    private fun onPreDialogShow() {
        findViewById<TextView?>(R.id.avtCmPfdTvCancel)?.setOnClickListener(this)
        findViewById<TextView?>(R.id.avtCmPfdTvFinish)?.setOnClickListener(this)
    }

    private fun refresh() {
        popupAdCoordinator.release()
        requestAD()
    }

    private fun requestAD() {
        if (!this.isFinished) {
            val now = DateTime()
            val expireDatetime = now.plusMinutes(30)
            this.refreshDatetime = expireDatetime.millis
            this.startTimer()
            this.popupAdCoordinator.requestAD()
        }
    }

    //region -- TIMER --
    private fun startTimer() {
        if (useRetry && !this.timerIsRunning) {
            this.countDownTimer?.start()
            LogTracer.i { "$NAME -> CountDownTimer -> startTimer" }
        }
    }

    private fun stopTimer() {
        if (useRetry && this.timerIsRunning) {
            this.timerIsRunning = false
            this.countDownTimer?.cancel()
            LogTracer.i { "$NAME -> CountDownTimer -> stopTimer" }
        }
    }
    //endregion -- //TIMER --

    fun isShow(): Boolean = isShowing

    fun release() {
        this.isFinished = true
        // stopTimer runs before the timer is nulled because it needs the reference to cancel it;
        // after this, startTimer finds no timer.
        this.popupAdCoordinator.release()
        stopTimer()
        countDownTimer = null
    }

    override fun show() {
        this.onPreDialogShow()
        super.show()
    }

    override fun dismiss() {
        try {
            // Refreshing before closing releases the shown ad and requests a new one with a fresh
            // 30-minute window; its view replaces the content when onSuccess arrives.
            if (this.isShowing) {
                this.refresh()
                super.dismiss()
            }
        } catch (e: Throwable) {
            // ignored
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel only closes the dialog, which stays reusable; Finish also ends the host
            // activity through safeFinish.
            R.id.avtCmPfdTvCancel -> {
                dismiss()
            }
            R.id.avtCmPfdTvFinish -> {
                this.popupAdCoordinator.release()
                dismiss()
                this.activity.safeFinish()
            }
        }
    }

    fun onPause() {
        popupAdCoordinator.onPause()
        stopTimer()
    }

    fun onResume() {
        popupAdCoordinator.onResume()
        startTimer()
    }

    override fun onSuccess(adView: View, fromCache: Boolean) {
        binding.avtCmPfdLyContent.run {
            // Clearing first leaves a single ad view, replacing any earlier one.
            removeAllViews()
            addView(adView)
        }
    }

    override fun onFailure(fromCache: Boolean) {}
}
