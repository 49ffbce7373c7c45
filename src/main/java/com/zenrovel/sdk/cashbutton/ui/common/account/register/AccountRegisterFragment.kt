/*
 * Shows the account lobby: it sets up the labels and sends the close, join and recovery buttons to
 * the host activity's navigation methods. Join and recovery both need a phone agreement first,
 * which is a dialog shown once and then remembered in PrefRepository.Account.hasPhoneAgreement. A
 * LoadingDialog is created in onCreate and dismissed in onStop and onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register

import android.app.Activity
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountRegisterFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

internal class AccountRegisterFragment : AppBaseFragment<AvtcbLyAccountRegisterFragmentBinding>() {

    // region [mvp-View]
    private var loadingDialog: LoadingDialog? = null

    // endregion
    override fun onCompleteViewBinding() {
        // Each "?: return" leaves the whole method when binding is null, so the views after that
        // point stay without text or listeners.
        with(binding?.avtCpArfTvActionClose ?: return) {
            this.text = getString(R.string.zenrovel_string_account_main_description).getInAppPointName()
        }

        with(binding?.avtCpArfTvRecovery ?: return) {
            this.text = getString(R.string.zenrovel_string_account_recovery).getInAppPointName()
        }

        with(binding?.avtCpArfIvActionClose ?: return) {
            // The host is used only if the weak reference still holds an alive
            // AccountRegisterActivity, and otherwise the tap does nothing. closeActivity with no
            // type finishes the screen.
            this.setOnClickListener {
                (this@AccountRegisterFragment.weakActivity?.get()?.takeIf { it.isAlive() } as? AccountRegisterActivity)?.closeActivity()
            }
        }

        with(binding?.avtCpArfButtonJoin ?: return) {
            // If the agreement is already stored, the tap goes straight to the first sign-up step.
            // Otherwise the dialog is shown, and only the confirm callback navigates and then
            // saves the flag, so later taps from join or recovery skip the dialog.
            this.setOnClickListener {
                (this@AccountRegisterFragment.weakActivity?.get()?.takeIf { it.isAlive() } as? AccountRegisterActivity)?.let { activity ->
                    if (PrefRepository.Account.hasPhoneAgreement) {
                        activity.moveJoinPhoneVerity(true)
                    } else {
                        this@AccountRegisterFragment.showPhoneAgreementPopup(activity) {
                            activity.moveJoinPhoneVerity(true)
                            PrefRepository.Account.hasPhoneAgreement = true
                        }
                    }
                }
            }
        }

        // Uses the same agreement check as join, so agreeing here also skips the dialog for a
        // later join.
        with(binding?.avtCpArfButtonRecovery ?: return) {
            this.setOnClickListener {
                (this@AccountRegisterFragment.weakActivity?.get()?.takeIf { it.isAlive() } as? AccountRegisterActivity)?.let { activity ->
                    if (PrefRepository.Account.hasPhoneAgreement) {
                        activity.moveRecovery(true)
                    } else {
                        this@AccountRegisterFragment.showPhoneAgreementPopup(activity) {
                            activity.moveRecovery(true)
                            PrefRepository.Account.hasPhoneAgreement = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback is run only by the dialog's confirm action given to
     * MessageDialogHelper.determine.
     */
    private fun showPhoneAgreementPopup(activity: Activity, callback: () -> Unit) {
        MessageDialogHelper.determine(activity, R.string.zenrovel_string_account_signup, { callback.invoke() }).show()
    }

    // region [mvp-Fragment-LifeCycle]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is created only if the host is alive when this runs. Otherwise it stays null,
        // and the dismiss calls below do nothing.
        this.weakActivity?.get()?.takeIf { it.isAlive() }?.let {
            this.loadingDialog = LoadingDialog(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A failing dismiss during teardown is logged rather than thrown.
        kotlin.runCatching {
            this.loadingDialog?.dismiss()

            LogTracer.i { "AccountRegisterFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        }.onFailure {
            LogTracer.e { "AccountRegisterFragment -> onDestroy -> dismiss -> error -> ${it.stackTraceToString()}" }
        }
    }

    override fun onStop() {
        super.onStop()

        // Dismissing on stop keeps the dialog from staying attached while the fragment is not
        // visible, and any error is only logged.
        kotlin.runCatching {
            this.loadingDialog?.dismiss()

            LogTracer.i { "AccountRegisterFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        }.onFailure {
            LogTracer.e { "AccountRegisterFragment -> onStop -> dismiss -> error -> ${it.stackTraceToString()}" }
        }
    }

    // endregion
    // region [companion]
    companion object {
        const val CODE = "00000"
        const val NAME = "AccountRegisterFragment"

        fun createInstance(): AccountRegisterFragment = AccountRegisterFragment()
    }

    // endregion
}
