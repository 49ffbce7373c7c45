/*
 * Collects a phone number, enables the next button only when the trimmed input is exactly 11
 * characters long, and then requests a verification code for that number. The fragment registers
 * itself as both text watcher and editor-action listener on the phone field. Typing therefore
 * drives the button state, and the keyboard's done action reuses the button's click. A loading
 * dialog created in onCreate is shown during the request and dismissed on response, onStop or
 * onDestroy. On success, the number and the returned verification ID go to AccountRegisterActivity
 * before it moves to the code-entry step.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.core.entity.base.VerificationPurposeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinPhoneVerifyFragmentBinding

class JoinPhoneVerifyFragment : AppBaseFragment<AvtcbLyAccountJoinPhoneVerifyFragmentBinding>(), TextWatcher, TextView.OnEditorActionListener {
    private var loadingDialog: LoadingDialog? = null

    override fun onCompleteViewBinding() {
        // action
        binding?.avtCpAjpvfEtPhoneNumber?.setOnEditorActionListener(this)
        binding?.avtCpAjpvfEtPhoneNumber?.addTextChangedListener(this)
        // button-status
        binding?.avtCpAjpvfButtonNext?.isEnabled = false
        // event
        binding?.avtCpAjpvfButtonNext?.setOnClickListener { onNextClicked(this) }
        binding?.avtCpAjpvfIvActionBack?.setOnClickListener { onBackClicked(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()
            ?.takeIf { it.isAlive() && it is AccountRegisterActivity }
            ?.run {
                // The dialog is created only when the host is a live AccountRegisterActivity;
                // otherwise loadingDialog stays null and every later show or dismiss call is
                // skipped.
                loadingDialog = LoadingDialog(this)
            }
    }

    override fun onStop() {
        super.onStop()
        // A failure while dismissing is logged instead of thrown. The same dismiss runs again in
        // onDestroy.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "$NAME -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "$NAME -> onStop -> dismiss -> error -> $error" }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "$NAME -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "$NAME -> onDestroy -> dismiss -> error -> $error" }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming drops leading and trailing characters whose code is at most a space. For
        // example, " 01012345678 " measures 11 and enables the button, while 10 or 12 characters
        // disable it and switch the line color.
        s.toString().trim { it <= ' ' }.length
            .apply {
                if (this == 11) {
                    binding?.avtCpAjpvfButtonNext?.isEnabled = true
                    binding?.avtCpAjpvfLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
                } else {
                    binding?.avtCpAjpvfButtonNext?.isEnabled = false
                    binding?.avtCpAjpvfLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
                }
            }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Always returns false, so the editor keeps its default handling. On DONE the click fires only
     * if the button is enabled, which means input of the wrong length does nothing.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        false.apply {
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding?.avtCpAjpvfButtonNext?.takeIf { it.isEnabled }?.run {
                        performClick()
                    }
                }
            }
        }

    private fun requestVerifyCode() {
        // The dialog is shown before the request starts; each callback below dismisses it, but
        // only when the activity is still alive.
        loadingDialog?.show()
        // Sends the text trimmed the same way as the length check measured it.
        binding?.avtCpAjpvfEtPhoneNumber?.text.toString().trim { it <= ' ' }.let { phoneNumber ->
            ApiVerification.postVerification(purpose = VerificationPurposeType.DEFALUT, phoneNumber = phoneNumber, response =
                object : IEnvelopeCallback<ResVerificationCode> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        // If the activity is gone or not alive, the failure is dropped, and onStop
                        // or onDestroy is left to dismiss the dialog.
                        weakActivity?.get()
                            ?.takeIf { it.isAlive() && it is AccountRegisterActivity }
                            ?.run { loadingDialog?.dismiss();failure.showDialog(this) { focusPhoneNumber() } }
                    }

                    override fun onSuccess(success: ResVerificationCode) {
                        weakActivity?.get()
                            ?.takeIf { it.isAlive() && it is AccountRegisterActivity }
                            ?.run {
                                loadingDialog?.dismiss()
                                val activity = this as AccountRegisterActivity
                                // Uses the trimmed phoneNumber captured when the request was sent,
                                // not the field's current text, which may have changed since.
                                activity.updatePhoneNumber(phoneNumber)
                                activity.updateVerificationID(success.verificationID)
                                activity.moveJoinPhoneVerifyCode(isForward = true)
                            }
                    }
                })
        }
    }

    private fun focusPhoneNumber() {
        binding?.avtCpAjpvfEtPhoneNumber?.requestFocus()
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "JoinPhoneVerifyFragment"

        fun createInstance(): JoinPhoneVerifyFragment {
            return JoinPhoneVerifyFragment()
        }

        /**
         * Companion helpers have no instance of their own, so the fragment is passed in explicitly
         * from the click listeners.
         */
        private fun onNextClicked(fragment: JoinPhoneVerifyFragment) {
            fragment.requestVerifyCode()
        }

        private fun onBackClicked(fragment: JoinPhoneVerifyFragment) {
            // Navigation happens only when the host is a live AccountRegisterActivity; otherwise
            // the back click has no effect.
            fragment.weakActivity?.get()
                ?.takeIf { it.isAlive() && it is AccountRegisterActivity }
                ?.run { (this as AccountRegisterActivity).moveLobby(false) }
        }
    }
}
