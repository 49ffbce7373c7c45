/*
 * Collects a phone number for account recovery, asks the verification API to send a code, and on
 * success hands the number and verification ID to AccountRegisterActivity before moving to the
 * code-entry step. Text changes enable the Next button only when the trimmed input is 11
 * characters long. The keyboard Done action clicks that button, and the click shows a loading
 * dialog and sends the request. Callbacks reach the activity through weakActivity and act only
 * while it is alive. The loading dialog made in onCreate is dismissed on the result, and again in
 * onStop and onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

class RecoveryPhoneVerifyFragment :
    AppBaseFragment<AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding>(),
    TextWatcher,
    TextView.OnEditorActionListener {

    companion object {
        const val NAME = "RecoveryPhoneVerifyFragment"
        const val CODE = "00000"
        fun createInstance(): RecoveryPhoneVerifyFragment = RecoveryPhoneVerifyFragment()
    }

    /**
     * Created only if the activity is alive in onCreate; otherwise it stays null and every show or
     * dismiss call on it is skipped.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = weakActivity?.get()
        if (context != null && context.isAlive()) {
            loadingDialog = LoadingDialog(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Wires the phone field and buttons once the binding exists; Next starts disabled, so no
     * request can be sent until onTextChanged sees a valid length.
     */
    override fun onCompleteViewBinding() {
        binding?.avtCpArpvfEtPhoneNumber?.setOnEditorActionListener(this)
        binding?.avtCpArpvfEtPhoneNumber?.addTextChangedListener(this)
        binding?.avtCpArpvfButtonNext?.isEnabled = false
        binding?.avtCpArpvfButtonNext?.setOnClickListener {
            requestVerifyCode()
        }
        // Back leaves this step through the host activity, passing false; nothing happens if the
        // host is not an AccountRegisterActivity.
        binding?.avtCpArpvfIvActionBack?.setOnClickListener {
            val context = weakActivity?.get()
            if (context != null && context.isAlive()) {
                val activity = (context as? AccountRegisterActivity)
                activity?.moveRecovery(false)
            }
        }
    }

    private fun requestVerifyCode() {
        loadingDialog?.show()
        // Extract phone string first so the closure captures a val (non-null String).
        val phone = binding?.avtCpArpvfEtPhoneNumber?.text?.toString().orEmpty().trim { it <= ' ' }
        // The trimmed phone captured here is what onSuccess stores in the activity, even if the
        // field has changed since the click.
        ApiVerification.postVerification(
            VerificationPurposeType.RECOVERY,
            phone,
            object : IEnvelopeCallback<ResVerificationCode> {
                override fun onFailure(failure: EnvelopeFailure) {
                    val context = weakActivity?.get()
                    // If the activity is collected or not alive, the callback does nothing;
                    // otherwise the dialog closes and the failure is shown with an action that
                    // refocuses the phone field.
                    if (context != null && context.isAlive()) {
                        loadingDialog?.dismiss()
                        failure.showDialog(context, RequestVerifyFocusAction(this@RecoveryPhoneVerifyFragment))
                    }
                }

                override fun onSuccess(success: ResVerificationCode) {
                    val context = weakActivity?.get()
                    // The phone number and verification ID are stored on the activity before the
                    // move to the code step is requested, with true passed to
                    // moveRecoveryPhoneVerifyCode.
                    if (context != null && context.isAlive()) {
                        loadingDialog?.dismiss()
                        val activity = (context as? AccountRegisterActivity)
                        activity?.updatePhoneNumber(phone)
                        activity?.updateVerificationID(success.verificationID)
                        activity?.moveRecoveryPhoneVerifyCode(true)
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps an exception thrown while dismissing the dialog from escaping the
        // lifecycle callback, and logs its message instead.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { DestroyLogMessage.invoke() }
        }.onFailure { error ->
            LogTracer.e { DestroyErrorMessage(error).invoke() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Same guarded dismiss as onDestroy, so the dialog is also closed when the fragment only
        // stops.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { StopLogMessage.invoke() }
        }.onFailure { error ->
            LogTracer.e { StopErrorMessage(error).invoke() }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Length after trimming characters at or below space: " 12345678901 " gives 11, which
        // enables Next and sets the first color; ten digits disable Next and set the second color.
        val input = s.toString().trim { it <= ' ' }.length
        binding?.avtCpArpvfButtonNext?.isEnabled = input == 11
        binding?.avtCpArpvfLineVerify
            ?.setBackgroundColor(if (input == 11) Color.parseColor("#212121") else Color.parseColor("#FF213D"))
    }

    override fun afterTextChanged(s: Editable?) = Unit
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding?.avtCpArpvfButtonNext?.isEnabled == true) {
                binding?.avtCpArpvfButtonNext?.performClick()
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs after the click.
        return false
    }
}
