/*
 * Runs the recovery step where the user types a six-digit verification code, mirroring the input
 * digit by digit into six boxes. A three-minute CountDownTimer decides whether Confirm may be
 * enabled and when Resend unlocks. Confirm sends the code with the verificationID held by
 * AccountRegisterActivity; on success the timer stops and a recovery lookup for the activity's
 * phoneNumber follows, ending in an email notice or in handing the recovery code to the activity.
 * Resend stops the timer, clears input, requests a new code and restarts the timer with the new
 * verificationID. Callbacks act only while weakActivity is alive.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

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
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserRecovery
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerify
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import kotlin.math.ceil

internal class RecoveryPhoneVerifyCodeFragment : AppBaseFragment<AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding>(),
    TextWatcher,
    TextView.OnEditorActionListener,
    View.OnClickListener {

    //region [Property]
    private var countDownTimer: CountDownTimer? = null
    /**
     * Gates the Confirm button together with the six-character check in onTextChanged. It is set
     * by onFinish and verificationTimerStop, and cleared again on every tick of a running timer.
     */
    private var timerExpired = false
    private val retryTime = 30                 //제한시간 30초
    private val expireTime = 3 * 60 * 1000L    //   3분
    private var loadingDialog: LoadingDialog? = null

    /**
     * Filled in onCompleteViewBinding in box order 1 to 6; bindVerifyCode relies on that order to
     * place each character in its box.
     */
    private val arrTextView = ArrayList<TextView>()
    //endregion

    //region [Custom Function]
    private fun bindVerifyCode(code: String) {
        // Spreads the code over the boxes by position. For "123", boxes 1 to 3 show 1, 2 and 3 and
        // boxes 4 to 6 are blanked. Characters past the sixth have no box and are not shown.
        code.toCharArray().apply {
            val verifyCodeLength = size
            arrTextView.forEachIndexed { index, view ->
                val text = when {
                    verifyCodeLength > index -> this[index].toString()
                    else -> ""
                }
                view.text = text
            }
        }
    }

    /**
     * Stores the recovery code on the activity before navigating, so the next step can read it
     * from there.
     */
    private fun completeByRecoveryCode(recoveryCode: String) {
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            activity.updateRecoveryCode(recoveryCode)
            activity.moveRecovery(isForward = true)
        }
    }

    /**
     * The forward move happens only when the user confirms the dialog, which shows the returned
     * email in the formatted message.
     */
    private fun completeByRecoveryEmail(email: String) {
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            MessageDialogHelper.confirm(
                activity = activity,
                message = String.format(getString(R.string.zenrovel_string_account_recovery_code_send_by_email), email),
                onConfirm = {
                    activity.moveRecovery(isForward = true)
                }
            ).show()
        }
    }

    /**
     * Goes back to the phone verification step; the clicked view is not used.
     */
    private fun onBackClick(view: View) {
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            activity.moveRecoveryPhoneVerify(isForward = false)
        }
    }
    //endregion

    //region [Network Request]
    private fun requestFindRecoveryCode() {
        // The loading dialog is shown before the activity check and is dismissed only by one of
        // the callbacks below.
        loadingDialog?.show()

        val parentActivity = weakActivity?.get()
        if (parentActivity != null && parentActivity.isAlive() && parentActivity is AccountRegisterActivity) {
            ApiAccount.postRecovery(
                phoneNumber = parentActivity.phoneNumber,
                response = object : IEnvelopeCallback<ResUserRecovery> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        val activity = weakActivity?.get()
                        if (activity != null && activity.isAlive()) {
                            loadingDialog?.dismiss()
                            if (activity is AccountRegisterActivity) {
                                // After the failure dialog closes, recovery state on the activity
                                // is reset and the flow returns to the phone verification step.
                                failure.showDialog(parentActivity) {
                                    (parentActivity as AccountRegisterActivity).resetRecovery()
                                    (parentActivity as AccountRegisterActivity).moveRecoveryPhoneVerify(isForward = false)
                                }
                            }
                        }
                    }

                    override fun onSuccess(success: ResUserRecovery) {
                        val activity = weakActivity?.get()
                        if (activity != null && activity.isAlive()) {
                            loadingDialog?.dismiss()
                            // Email takes precedence over recoveryCode when both are present. If
                            // both are empty, only the loading dialog is dismissed and the screen
                            // stays as it is.
                            when {
                                success.email.isNotEmpty() -> {
                                    completeByRecoveryEmail(success.email)
                                }
                                success.recoveryCode.isNotEmpty() -> {
                                    completeByRecoveryCode(success.recoveryCode)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun requestVerifyCode() {
        // Stopping first sets timerExpired, and clearing the input triggers onTextChanged, so
        // Confirm stays off until the new code's timer ticks.
        verificationTimerStop()

        binding?.avtCpArpvcfTvTimer?.text = ""
        binding?.avtCpArpvcfEtVerifyCode?.setText("")
        binding?.avtCpArpvcfButtonResend?.isEnabled = false
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            ApiVerification.postVerification(
                purpose = VerificationPurposeType.RECOVERY,
                phoneNumber = activity.phoneNumber,
                response = object : IEnvelopeCallback<ResVerificationCode> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        val failureActivity = weakActivity?.get()
                        if (failureActivity != null && failureActivity.isAlive()) {
                            failure.showDialog(failureActivity) {
                                // On failure no timer is running, so the timer text is replaced by
                                // the request-again message and Resend is re-enabled by hand.
                                binding?.avtCpArpvcfTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                                binding?.avtCpArpvcfButtonResend?.isEnabled = true
                            }
                        }
                    }

                    override fun onSuccess(success: ResVerificationCode) {
                        val successActivity = weakActivity?.get()
                        if (successActivity != null && successActivity.isAlive() && successActivity is AccountRegisterActivity) {
                            // The new verificationID replaces the old one on the activity, so a
                            // later confirm checks the code against the latest request.
                            successActivity.updateVerificationID(success.verificationID)
                            verificationTimerStart()
                        }
                    }
                }
            )
        }
    }

    private fun requestVerifyCodeConfirm() {
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            val verifyCode = binding?.avtCpArpvcfEtVerifyCode?.text?.toString() ?: ""
            // Uses the activity's current verificationID, which requestVerifyCode may have
            // replaced.
            ApiVerification.putVerification(
                verificationID = activity.verificationID,
                code = verifyCode,
                response = object : IEnvelopeCallback<ResVerify> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        val failureActivity = weakActivity?.get()
                        if (failureActivity != null && failureActivity.isAlive()) {
                            failure.showDialog(failureActivity) {
                                // Clearing the input re-runs onTextChanged, which blanks the six
                                // boxes and disables Confirm.
                                binding?.avtCpArpvcfEtVerifyCode?.setText("")
                            }
                        }
                    }

                    override fun onSuccess(success: ResVerify) {
                        val successActivity = weakActivity?.get()
                        if (successActivity != null && successActivity.isAlive()) {
                            // Stopping the timer here keeps a late onFinish from changing the
                            // screen while the recovery lookup runs.
                            verificationTimerStop()
                            requestFindRecoveryCode()
                        }
                    }
                }
            )
        }
    }
    //endregion

    //region [Override Function]
    override fun onCompleteViewBinding() {
        // Wires this fragment as the single click, editor-action and text listener; onClick
        // dispatches by view id.
        binding?.apply {
            arrTextView.apply {
                add(avtCpArpvcfTvCode1)
                add(avtCpArpvcfTvCode2)
                add(avtCpArpvcfTvCode3)
                add(avtCpArpvcfTvCode4)
                add(avtCpArpvcfTvCode5)
                add(avtCpArpvcfTvCode6)
            }
            avtCpAjpvcfTvMoreInfo.setOnClickListener(this@RecoveryPhoneVerifyCodeFragment)
            avtCpArpvcfLyCodeContainer.setOnClickListener(this@RecoveryPhoneVerifyCodeFragment)
            avtCpArpvcfEtVerifyCode.setOnEditorActionListener(this@RecoveryPhoneVerifyCodeFragment)
            avtCpArpvcfEtVerifyCode.addTextChangedListener(this@RecoveryPhoneVerifyCodeFragment)
            avtCpArpvcfButtonConfirm.setOnClickListener(this@RecoveryPhoneVerifyCodeFragment)
            avtCpArpvcfButtonResend.setOnClickListener(this@RecoveryPhoneVerifyCodeFragment)
        }
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            // Fills the instruction text with the activity's phone number, formatted by
            // CommonExtension.makePhoneNumberFormat.
            binding?.avtCpArpvcfTvPhoneNumber?.text = getString(R.string.zenrovel_string_please_enter_the_authentication_number_sent).format(CommonExtension.makePhoneNumberFormat(activity.phoneNumber))
        }
        // Starts the countdown as soon as the views are bound. onCreate has already checked that a
        // verificationID exists on the activity.
        verificationTimerStart()
        binding?.avtCpArpvcfIvActionBack?.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.apply {
            if (this.isAlive()) {
                // The loading dialog is created only when the activity is alive at creation; if it
                // is not, the later show and dismiss calls do nothing.
                loadingDialog = LoadingDialog(this)
                if (this is AccountRegisterActivity) {
                    // Both values come from the earlier phone step. If either is empty, an error
                    // dialog sends the user back to that step.
                    if (phoneNumber.isEmpty() || verificationID.isEmpty()) {
                        MessageDialogHelper.confirm(this, R.string.zenrovel_string_message_error_common,
                            {
                                this.moveRecoveryPhoneVerify(false)
                            }).show()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Dismissal is wrapped so a failure while closing the dialog during teardown is only
        // logged.
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "RecoveryPhoneVerifyCodeFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        } catch (error: Throwable) {
            LogTracer.e { "RecoveryPhoneVerifyCodeFragment -> onStop -> dismiss -> error -> $error" }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "RecoveryPhoneVerifyCodeFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        } catch (error: Throwable) {
            LogTracer.e { "RecoveryPhoneVerifyCodeFragment -> onDestroy -> dismiss -> error -> $error" }
        }
    }

    override fun onDetach() {
        // Cancelling here stops further onTick and onFinish calls once the fragment leaves its
        // activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetach()
    }
    //endregion

    //region [Interface Implementation]
    override fun afterTextChanged(p0: Editable?) {}
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val verifyCode = sequence.toString().trim { it <= ' ' }
        // Confirm is enabled only for exactly six non-blank characters while the code has not
        // expired. Fewer or more, including a paste longer than six, keeps it off.
        binding?.avtCpArpvcfButtonConfirm?.isEnabled = verifyCode.length == 6 && !timerExpired
        // The boxes always show the trimmed text, even when Confirm stays disabled.
        bindVerifyCode(verifyCode)
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Pressing Done acts like tapping Confirm, but only when Confirm is enabled, so an
        // incomplete or expired code is not sent.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding?.avtCpArpvcfButtonConfirm?.isEnabled == true) {
                binding?.avtCpArpvcfButtonConfirm?.performClick()
            }
        }
        // Returning false leaves the keyboard's own handling of the action in place.
        return false
    }

    override fun onClick(selectView: View?) {
        when (selectView?.id) {
            R.id.avt_cp_ajpvcf_tv_more_info -> {
                val activity = weakActivity?.get()
                if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
                    // Opens a notice screen for the fixed id passed in NoticeParcel.
                    NoticeViewActivity.start(activity, NoticeParcel("9694843ad16945d6bb198a623fb19f4b"))
                }
            }
            R.id.avt_cp_arpvcf_ly_code_container -> {
                val activity = weakActivity?.get()
                if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
                    // Tapping the box row moves focus to the input field behind the boxes. The
                    // flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    binding?.avtCpArpvcfEtVerifyCode?.requestFocus()
                    val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.showSoftInput(binding?.avtCpArpvcfEtVerifyCode, 1)
                }
            }
            R.id.avt_cp_arpvcf_button_confirm -> {
                requestVerifyCodeConfirm()
            }
            R.id.avt_cp_arpvcf_button_resend -> {
                requestVerifyCode()
            }
        }
    }
    //endregion

    //region [Timer Function]
    private fun verificationTimerStart() {
        // Cancels any running timer first, so a restart never leaves two countdowns updating the
        // same views.
        countDownTimer?.cancel()
        countDownTimer = null
        // Ticks every 500 ms over 180,000 ms, so each displayed second is refreshed about twice
        // and the label does not lag behind.
        countDownTimer = object : CountDownTimer(expireTime, 500) {
            override fun onFinish() {
                try {
                    // The view is touched only while available holds; otherwise expiry does
                    // nothing.
                    if (available) {
                        timerExpired = true
                        binding?.avtCpArpvcfButtonConfirm?.isEnabled = false
                        binding?.avtCpArpvcfTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                    }
                } catch (all: Exception) {
                    all.printStackTrace()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (available) {
                        // Any tick clears the expired flag set by verificationTimerStop, so a
                        // restarted timer lets Confirm turn on again.
                        timerExpired = false
                        // Rounding up makes the label reach zero only at the end. For example,
                        // 179,600 ms becomes 180 and shows "03분 00초", and 29,400 ms becomes 30.
                        val second = ceil(millisUntilFinished.toDouble() / 1000).toInt()
                        // 남은 시간이 150초 미만이면 안내 문구 표시
                        binding?.avtCpAjpvcfTvMoreInfo?.let { ViewExtension.toVisible(it, second < (60 * 3 - 30)) }
                        // Shows the remaining time as minutes and seconds. For example, second =
                        // 95 gives "01분 35초".
                        binding?.avtCpArpvcfTvTimer?.text = String.format("%02d분 %02d초", second / 60, second % 60)
                        // 유효시간 30초를 남겨두고 재요청 버튼 활성화시킴
                        binding?.avtCpArpvcfButtonResend?.isEnabled = second < retryTime
                    }
                } catch (all: Exception) {
                    all.printStackTrace()
                }
            }
        }
        // The timer is created every time but started only while available holds.
        if (available) {
            countDownTimer?.start()
        }
    }

    private fun verificationTimerStop() {
        try {
            countDownTimer?.cancel()
            countDownTimer = null
            // Marking the code expired keeps typed input from enabling Confirm while no timer is
            // running.
            timerExpired = true
        } catch (all: Exception) {
            LogTracer.e { "RecoveryPhoneVerifyCodeFragment -> verificationTimerStop -> error -> $all" }
        }
    }
    //endregion

    companion object {
        const val NAME = "RecoveryPhoneVerifyCodeFragment"
        const val CODE = "00000"
        /**
         * Takes no arguments; the phone number and verificationID are read from
         * AccountRegisterActivity instead.
         */
        fun createInstance(): RecoveryPhoneVerifyCodeFragment = RecoveryPhoneVerifyCodeFragment()
    }
}
