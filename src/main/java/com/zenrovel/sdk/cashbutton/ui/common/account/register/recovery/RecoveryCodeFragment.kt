/*
 * A recovery-code screen hosted by AccountRegisterActivity that exchanges a typed code for an
 * access token. Edits to the code field switch between the next and lost buttons. Next, or the
 * keyboard's done action, runs requestLoginByRecovery, which calls ApiAccount.putLoginByRecovery
 * behind loadingDialog. On success it saves the token, loads the profile, then
 * requestRecoveryComplete signals Flower, waits three seconds, shows a snackbar and closes the
 * activity. The lost button opens phone verification instead, and back returns to the lobby.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserLogin
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountRecoveryCodeFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

internal class RecoveryCodeFragment : AppBaseFragment<AvtcbLyAccountRecoveryCodeFragmentBinding>(), View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    companion object {
        const val CODE = "00000"
        /**
         * Passed to Flower.signUp in requestRecoveryComplete to identify this screen.
         */
        const val NAME = "RecoveryCodeFragment"
        fun createInstance() = RecoveryCodeFragment()
    }

    /**
     * Stays null unless the host was a live AccountRegisterActivity in onCreate, in which case
     * every show and dismiss below does nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.let { activity ->
            if (!activity.isAlive() || activity !is AccountRegisterActivity) {
                return
            }

            loadingDialog = LoadingDialog(activity)
        }
    }


    override fun onCompleteViewBinding() {
        binding?.avtCpArcfTvCode?.setText(getInAppPointName(getString(R.string.zenrovel_string_account_recovery_description)))
        binding?.avtCpArcfIvActionBack?.setOnClickListener {
            // back returns to the lobby
            weakActivity?.get()?.let { activity ->
                if (activity.isAlive() && activity is AccountRegisterActivity) {
                    activity.moveLobby(false)
                }
            }
        }
        binding?.avtCpArcfEtCode?.setOnEditorActionListener(this)
        binding?.avtCpArcfEtCode?.addTextChangedListener(this)
        binding?.avtCpArcfButtonNext?.setOnClickListener(this)
        binding?.avtCpArcfButtonLost?.setOnClickListener(this)

        weakActivity?.get()?.let { activity ->
            if (!activity.isAlive() || activity !is AccountRegisterActivity) {
                return
            }
            // setText fires onTextChanged, so a prefilled code of six or more trimmed characters
            // also enables next at once.
            if (activity.recoveryCode.isNotEmpty()) {
                binding?.avtCpArcfEtCode?.setText(activity.recoveryCode)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Wrapped so that an exception from dismiss is only logged; the same dismiss also runs in
        // onStop, so by onDestroy the dialog has usually been dismissed already.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "RecoveryCodeFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "RecoveryCodeFragment -> onDestroy -> dismiss -> error -> ${error.message}" }
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "RecoveryCodeFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "RecoveryCodeFragment -> onStop -> dismiss -> error -> ${error.message}" }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // event
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Acts only when next is enabled, meaning six or more trimmed characters. It returns false
        // on both paths, so the keyboard still applies its own handling of the action.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding?.avtCpArcfButtonNext?.isEnabled == true) {
            binding?.avtCpArcfButtonNext?.performClick()
            return false
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_arcf_button_next -> requestLoginByRecovery()
            R.id.avt_cp_arcf_button_lost -> {
                weakActivity?.get()?.let { activity ->
                    if (!activity.isAlive() || activity !is AccountRegisterActivity) {
                        return
                    }

                    activity.moveRecoveryPhoneVerify(true)
                }
            }
            else -> Unit
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Exactly one of the two buttons is enabled at a time. For example, "12345 " trims to 5,
        // so next is off and lost is on. "123456" gives 6, so next is on and lost is off.
        if (s.toString().trim { it <= ' ' }.length < 6) {
            binding?.avtCpArcfButtonNext?.isEnabled = false
            binding?.avtCpArcfButtonLost?.isEnabled = true
        } else {
            binding?.avtCpArcfButtonNext?.isEnabled = true
            binding?.avtCpArcfButtonLost?.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    private fun requestLoginByRecovery() {
        // A missing field yields "", which fails the length check below and shows the confirm
        // dialog rather than sending a request.
        val code = binding?.avtCpArcfEtCode?.text?.toString() ?: ""
        if (code.length < 6) {
            weakActivity?.get()?.let { activity ->
                if (!activity.isAlive() || activity !is AccountRegisterActivity) {
                    return
                }

                // Confirming the dialog puts focus back on the code field.
                MessageDialogHelper.confirm(activity, R.string.avayte_string_account_recovery_code_valid_message) {
                    binding?.avtCpArcfEtCode?.requestFocus()
                }.show()
            }
        } else {
            loadingDialog?.show()
            ApiAccount.putLoginByRecovery(code, object : IEnvelopeCallback<ResUserLogin> {
                // The loading dialog is dismissed only when the activity is still alive; when it
                // is gone, nothing happens.
                override fun onFailure(failure: EnvelopeFailure) {
                    weakActivity?.get()?.let { activity ->
                        if (!activity.isAlive()) {
                            return
                        }
                        loadingDialog?.dismiss()
                        failure.showDialog(activity)
                    }
                }

                override fun onSuccess(success: ResUserLogin) {
                    weakActivity?.get()?.let { activity ->
                        if (!activity.isAlive()) {
                            return
                        }
                        // Locks the field and both buttons, so nothing can be edited or sent again
                        // between login and the activity closing.
                        binding?.avtCpArcfButtonNext?.isEnabled = false
                        binding?.avtCpArcfButtonLost?.isEnabled = false
                        binding?.avtCpArcfEtCode?.isEnabled = false

                        // The token is stored before getProfile. Its callback ignores both
                        // arguments, so completion follows whatever the profile result is.
                        PrefRepository.Account.accessToken = success.accessToken
                        AppDataStore.Account.getProfile { _, _ ->
                            requestRecoveryComplete()
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs only while the fragment is available. loadingDialog is shown again here, since the
     * success path never dismissed it.
     */
    private fun requestRecoveryComplete() {
        if (available) {
            Flower.signUp(NAME)
            loadingDialog?.show()
            weakActivity?.get()?.let { activity ->
                if (!activity.isAlive() || activity !is AccountRegisterActivity) {
                    return
                }

                // available is checked again after the 3000 ms delay and inside the snackbar
                // callback, because either may run after the fragment has gone away; closeActivity
                // then only runs if it is still present.
                activity.postMainLooper(3000L) {
                    if (available) {
                        loadingDialog?.dismiss()
                        activity.showSnackBar(R.string.zenrovel_string_account_recovery_complete_message) {
                            if (available) {
                                activity.closeActivity()
                            }
                        }
                    }
                }
            }
        }
    }

}
