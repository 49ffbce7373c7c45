/*
 * Runs the step where the user enters the six-digit code sent to their phone, then marks that
 * number as verified on their account. The user types into one hidden input, and each keystroke
 * copies its characters into six separate boxes. A three-minute countdown keeps `timerExpired` up
 * to date, and that flag decides whether Confirm can be enabled. Resend asks for a new code,
 * stores the new verification ID on the host activity and restarts the countdown. Confirm sends
 * the code to the server. If the code is accepted, the account is updated, the phone number is
 * saved to preferences and the host activity closes.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.VerificationPurposeType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerify
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import kotlin.math.ceil

internal class PhoneNumberCodeFragment : AppBaseFragment<AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding>(), TextWatcher,
    TextView.OnEditorActionListener,
    View.OnClickListener {

    companion object {
        const val CODE = "00000"
        const val NAME = "PhoneNumberCodeFragment"
        fun createInstance(): PhoneNumberCodeFragment {
            return PhoneNumberCodeFragment()
        }
    }

    /**
     * Only one countdown exists at a time, because `verificationTimerStart` cancels and replaces
     * any previous one. `onDetach` cancels it so its callbacks stop once the fragment is detached.
     */
    private var countDownTimer: CountDownTimer? = null

    var loadingDialog: LoadingDialog? = null

    /**
     * Set true when the countdown finishes or is stopped, and set false on every tick. While it is
     * true, typing a sixth digit does not enable Confirm.
     */
    private var timerExpired: Boolean = false
    /**
     * Seconds left on the countdown below which Resend becomes enabled.
     */
    private val retryTime = 30
    /**
     * Length of the countdown in milliseconds: 3 × 60 × 1000 = 180,000.
     */
    private val expireTime = (3 * 60) * 1000L
    /**
     * Holds the six code boxes in on-screen order, and the index in this list is the character
     * position shown in that box. It is filled in `onCompleteViewBinding`.
     */
    private val arrTextView = ArrayList<TextView>()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString().trim { it <= ' ' }
        // Confirm is enabled only when the trimmed input is exactly six characters long and the
        // code has not expired. The text sent to the server is read untrimmed.
        binding?.avtCpAvpncfButtonConfirm?.isEnabled = text.length == 6 && !timerExpired
        // The boxes get the trimmed text, so leading or trailing spaces never take up a box.
        bindVerifyCode(text)
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Pressing Done on the keyboard acts as a Confirm tap, but only when Confirm is already
     * enabled. Returning false leaves the event unconsumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding?.avtCpAvpncfButtonConfirm?.isEnabled == true) {
                binding?.avtCpAvpncfButtonConfirm?.performClick()
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The boxes only display text. Tapping their container moves focus to the hidden input
            // and asks for the soft keyboard, so the user can type.
            R.id.avt_cp_avpncf_ly_verify_code_container -> {
                weakActivity?.get()?.let { activity ->
                    if (activity.isAlive() && activity is VerifyPhoneNumberActivity) {
                        binding?.avtCpAvpncfEtVerifyCode?.requestFocus()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding?.avtCpAvpncfEtVerifyCode, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }

            R.id.avt_cp_avpncf_button_resend -> {
                requestVerifyCode()
            }

            R.id.avt_cp_avpncf_button_confirm -> {
                requestVerifyCodeConfirm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.let { activity ->
            if (activity.isAlive()) {
                loadingDialog = LoadingDialog(activity)
                // Both values come from the host activity and are needed for the requests below.
                // If either is empty, an error dialog is shown, and confirming it sends the user
                // back to the phone-number step.
                if (activity is VerifyPhoneNumberActivity && (activity.phoneNumber.isEmpty() || activity.verificationID.isEmpty())) {
                    MessageDialogHelper.confirm(activity, R.string.zenrovel_string_message_error_common, {
                        activity.movePhoneNumber(isForward = false)
                    }).show()
                }
            }
        }
    }

    override fun onCompleteViewBinding() {
        binding?.let {
            // The order these are added sets which character each box shows: box 1 gets index 0,
            // box 6 gets index 5.
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode1)
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode2)
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode3)
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode4)
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode5)
            this.arrTextView.add(it.avtCpAvpncfTvVerifyCode6)
        }
        binding?.avtCpAvpncfLyVerifyCodeContainer?.setOnClickListener(this)
        binding?.avtCpAvpncfEtVerifyCode?.setOnEditorActionListener(this)
        binding?.avtCpAvpncfEtVerifyCode?.addTextChangedListener(this)
        binding?.avtCpAvpncfButtonConfirm?.setOnClickListener(this)
        binding?.avtCpAvpncfButtonResend?.setOnClickListener(this)

        weakActivity?.get()?.let { activity ->
            if (activity.isAlive() && activity is VerifyPhoneNumberActivity) {
                binding?.avtCpAvpncfTvVerifyPhoneNumber?.let { textView ->
                    getString(R.string.zenrovel_string_please_enter_the_authentication_number_sent)
                        .format(
                            CommonExtension.makePhoneNumberFormat(activity.phoneNumber)
                        )
                        .apply { textView.text = this@apply }
                }
            }
        }
        // The countdown starts as soon as the view is bound, which assumes a code was just sent
        // before this screen opened.
        this.verificationTimerStart()
        binding?.avtCpAvpncfIvActionBack?.setOnClickListener {
            this.weakActivity?.get()?.let { activity ->
                if (activity.isAlive() && activity is VerifyPhoneNumberActivity) {
                    activity.movePhoneNumber(isForward = false)
                }
            }
        }
    }

    /**
     * Writes the character at each index into the matching box and clears boxes with no character.
     * For example, "123" fills boxes 1 to 3 and empties boxes 4 to 6. Characters past the sixth
     * have no box and are not shown.
     */
    private fun bindVerifyCode(verifyCode: String) {
        val chars = verifyCode.toCharArray()
        val charSize = chars.size
        this.arrTextView.forEachIndexed { index, textView ->
            if (charSize > index) {
                textView.text = chars[index].toString()
            } else {
                textView.text = ""
            }
        }
    }

    /**
     * Asks the server to send a new code to the same number.
     */
    private fun requestVerifyCode() {
        // Stopping the timer sets `timerExpired`, so Confirm stays off until a new countdown
        // starts. Clearing the input runs `onTextChanged`, which empties the boxes and disables
        // Confirm.
        this.verificationTimerStop()
        binding?.avtCpAvpncfTvTimer?.text = ""
        binding?.avtCpAvpncfEtVerifyCode?.setText("")
        // Resend stays disabled while the request is in flight, so it cannot be sent twice. If the
        // request fails, it is turned back on only after the error dialog closes.
        binding?.avtCpAvpncfButtonResend?.isEnabled = false

        weakActivity?.get()?.let { activity ->
            if (activity.isAlive() && activity is VerifyPhoneNumberActivity) {
                ApiVerification.postVerification(
                    purpose = VerificationPurposeType.DEFALUT,
                    phoneNumber = activity.phoneNumber,
                    response = object : IEnvelopeCallback<ResVerificationCode> {
                        override fun onSuccess(success: ResVerificationCode) {
                            weakActivity?.get()?.let { _activity ->
                                if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                                    // The new verification ID replaces the old one on the
                                    // activity, so the next confirm checks the code against this
                                    // request. The new countdown then clears `timerExpired` on its
                                    // first tick.
                                    _activity.updateVerificationID(success.verificationID)
                                    verificationTimerStart()
                                }
                            }
                        }

                        override fun onFailure(failure: EnvelopeFailure) {
                            weakActivity?.get()?.let { _activity ->
                                if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                                    failure.showDialog(_activity, {
                                        binding?.avtCpAvpncfTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                                        binding?.avtCpAvpncfButtonResend?.isEnabled = true
                                    })
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sends the typed code, untrimmed, with the activity's current verification ID. If the server
     * accepts it, the countdown is stopped and the account update starts. The loading dialog stays
     * up until the update finishes.
     */
    private fun requestVerifyCodeConfirm() {
        loadingDialog?.show()
        val verifyCode = binding?.avtCpAvpncfEtVerifyCode?.text?.toString() ?: ""
        this.weakActivity?.get()?.let { activity ->
            if (activity.isAlive() && activity is VerifyPhoneNumberActivity) {
                ApiVerification.putVerification(
                    verificationID = activity.verificationID,
                    code = verifyCode,
                    response = object : IEnvelopeCallback<ResVerify> {
                        override fun onSuccess(success: ResVerify) {
                            weakActivity?.get()?.let { _activity ->
                                if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                                    verificationTimerStop()
                                    // The callback passed here dismisses the loading dialog once
                                    // the account update succeeds or fails.
                                    requestPhoneNumber(_activity.phoneNumber) {
                                        loadingDialog?.dismiss()
                                    }
                                }
                            }
                        }

                        override fun onFailure(failure: EnvelopeFailure) {
                            weakActivity?.get()?.let { _activity ->
                                if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                                    loadingDialog?.dismiss()
                                    failure.showDialog(_activity, {
                                        // After a wrong code, closing the dialog clears the input,
                                        // which also empties the boxes. The countdown keeps
                                        // running, so the user can try again before it expires.
                                        binding?.avtCpAvpncfEtVerifyCode?.setText("")
                                    })
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun verificationTimerStart() {
        countDownTimer?.cancel()
        countDownTimer = null
        // The timer ticks every 500 ms, and the display rounds remaining time up to whole seconds.
        // A half-second interval makes the shown value change close to each second boundary.
        countDownTimer = object : CountDownTimer(expireTime, 500) {
            override fun onFinish() {
                try {
                    // Callbacks return early when `available` is false. Exceptions inside them are
                    // caught and printed, so a failed view update does not crash the timer
                    // callback.
                    if (available.not()) {
                        return
                    }
                    this@PhoneNumberCodeFragment.timerExpired = true
                    binding?.avtCpAvpncfButtonConfirm?.isEnabled = false
                    binding?.avtCpAvpncfTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (available.not()) {
                        return
                    }
                    timerExpired = false
                    // Rounds up so the display never shows less time than is left. For example,
                    // 179,600 ms becomes ceil(179.6) = 180 seconds, shown as 03 and 00. 29,400 ms
                    // becomes 30 seconds, which keeps Resend off. 28,900 ms becomes 29 seconds,
                    // which turns Resend on.
                    val seconds = ceil(millisUntilFinished.toDouble() / 1000).toInt()
                    val remainedMin = seconds / 60
                    val remainedSecs = seconds % 60

                    // Shows remaining minutes and seconds, each as two digits.
                    binding?.avtCpAvpncfTvTimer?.text = String.format("%02d분 %02d초", remainedMin, remainedSecs)
                    binding?.avtCpAvpncfButtonResend?.isEnabled = (seconds < retryTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Cancels the countdown and marks the code expired, so Confirm cannot be enabled by typing
     * until a new countdown starts.
     */
    private fun verificationTimerStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        timerExpired = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Saves the phone number to the account and marks it verified. If the server call succeeds,
     * the same values are saved to local preferences and a profile update is announced under this
     * fragment's name. After the snackbar's callback runs, `nextWork` is called and then the
     * activity closes.
     */
    private fun requestPhoneNumber(inputPhoneNumber: String, nextWork: () -> Unit) {
        val reqUser = ReqUser(
            phoneNumber = inputPhoneNumber,
            phoneNumberVerified = true
        )
        ApiAccount.putMe(
            reqEntity = reqUser,
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    weakActivity?.get()?.let { _activity ->
                        if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                            PrefRepository.Account.phoneNumber = inputPhoneNumber
                            PrefRepository.Account.phoneNumberVerified = true
                            Flower.profileUpdate(NAME)
                            _activity.showSnackBar(R.string.zenrovel_string_account_phone_number_verify_complete, callback = {
                                nextWork()
                                _activity.closeActivity()
                            })
                        }
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    weakActivity?.get()?.let { _activity ->
                        if (_activity.isAlive() && _activity is VerifyPhoneNumberActivity) {
                            failure.showDialog(_activity, {
                                // nextWork dismisses the loading dialog on failure too, so it is
                                // never left showing. The code was accepted and only the account
                                // update failed, so it may be entered and confirmed again.
                                nextWork()
                                timerExpired = false
                                binding?.avtCpAvpncfEtVerifyCode?.setText("")
                            })
                        }
                    }
                }
            })
    }

    /**
     * Dismisses the loading dialog when the fragment stops. Any error is caught and logged rather
     * than thrown.
     */
    override fun onStop() {
        super.onStop()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "${NAME} -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "${NAME} -> onStop -> dismiss -> error -> $error" }
        }
    }

    /**
     * Repeats the dismissal on destroy, in case the dialog was shown again after `onStop`.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "${NAME} -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        }.onFailure { error ->
            LogTracer.e { "${NAME} -> onDestroy -> dismiss -> error -> $error" }
        }
    }

    /**
     * Cancels the countdown before detaching, so no tick runs while the fragment has no activity.
     */
    override fun onDetach() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetach()
    }
}
