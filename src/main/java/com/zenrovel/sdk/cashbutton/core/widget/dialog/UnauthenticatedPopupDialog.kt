/*
 * Shows a bottom-anchored, undimmed, cancelable popup that reports the service as unavailable and
 * offers a snooze button. Two create overloads build it and register it with an AppRootActivity,
 * AppConstants.DialogSet, or an AppRootFragment. The show method checks that the activity is
 * alive, then fills the message and attaches the snooze listener before displaying. Tapping snooze
 * sets a snooze period, opens the snooze popup through CashButtonBehavior, and dismisses this
 * dialog.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonBehavior
import com.zenrovel.sdk.cashbutton.ICashButtonSnoozeCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentUnauthenticatedPopupDialogBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

class UnauthenticatedPopupDialog private constructor(
    var activity: Activity,
) : BaseCustomDialog<AvtcbLyComponentUnauthenticatedPopupDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {

    private val sourceName = "UnauthenticatedPopupDialog"

    init {
        // Zero dim leaves the screen behind fully visible, and BOTTOM gravity pins the window to
        // the lower edge.
        this.window?.apply {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            layoutParams.dimAmount = 0.0f
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
        // Being cancelable, back or an outside touch closes it without any snooze action.
        this.setCancelable(true)
    }

    /**
     * Runs on every show, so the message is rebuilt from the format resource with a fixed argument
     * each time.
     */
    private fun onPreDialogShow() {
        this.leakView?.avtCpCupdlTvUnavailable?.let {
            it.text = it.context.getString(
                R.string.zenrovel_string_message_error_service_unavailable,
                "\uce90\uc2dc\ubc84\ud2bc"
            )
        }

        this.leakView?.avtCpCupdlSnoozeButton?.setOnClickListener {
            onSnoozeButtonClick()
        }
    }

    private val weakActivity = WeakReference(activity)

    /**
     * Does nothing if the activity is gone; otherwise the period is written before the snooze
     * popup is requested, and this dialog is dismissed last.
     */
    private fun onSnoozeButtonClick() {
        val target = this.weakActivity?.get()
        when {
            PlatformExtension.isAlive(target) -> {
                PrefRepository.Snooze.period = 1000L
                CashButtonBehavior.Snooze.showSnoozePopup(activity, true, object : ICashButtonSnoozeCallback {
                    override fun onSuccess() {
                        LogTracer.i { "$sourceName@SnoozePopup::callback -> success" }
                    }
                })
                this.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * If the activity is no longer alive, the call does nothing and the popup is not shown.
     */
    override fun show() {
        runCatching {
            val target = this.weakActivity?.get()
            when {
                PlatformExtension.isAlive(target) -> {
                    onPreDialogShow()
                    super.show()
                }
                else -> {
                }
            }
        }.onFailure { error ->
            error.printStackTrace()
        }
    }

    companion object {
        fun create(activity: Activity): UnauthenticatedPopupDialog {
            return UnauthenticatedPopupDialog(
                activity = activity,
            ).apply {
                when (activity) {
                    is AppRootActivity -> activity.addDialogView(dialog = this)
                    else -> AppConstants.DialogSet.add(activity, this)
                }
            }
        }

        /**
         * Returns null when the fragment or its activity is null; otherwise the dialog is
         * registered on the fragment rather than the activity.
         */
        fun create(rootFragment: AppRootFragment?): UnauthenticatedPopupDialog? {
            return rootFragment?.activity?.let {
                UnauthenticatedPopupDialog(
                    activity = it,
                ).apply {
                    rootFragment.addDialogView(dialog = this)
                }
            }
        }
    }
}
