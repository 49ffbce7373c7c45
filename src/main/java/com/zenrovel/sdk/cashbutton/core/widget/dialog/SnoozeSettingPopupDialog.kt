/*
 * Builds and shows a full-screen popup that lets the user switch the cash button on or off,
 * turning the switch into snooze calls. A companion factory creates the dialog and registers it
 * with the host activity, the fragment, or AppConstants.DialogSet. show() checks that the activity
 * is still alive, then fills text and listeners from PrefRepository.Snooze and CashButtonSetting
 * before displaying. dismiss() reports to the callback before closing. Snooze preferences are read
 * once per show, so later preference changes are not picked up until the next show.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonBehavior
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ICashButtonSnoozeCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentSnoozeSettingPopupDialogBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

internal class SnoozeSettingPopupDialog private constructor(
    private val activity: Activity,
    private val callback: ICashButtonSnoozeCallback,
) : BaseCustomDialog<AvtcbLyComponentSnoozeSettingPopupDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {
    private val sourceName: String = "SnoozeSettingPopupDialog"

    /**
     * Checked before every show, so nothing is filled or displayed once the activity is gone or no
     * longer alive.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    init {
        // The current attributes are copied first so only dim, size and animation change; if
        // window is null the defaults stay.
        window?.let { window ->
            window.attributes = WindowManager.LayoutParams().also { layoutParams ->
                layoutParams.copyFrom(window.attributes)
                layoutParams.dimAmount = 0.80f
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.windowAnimations = R.style.Zenrovel_Animation_Dialog
            }
        }
        // A back press or outside touch cancels, and Android's cancel goes through dismiss(), so
        // the callback still fires.
        setCancelable(true)
    }

    private fun onPreDialogShow() {
        weakActivity.get()?.let {
            if (it.isAlive()) {
                LogTracer.i{
                    """
                ${sourceName} -> onPreDialogShow {
                |   CashButtonState ->${CashButtonSetting.cashButtonStatus},
                |   infinityMode : ${PrefRepository.Snooze.isInfinityMode}
                """.trimMargin()
                }

                // The switch listener captures this value, so turning the switch off snoozes for
                // the period read here; a stored 3 becomes setCashButtonSnoozeOn(3).
                val snoozePeriod = PrefRepository.Snooze.period
                // The checked state is set before the listener is attached, so this initial value
                // does not trigger a snooze call.
                leakView?.avtCpAlcsspdCashButtonSwitch?.isChecked = CashButtonSetting.cashButtonStatus

                // Infinity mode uses a message with one placeholder; otherwise the period is
                // formatted between two copies of the same fixed literal.
                leakView?.avtCpAlcsspdTvDescription?.text = if (PrefRepository.Snooze.isInfinityMode) {
                    it.getString(R.string.zenrovel_string_snooze_setting_popup_infinity_mode_message).format("\uce90\uc2dc\ubc84\ud2bc")
                } else {
                    it.getString(R.string.zenrovel_string_snooze_setting_popup_exposure_period_description).format("\uce90\uc2dc\ubc84\ud2bc", snoozePeriod, "\uce90\uc2dc\ubc84\ud2bc")
                }
                leakView?.avtCpAlcsspdTvTitle?.text = it.getString(R.string.zenrovel_string_snooze_setting_popup_title).format("\uce90\uc2dc\ubc84\ud2bc")
                leakView?.avtCpAlcsspdTvSubTitle?.text = it.getString(R.string.zenrovel_string_snooze_setting_popup_exposure_description).format("\uce90\uc2dc\ubc84\ud2bc")
                leakView?.avtCpAlcsspdTvSwitchTitle?.text = it.getString(R.string.zenrovel_string_snooze_setting_popup_switch_title).format("\uce90\uc2dc\ubc84\ud2bc")

                // set switch
                leakView?.avtCpAlcsspdCashButtonSwitch?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Checked means the cash button should be shown, so any snooze is cleared.
                        CashButtonBehavior.Snooze.setCashButtonSnoozeOff()
                    } else {
                        CashButtonBehavior.Snooze.setCashButtonSnoozeOn(snoozePeriod.toInt())
                    }
                }
                // The close button goes through the overridden dismiss(), so the callback is
                // notified.
                leakView?.avtCpAlcsspdClose?.setOnClickListener {
                    dismiss()
                }
            }

        }
    }

    override fun dismiss() {
        // onSuccess runs before the window closes; any exception is swallowed, and a throw from
        // onSuccess leaves the dialog open.
        runCatching {
            callback.onSuccess()
            super.dismiss()
        }
    }

    override fun show() {
        // Views are filled before super.show() so content is in place when the window appears;
        // failures are swallowed and the dialog stays hidden.
        runCatching {
            weakActivity.get()?.let {
                if (it.isAlive()) {
                    onPreDialogShow()
                    super.show()
                }
            }
        }
    }


    companion object {
        /**
         * An AppRootActivity tracks the dialog itself; any other activity has it added to
         * AppConstants.DialogSet together with the activity.
         */
        fun create(activity: Activity, callback: ICashButtonSnoozeCallback): SnoozeSettingPopupDialog {
            val dialog = SnoozeSettingPopupDialog(activity, callback)
            (activity as? AppRootActivity)?.apply {
                addDialogView(dialog)
            } ?: run {
                AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        /**
         * Returns null, creating nothing, when the fragment is null or not attached to an
         * activity.
         */
        fun create(rootFragment: AppRootFragment?, callback: ICashButtonSnoozeCallback): SnoozeSettingPopupDialog? {
            rootFragment?.let {
                rootFragment.activity?.let { activity ->
                    val dialog = SnoozeSettingPopupDialog(activity, callback)
                    rootFragment.addDialogView(dialog)
                    return dialog
                }
            }
            return null
        }
    }
}
