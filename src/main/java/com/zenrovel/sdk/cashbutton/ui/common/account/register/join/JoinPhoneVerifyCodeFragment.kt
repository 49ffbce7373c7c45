/*
 * Runs the sign-up step where the user types a six-digit code: a three-minute countdown, six boxes
 * mirroring the typed code, and a resend request and a confirm request through ApiVerification.
 * onCompleteViewBinding registers the fragment as listener on its input and buttons, then starts
 * the countdown. The countdown and both requests share timerExpired and countDownTimer. Confirm is
 * enabled only from the text watcher, and only while the timer has not expired. Timer ticks and
 * network callbacks check available before touching views, and step changes go through the host
 * AccountRegisterActivity.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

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
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerify
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import kotlin.math.ceil

/**
 * The fragment implements the text, editor-action and click listener interfaces itself, so the
 * same instance is registered on its input field and buttons.
 */
class JoinPhoneVerifyCodeFragment : AppBaseFragment<AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding>(), TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Set by onFinish and verificationTimerStop, and cleared on each tick; while true, typing
     * cannot enable the confirm button.
     */
    private var timerExpired: Boolean = false
    /**
     * Only one countdown runs at a time: the old one is cancelled before a new one is built, and
     * again on detach.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left below which resend becomes enabled, compared in onTick.
     */
    private val retryTime = 30
    /**
     * Code lifetime in milliseconds: 180 * 1000 = 180000, i.e. three minutes.
     */
    private val expireTime = 180 * 1000L

    /**
     * Created in onCreate only if the activity is alive, so it can stay null; it is dismissed on
     * stop and on destroy.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.let {
            if (isAlive(it)) {
                loadingDialog = LoadingDialog(it)
            }
        }
    }

    /**
     * Dismissal and logging sit in runCatching, so a failure here is logged instead of being
     * thrown out of the lifecycle callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i(message = DestroyLogMessage(NAME))
        }.onFailure { cause ->
            LogTracer.e(message = DestroyErrorMessage(cause, NAME))
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i(message = StopLogMessage(NAME))
        }.onFailure { cause ->
            LogTracer.e(message = StopErrorMessage(cause, NAME))
        }
    }

    /**
     * Cancels the countdown before super.onDetach, so no further ticks fire once the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Adds the digit boxes in order 1 to 6, which bindVerifyCode relies on to map each character
     * index to a box.
     */
    override fun onCompleteViewBinding() {
        binding?.let {
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode1)
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode2)
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode3)
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode4)
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode5)
            arrTextView.add(it.avtCpAjpvcfTvPhoneVerifyCode6)
        }

        binding?.avtCpAjpvcfTvMoreInfo?.setOnClickListener(this)
        binding?.avtCpAjpvcfButtonResend?.setOnClickListener(this)
        binding?.avtCpAjpvcfButtonConfirm?.setOnClickListener(this)
        binding?.avtCpAjpvcfLyCodeContainer?.setOnClickListener(this)
        binding?.avtCpAjpvcfEtPhoneVerifyInput?.setOnEditorActionListener(this)
        binding?.avtCpAjpvcfEtPhoneVerifyInput?.addTextChangedListener(this)

        // The prompt is filled only when the host is a live AccountRegisterActivity, because the
        // phone number is read from it.
        weakActivity?.get()?.let {
            if (isAlive(it) && (it is AccountRegisterActivity)) {
                binding?.avtCpAjpvcfTvPhoneNumber?.text = getString(R.string.zenrovel_string_please_enter_the_authentication_number_sent).format(CommonExtension.makePhoneNumberFormat(it.phoneNumber))
            }
        }

        // Starts the first countdown once the view is wired; resend stays disabled until fewer
        // than 30 seconds remain.
        verificationTimerStart()

        binding?.avtCpAjpvcfIvActionBack?.setOnClickListener {
            handleActionBack(this, it)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Re-evaluates confirm on every edit: "12345" leaves it disabled, while "123456" enables it
     * unless the timer has expired.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.toString().also {
            // strips spaces and control characters from both ends
            val trimLength = it.trim { ch -> ch <= ' ' }
            binding?.avtCpAjpvcfButtonConfirm?.isEnabled = (trimLength.length == 6) && !timerExpired
            bindVerifyCode(trimLength)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Digit boxes in display order, filled by onCompleteViewBinding; bindVerifyCode indexes into
     * it by character position.
     */
    private val arrTextView = arrayListOf<TextView>()
    /**
     * Puts character i into box i and blanks the rest: "123" gives 1, 2, 3 and three empty boxes;
     * characters past the sixth are not shown.
     */
    private fun bindVerifyCode(text: String) {
        text.toCharArray().size.let { length ->
            text.toCharArray().also { charArray ->
                arrTextView.forEachIndexed { index, textView ->
                    textView.text = if (length > index) {
                        charArray[index].toString()
                    } else {
                        ""
                    }
                }
            }
        }
    }

    /**
     * Routes clicks by view id: more-info opens a notice page, resend and confirm start their
     * requests, and the code container focuses the input and asks for the soft keyboard.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_ajpvcf_tv_more_info -> {
                weakActivity?.get()?.let {
                    if (isAlive(it) && (it is AccountRegisterActivity)) {
                        NoticeViewActivity.start(it, NoticeParcel("9694843ad16945d6bb198a623fb19f4b"))
                    }
                }
            }
            R.id.avt_cp_ajpvcf_button_resend -> {
                requestVerifyCode()
            }
            R.id.avt_cp_ajpvcf_button_confirm -> {
                requestVerifyCodeConfirm()
            }
            R.id.avt_cp_ajpvcf_ly_code_container -> {
                (weakActivity?.get())?.let {
                    if (isAlive(it) && (it is AccountRegisterActivity)) {
                        binding?.avtCpAjpvcfEtPhoneVerifyInput?.requestFocus()
                        val imm: InputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding?.avtCpAjpvcfEtPhoneVerifyInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }

    /**
     * Done acts as a confirm click only when confirm is enabled; returning false leaves the event
     * unconsumed, so the default Done handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding?.avtCpAjpvcfButtonConfirm?.let {
                if (it.isEnabled) {
                    it.performClick()
                }
            }
        }
        return false
    }

    /**
     * Stops the timer first so timerExpired is true and clearing the input cannot re-enable
     * confirm; resend stays disabled until the request answers.
     */
    private fun requestVerifyCode() {
        verificationTimerStop()
        weakActivity?.get()?.let {
            if (isAlive(it) && (it is AccountRegisterActivity)) {
                binding?.avtCpAjpvcfTvPhoneVerifyTimer?.text = ""
                binding?.avtCpAjpvcfEtPhoneVerifyInput?.setText("")
                binding?.avtCpAjpvcfButtonResend?.isEnabled = false
                ApiVerification.postVerification(VerificationPurposeType.DEFALUT, it.phoneNumber, object : IEnvelopeCallback<ResVerificationCode> {
                    override fun onSuccess(result: ResVerificationCode) {
                        if (this@JoinPhoneVerifyCodeFragment.available) {
                            // Stores the new verification ID on the activity for the confirm
                            // request to read, then restarts the countdown.
                            it.updateVerificationID(result.verificationID)
                            verificationTimerStart()
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        if (this@JoinPhoneVerifyCodeFragment.available) {
                            // The dialog action re-enables resend, because the timer stays stopped
                            // after a failed request.
                            failure.showDialog(it, ResendEnableAction(this@JoinPhoneVerifyCodeFragment))
                        }
                    }
                })
            }
        }
    }

    private fun requestVerifyCodeConfirm() {
        weakActivity?.get()?.let {
            if (isAlive(it) && (it is AccountRegisterActivity)) {
                val verityCode = binding?.avtCpAjpvcfEtPhoneVerifyInput?.text?.toString() ?: ""
                // Sends the activity's current verification ID with the field's text as it stands.
                ApiVerification.putVerification(it.verificationID, verityCode, object : IEnvelopeCallback<ResVerify> {
                    override fun onSuccess(result: ResVerify) {
                        if (this@JoinPhoneVerifyCodeFragment.available) {
                            // Stopping the timer marks it expired, so later edits cannot re-enable
                            // confirm.
                            verificationTimerStop()
                            // An in-use number leads to the recovery choice; otherwise the flow
                            // goes straight to the join terms step.
                            if (result.isInUse) {
                                showIsInUsePopup()
                            } else {
                                it.moveJoinTerms(true)
                            }
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        if (this@JoinPhoneVerifyCodeFragment.available) {
                            // The dialog action clears the input, which through onTextChanged
                            // blanks the boxes and disables confirm.
                            failure.showDialog(it, ClearInputAction(this@JoinPhoneVerifyCodeFragment))
                        }
                    }
                })
            }
        }
    }

    private fun showIsInUsePopup() {
        weakActivity?.get()?.let {
            if (isAlive(it) && (it is AccountRegisterActivity)) {
                // The positive button runs MoveTermsAction; the trailing lambda given to determine
                // runs MoveLobbyAction.
                MessageDialogHelper.determine(it, R.string.zenrovel_string_message_account_is_in_use, positiveText = R.string.zenrovel_string_button_recovery_account, onPositive = MoveTermsAction(it)) {
                    MoveLobbyAction(it)()
                }.show()
            }
        }
    }

    /**
     * Called on first bind and after each successful resend; any running countdown is cancelled
     * first, and the new one starts only if available.
     */
    private fun verificationTimerStart() {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(expireTime, 500L) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (this@JoinPhoneVerifyCodeFragment.available) {
                        timerExpired = false
                        // Rounds up, so a positive remainder never shows 0: 179500 ms gives 180,
                        // shown as 03분 00초, and 29000 ms gives 29.
                        val seconds = ceil(millisUntilFinished.toDouble() / 1000).toInt()
                        // Visibility follows seconds < 150, which first holds a little over 30
                        // seconds into the countdown.
                        binding?.avtCpAjpvcfTvMoreInfo?.toVisible(seconds < 150)
                        binding?.avtCpAjpvcfTvPhoneVerifyTimer?.text = String.format("%02d분 %02d초", (seconds / 60), (seconds % 60))
                        // Resend is enabled once fewer than 30 seconds remain: 30 keeps it
                        // disabled and 29 enables it.
                        binding?.avtCpAjpvcfButtonResend?.isEnabled = (seconds < retryTime)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    if (this@JoinPhoneVerifyCodeFragment.available) {
                        timerExpired = true
                        // At expiry confirm is disabled even if six digits are typed, and the
                        // timer text asks for a new code.
                        binding?.avtCpAjpvcfButtonConfirm?.isEnabled = false
                        binding?.avtCpAjpvcfTvPhoneVerifyTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (available) {
            countDownTimer?.start()
        }
    }

    /**
     * Cancels and drops the countdown and marks it expired, so edits cannot enable confirm until a
     * restarted timer ticks.
     */
    private fun verificationTimerStop() {
        try {
            countDownTimer?.cancel()
            countDownTimer = null
            timerExpired = true
        } catch (cause: Exception) {
            LogTracer.e(message = TimerStopErrorMessage(cause))
        }
    }

    companion object {

        /**
         * Tag passed to the lifecycle log messages.
         */
        const val NAME = "JoinPhoneVerifyCodeFragment"

        const val CODE = "00000"

        fun createInstance(): JoinPhoneVerifyCodeFragment {
            return JoinPhoneVerifyCodeFragment()
        }

        /**
         * Calls moveJoinPhoneVerity(false) on the host when it is a live AccountRegisterActivity,
         * and does nothing otherwise.
         */
        fun handleActionBack(
            fragment: JoinPhoneVerifyCodeFragment,
            view: View,
        ) {
            (fragment.weakActivity?.get())?.let {
                if (isAlive(it) && (it is AccountRegisterActivity)) {
                    it.moveJoinPhoneVerity(false)
                }
            }
        }
    }
}
