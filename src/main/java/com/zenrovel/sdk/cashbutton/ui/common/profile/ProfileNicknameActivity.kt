/*
 * Lets the user choose a new nickname. Each text change checks the trimmed input with
 * CommonExtension.getVerifyNickname, then enables or disables the next button and sets the colors
 * of the underline and the pattern hint. A tap on the button, or the keyboard's done action while
 * the button is enabled, runs two requests in order: ApiAccount.getNickname, then
 * ApiAccount.putMe. A loading dialog is shown before the first request and dismissed on each
 * failure and on final success. After success the nickname is stored in PrefRepository,
 * Flower.profileUpdate is sent, and confirming the message closes the screen.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileNicknameActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.getAliveActivityBy
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity

/**
 * The activity is its own button, editor-action and text listener, so onCreate registers this
 * instance with each view.
 */
class ProfileNicknameActivity : AppBaseActivity<AvtcbLyProfileNicknameActivityBinding>(),
    TextWatcher,
    TextView.OnEditorActionListener,
    View.OnClickListener {
    override val activityTransitionType: ActivityTransitionType
        get() = ActivityTransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.avtCpPnaHeader?.actionBack { finish() }

        binding?.avtCpPnaButtonNext?.apply {
            // The button starts disabled and is enabled only after onTextChanged accepts the text.
            isEnabled = false
            setOnClickListener(this@ProfileNicknameActivity)
        }

        binding?.avtCpPnaEtNickname?.apply {
            setOnEditorActionListener(this@ProfileNicknameActivity)
            addTextChangedListener(this@ProfileNicknameActivity)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding?.avtCpPnaButtonNext?.let {
                // Clicking only an enabled button puts the done key behind the same validity check
                // as a tap.
                if (it.isEnabled) {
                    it.performClick()
                }
            }
        }
        // Returning false does not consume the action, so the system still runs its default
        // handling.
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_pna_button_next -> {
                // The untrimmed text is read here, so leading or trailing spaces reach
                // getVerifyNickname at this step, unlike in onTextChanged. Null text becomes an
                // empty string.
                val nickname = binding?.avtCpPnaEtNickname?.text?.toString() ?: ""
                if (CommonExtension.getVerifyNickname(nickname)) {
                    requestNicknameVerify(nickname = nickname)
                } else {
                    // Rejected input opens a confirm dialog titled with the change-nickname
                    // string. Confirming it moves focus back to the field.
                    MessageDialogHelper.confirm(
                        activity = this@ProfileNicknameActivity,
                        message = R.string.zenrovel_string_there_is_a_special_pattern_when_making_nicknames,
                        onConfirm = { binding?.avtCpPnaEtNickname?.requestFocus() }
                    )
                        .subject(R.string.zenrovel_string_change_nickname)
                        .show()
                }
            }

            else -> {
                /* ignore event */
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming makes surrounding spaces irrelevant to the live check.
        val nickname = sequence.toString().trim()
        // Valid input enables the button and uses the neutral colors for the line and hint.
        if (CommonExtension.getVerifyNickname(nickname)) {
            binding?.avtCpPnaButtonNext?.isEnabled = true
            binding?.avtCpPnaLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
            binding?.avtCpPnaTvNicknamePattern?.setTextColor(Color.parseColor("#757575"))
        } else {
            // Invalid input disables the button and uses the same alert color for the line and the
            // hint.
            binding?.avtCpPnaButtonNext?.isEnabled = false
            binding?.avtCpPnaLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
            binding?.avtCpPnaTvNicknamePattern?.setTextColor(Color.parseColor("#FF213D"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun requestNicknameVerify(nickname: String) {
        // The dismissal of this dialog happens in the failure handler below or in the handlers of
        // requestNickname.
        loadingDialog?.show()

        ApiAccount.getNickname(nickname,
            object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(result: ResVoid) {
                    // The update request is sent only when available is true.
                    if (available) {
                        requestNickname(nickname = nickname,)
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    // The dialog is dismissed and the error is shown only while the weak reference
                    // still resolves to a live AppRootActivity. Otherwise the failure is dropped.
                    weakActivity?.getAliveActivityBy<AppRootActivity>()?.let {
                        loadingDialog?.dismiss()
                        failure.showDialog(it,
                            callback = { binding?.avtCpPnaEtNickname?.requestFocus() })
                    }
                }
            })
    }

    private fun requestNickname(nickname: String) {
        // The request body is a ReqUser carrying only the new nickname.
        ApiAccount.putMe(reqEntity = ReqUser(nickname = nickname),
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(result: ResVoid) {
                    weakActivity?.getAliveActivityBy<AppRootActivity>()?.let {
                        // The local nickname and the profile event are updated first, and then the
                        // result dialog is shown. Confirming that dialog finishes the activity.
                        PrefRepository.Account.nickname = nickname
                        // event
                        Flower.profileUpdate(activityName)
                        // result
                        loadingDialog?.dismiss()
                        MessageDialogHelper.confirm(activity = it,
                            message = R.string.zenrovel_string_nickname_has_been_changed,
                            onConfirm = { finish() })
                            .show()
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    weakActivity?.getAliveActivityBy<AppRootActivity>()?.let {
                        loadingDialog?.dismiss()
                        failure.showDialog(it, callback = { binding?.avtCpPnaEtNickname?.requestFocus() })
                    }
                }
            })
    }

    companion object {
        const val CODE: String = "00100"
        const val NAME: String = "ProfileNicknameActivity"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if this activity already exists in the task, the
         * activities above it are cleared instead of a second copy being stacked.
         */
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileNicknameActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                false
            )
        }
    }
}
