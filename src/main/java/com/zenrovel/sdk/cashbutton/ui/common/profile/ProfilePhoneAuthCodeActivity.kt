/*
 * Lets the user type a six-digit code sent to a phone number and, once the code is accepted, saves
 * that number as the account's phone number. onCreate reads the phone number and verification ID
 * from the intent parcel, mirrors a single input field into six digit views and starts a
 * countdown. Resend asks ApiVerification for a new verification ID and restarts the countdown.
 * Confirm sends the typed code with the current ID, then stops the countdown and updates the
 * account through ApiAccount. The timer callbacks, text watcher and network callbacks share
 * verificationID, countDownTimer and timerExpired.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerificationPurposeType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerify
import com.zenrovel.sdk.cashbutton.core.entity.parcel.PhoneNumberParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start as startWithTransition
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfilePhoneAuthCodeActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlive
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import kotlin.math.ceil

/**
 * The activity is its own text watcher, editor-action listener and click listener, so onCreate
 * registers `this` on each view.
 */
class ProfilePhoneAuthCodeActivity : AppBaseActivity<AvtcbLyProfilePhoneAuthCodeActivityBinding>(),
    TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {

    override val activityTransitionType: ActivityTransitionType get() = ActivityTransitionType.NONE

    companion object {
        const val NAME = "ProfilePhoneAuthCodeActivity"
        const val CODE = "00100"

        /**
         * The extra key here must match the one read by extraParcel in onCreate.
         * FLAG_ACTIVITY_CLEAR_TOP is set on the intent, and finishCurrent is passed on to the
         * transition helper.
         */
        fun start(activity: Activity, parcel: PhoneNumberParcel, finishCurrent: Boolean = false) {
            Intent(activity, ProfilePhoneAuthCodeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("parcel:profile-phone-number-auth", parcel)
            }.also { activity.startWithTransition(it, ActivityTransitionType.NONE.value, finishCurrent) }
        }
    }

    /**
     * retryTime is in seconds and is compared with the remaining whole seconds on each tick.
     * expireTime is 180000 ms, which is three minutes.
     */
    private val retryTime: Int = 30
    private val expireTime: Long = 180000L
    private var countDownTimer: CountDownTimer? = null

    /**
     * Both strings start empty, and onCreate treats empty as missing parcel data.
     */
    private var phoneNumber: String = ""
    private var verificationID: String = ""
    private val arrTextView = arrayListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extraParcel<PhoneNumberParcel>("parcel:profile-phone-number-auth")
            .also {
                // A null parcel leaves both values empty. A parcel with no verificationID keeps
                // verificationID empty.
                phoneNumber = it?.phoneNumber ?: ""
                it?.verificationID?.run { verificationID = this }
            }.also {
                // If either value is missing, an error dialog is shown and confirming it reopens
                // ProfilePhoneAuthActivity with true. The return skips all listener wiring and the
                // timer.
                if (phoneNumber.isEmpty() || verificationID.isEmpty()) {
                    MessageDialogHelper.confirm(this@ProfilePhoneAuthCodeActivity, R.string.zenrovel_string_message_error_common) {
                        ProfilePhoneAuthActivity.start(this@ProfilePhoneAuthCodeActivity, true)
                    }.show()
                    return
                }
            }

        //Header
        binding?.avtCpPpacaHeader?.actionBack { finish() }

        //View
        binding?.avtCpPpacaTvCode1?.apply { arrTextView.add(this) }
        // The order of these adds fixes the digit positions, so index 0 of the input goes to the
        // Code1 view.
        binding?.avtCpPpacaTvCode2?.apply { arrTextView.add(this) }
        binding?.avtCpPpacaTvCode3?.apply { arrTextView.add(this) }
        binding?.avtCpPpacaTvCode4?.apply { arrTextView.add(this) }
        binding?.avtCpPpacaTvCode5?.apply { arrTextView.add(this) }
        binding?.avtCpPpacaTvCode6?.apply { arrTextView.add(this) }

        //Listener
        binding?.avtCpPpacaLyCodeContainer?.setOnClickListener(this)
        // This field is the only real input. The six TextViews just display its characters.
        binding?.avtCpPpacaEtInputCode?.apply {
            setOnEditorActionListener(this@ProfilePhoneAuthCodeActivity)
            addTextChangedListener(this@ProfilePhoneAuthCodeActivity)
        }
        binding?.avtCpPpacaButtonConfirm?.setOnClickListener(this)
        binding?.avtCpPpacaButtonResend?.setOnClickListener(this)

        //Action
        binding?.avtCpPpacaTvPhoneNumber?.text =
            getString(R.string.zenrovel_string_please_enter_the_authentication_number_sent)
                .format(CommonExtension.makePhoneNumberFormat(phoneNumber))
        // Starts the countdown for the code that was issued before this screen opened.
        verificationTimerStart()
    }

    /**
     * Cancelling the timer stops its ticks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onEditorAction(view: TextView?, actionID: Int, event: KeyEvent?): Boolean {
        when (actionID) {
            EditorInfo.IME_ACTION_DONE -> {
                if (binding?.avtCpPpacaButtonConfirm?.isEnabled == true) {
                    binding?.avtCpPpacaButtonConfirm?.performClick()
                }
            }
        }
        // Returning false leaves the IME action unconsumed, so default handling still runs after
        // the confirm click.
        return false
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (available) {
            // 입력 값 binding
            text.toString().trim { it <= ' ' }.also {
                // Confirm is enabled only for exactly six trimmed characters while the code has
                // not expired. For example, "12345" disables it, and "123456" with time left
                // enables it.
                binding?.avtCpPpacaButtonConfirm?.isEnabled = it.length == 6 && !timerExpired
                bindVerifyCode(it)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Walks the six views rather than the input, so characters past the sixth are ignored. For
     * example, "12" shows 1 and 2 in the first two views and clears the other four.
     */
    private fun bindVerifyCode(input: String) {
        arrTextView.forEachIndexed { index, textView ->
            textView.text = (if (index < input.length) input[index].toString() else "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_ppaca_ly_code_container -> {
                // Tapping the digit row focuses the input field and asks for the soft keyboard.
                binding?.avtCpPpacaEtInputCode?.requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(binding?.avtCpPpacaEtInputCode, InputMethodManager.SHOW_IMPLICIT)
            }
            R.id.avt_cp_ppaca_button_resend -> requestVerifyCode()
            R.id.avt_cp_ppaca_button_confirm -> requestVerifyCodeConfirm()
        }
    }

    /**
     * Stopping the timer sets timerExpired, and clearing the input fires onTextChanged. Together
     * they blank the digits and keep confirm disabled. Resend stays disabled until the request
     * answers, which blocks duplicate requests.
     */
    private fun requestVerifyCode() {
        this.verificationTimerStop()
        binding?.avtCpPpacaTvTimer?.text = ""
        binding?.avtCpPpacaEtInputCode?.setText("")
        binding?.avtCpPpacaButtonResend?.isEnabled = false

        loadingDialog?.show()
        ApiVerification.postVerification(
            purpose = VerificationPurposeType.PROFILE_UPDATE,
            phoneNumber = phoneNumber,
            response = object : IEnvelopeCallback<ResVerificationCode> {
                // The new verification ID replaces the old one so that confirm sends the latest
                // ID. The countdown then restarts from three minutes.
                override fun onSuccess(response: ResVerificationCode) {
                    if (available) {
                        loadingDialog?.dismiss()

                        // verification ID 발급
                        this@ProfilePhoneAuthCodeActivity.verificationID = response.verificationID
                        this@ProfilePhoneAuthCodeActivity.verificationTimerStart()
                    }
                }

                override fun onFailure(exception: EnvelopeFailure) {
                    if (available) {
                        loadingDialog?.dismiss()

                        // The failure dialog's callback shows the request-again message and
                        // re-enables resend. Because the timer stays stopped, timerExpired keeps
                        // confirm disabled.
                        weakActivity?.get()?.run {
                            isAlive {
                                exception.showDialog(this) {
                                    binding?.avtCpPpacaTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                                    binding?.avtCpPpacaButtonResend?.isEnabled = true
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * The code is sent untrimmed with whatever verificationID is current. The loading dialog stays
     * up through the account update and is dismissed only by nextWork.
     */
    private fun requestVerifyCodeConfirm() {
        loadingDialog?.show()
        (binding?.avtCpPpacaEtInputCode?.text?.toString() ?: "").run {
            ApiVerification.putVerification(
                verificationID = this@ProfilePhoneAuthCodeActivity.verificationID,
                code = this,
                response = object : IEnvelopeCallback<ResVerify> {
                    override fun onSuccess(response: ResVerify) {
                        if (available) {
                            // The countdown stops before the account update, so expiry cannot
                            // change the confirm state mid-request.
                            verificationTimerStop()
                            requestPhoneNumber(
                                phoneNumber = this@ProfilePhoneAuthCodeActivity.phoneNumber,
                                nextWork = { loadingDialog?.dismiss() }
                            )
                        }
                    }

                    override fun onFailure(exception: EnvelopeFailure) {
                        if (available) {
                            weakActivity?.get()?.run {
                                isAlive {
                                    this@ProfilePhoneAuthCodeActivity.loadingDialog?.dismiss()
                                    // Clearing the input resets the digits and disables confirm.
                                    // The timer keeps running, so the user can retry within the
                                    // remaining time.
                                    exception.showDialog(this) { binding?.avtCpPpacaEtInputCode?.setText("") }
                                }
                            }

                        }
                    }
                }
            )
        }
    }

    /**
     * Any previous timer is cancelled first, so only one countdown ever drives the views. It ticks
     * every 500 ms for 180000 ms.
     */
    private fun verificationTimerStart() {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(expireTime, 500) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Each tick clears timerExpired, so a restarted countdown allows confirm
                    // again.
                    timerExpired = false

                    //토탈 시간
                    val timerSecond = ceil((millisUntilFinished.toDouble() / 1000)).toInt()

                    //출력 시간
                    val min: Int = (timerSecond / 60)
                    val sec: Int = (timerSecond % 60)

                    //Button Enable
                    binding?.avtCpPpacaTvTimer?.text = String.format("%02d분 %02d초", min, sec)
                    // For example, 29100 ms rounds to 30, so resend stays disabled. At 28900 ms it
                    // rounds to 29 and resend enables, about 150 seconds after the start.
                    binding?.avtCpPpacaButtonResend?.isEnabled = (timerSecond < retryTime)
                } catch (exception: Throwable) {
                    LogTracer.e { "$activityName -> verificationTimerStart -> Exception { $exception }" }
                }
            }

            override fun onFinish() {
                try {
                    // Expiry disables confirm and asks for a new code. By this point resend is
                    // already enabled from the last ticks.
                    timerExpired = true
                    binding?.avtCpPpacaButtonConfirm?.isEnabled = false
                    binding?.avtCpPpacaTvTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
                } catch (exception: Throwable) {
                    LogTracer.e { "$activityName -> verificationTimerStart -> Exception { $exception }" }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * onTextChanged reads this flag. Stop and finish set it true, and each tick sets it false.
     */
    private var timerExpired = false
    private fun verificationTimerStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        timerExpired = true
    }

    /**
     * Saves the number on the server. On success, the number and a verified flag are stored in
     * PrefRepository and a profile-update flow is run under this activity's name.
     */
    private fun requestPhoneNumber(phoneNumber: String, nextWork: () -> Unit) {
        ApiAccount.putMe(
            reqEntity = ReqUser(phoneNumber = phoneNumber),
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(response: ResVoid) {
                    if (this@ProfilePhoneAuthCodeActivity.available) {
                        // 전화번호 정보 변경
                        PrefRepository.Account.phoneNumber = phoneNumber
                        PrefRepository.Account.phoneNumberVerified = true

                        // 계정 동기화 플로우
                        Flower.profileUpdate(activityName)

                        // The snackbar's callback dismisses the loading dialog and finishes the
                        // screen.
                        this@ProfilePhoneAuthCodeActivity.showSnackBar(
                            messageResourceID = R.string.zenrovel_string_phone_number_has_been_changed,
                            callback = {
                                nextWork.invoke()
                                this@ProfilePhoneAuthCodeActivity.finish()
                            }
                        )
                    }
                }

                override fun onFailure(exception: EnvelopeFailure) {
                    if (this@ProfilePhoneAuthCodeActivity.available) {
                        // A failure also ends the screen once its dialog is handled, so both
                        // outcomes close the activity.
                        exception.showDialog(this@ProfilePhoneAuthCodeActivity, callback = {
                            nextWork.invoke()
                            this@ProfilePhoneAuthCodeActivity.finish()
                        })
                    }
                }
            }
        )
    }
}
