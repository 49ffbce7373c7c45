/*
 * Lets the user enter a number and posts it through ApiVerification to request a verification
 * code. onCompleteViewBinding wires up the field and the buttons. onTextChanged enables Next only
 * when the trimmed text is exactly 11 characters, and both a Next click and the keyboard Done
 * action reach requestVerifyCode. A loading dialog created in onCreate covers the request, and
 * onStop and onDestroy also dismiss it. On success the host VerifyPhoneNumberActivity stores the
 * number and the verification ID, then switches to the code step.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

internal class PhoneNumberInputFragment : AppBaseFragment<AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding>(), TextWatcher, TextView.OnEditorActionListener {

    /**
     * Created in onCreate only when the host activity is present and alive; while it is null,
     * every show and dismiss call is skipped.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCompleteViewBinding() {
        binding?.avtCpAvpnifEtPhoneNumber?.setOnEditorActionListener(this)
        binding?.avtCpAvpnifEtPhoneNumber?.addTextChangedListener(this)
        binding?.avtCpAvpnifButtonNext?.isEnabled = false
        binding?.avtCpAvpnifButtonNext?.setOnClickListener { requestVerifyCode() }
        binding?.avtCpAvpnifIvActionClose?.setOnClickListener {
            // Closing finishes the host only when it is still alive and is a
            // VerifyPhoneNumberActivity; otherwise the click does nothing.
            weakActivity?.get()?.let {
                if (it.isAlive() && it is VerifyPhoneNumberActivity) {
                    it.closeActivity()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.let {
            if (it.isAlive()) {
                loadingDialog = LoadingDialog(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from dismiss or from logging is caught and logged as an error, so it does
        // not escape the lifecycle call; the info line is written only if dismiss returned
        // normally.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i(message = DestroyLogMessage.instance)
        }.getOrElse {
            LogTracer.e(message = DestroyErrorMessage(it))
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            // Uses the same guarded dismiss as onDestroy, so the dialog is not left showing after
            // the fragment stops.
            loadingDialog?.dismiss()
            LogTracer.i(message = StopLogMessage.instance)
        }.getOrElse {
            LogTracer.e(message = StopErrorMessage(it))
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Done triggers Next only while the button is enabled, so the 11-character rule
                // also guards the keyboard path.
                if (binding?.avtCpAvpnifButtonNext?.isEnabled == true) {
                    binding?.avtCpAvpnifButtonNext?.performClick()
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false
            }

            else -> return false
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The trim removes leading and trailing characters at or below the space code, such as
        // spaces, tabs and newlines; for example, " 12345678901 " trims to 11 characters and
        // enables Next, while 10 or 12 characters disable it.
        val trim: CharSequence = s.toString().trim { it <= ' ' }
        val length = trim.length
        if (length == 11) {
            binding?.avtCpAvpnifButtonNext?.isEnabled = true
            binding?.avtCpAvpnifLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
        } else {
            binding?.avtCpAvpnifButtonNext?.isEnabled = false
            binding?.avtCpAvpnifLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit

    private fun requestVerifyCode() {
        // Shown before the request; the failure and success callbacks dismiss it only when the
        // host is still alive.
        this.loadingDialog?.show()
        // The text is trimmed the same way as in onTextChanged, so surrounding whitespace is not
        // sent.
        val phoneNumber = binding?.avtCpAvpnifEtPhoneNumber?.text?.toString()?.trim { it <= ' ' } ?: ""
        ApiVerification.postVerification(VerificationPurposeType.DEFALUT, phoneNumber, object : IEnvelopeCallback<ResVerificationCode> {
            override fun onFailure(failure: EnvelopeFailure) {
                weakActivity?.get()?.let {
                    if (it.isAlive()) {
                        loadingDialog?.dismiss()
                        // FocusPhoneFieldAction is handed to the failure dialog so that focus can
                        // return to this fragment's phone field.
                        failure.showDialog(it, FocusPhoneFieldAction(this@PhoneNumberInputFragment))
                    }
                }
            }

            override fun onSuccess(success: ResVerificationCode) {
                weakActivity?.get()?.let {
                    if (it.isAlive() && it is VerifyPhoneNumberActivity) {
                        loadingDialog?.dismiss()
                        it.apply {
                            // The number and the ID are stored before movePhoneNumberCode, so the
                            // activity already holds them, and saves them with its state, when the
                            // code fragment is shown.
                            updatePhoneNumber(phoneNumber)
                            updateVerificationID(success.verificationID)
                            movePhoneNumberCode(true)
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "PhoneNumberInputFragment"
        fun createInstance(): PhoneNumberInputFragment {
            return PhoneNumberInputFragment()
        }
    }
}
