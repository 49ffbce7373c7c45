/*
 * Screen where the user types an invite code and submits it. The text watcher enables the confirm
 * button only while the field is non-empty. A confirm tap or the keyboard Done action runs
 * verifyInviteCode, which checks the format locally before requestInviteCode posts the code
 * through ApiInvite. Its callbacks restore the button on failure. On success they clear the input
 * and, after a delay, sync cash and finish. The static isStartFromInviteMain flag, set in start,
 * picks the title, the sub-description visibility and the back behavior.
 */
package com.zenrovel.sdk.cashbutton.ui.common.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.isAvailable
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInvite
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyInviteInputCodeActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getVerifyInviteCode
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class InviteInputCodeActivity : AppBaseActivity<AvtcbLyInviteInputCodeActivityBinding>(), TextWatcher, TextView.OnEditorActionListener {
    companion object {
        const val CODE = "00100"
        @Suppress("SpellCheckingInspection")
        const val NAME = "InviteInputCodeActivity"

        /**
         * Shared companion state written only by start; a launch that bypasses start keeps
         * whatever value the last start call left.
         */
        var isStartFromInviteMain = false

        /**
         * Records whether the caller is InviteFriendMainActivity before launching. CLEAR_TOP makes
         * an existing instance in the task come forward with the activities above it cleared.
         * finishAfter = false keeps the caller alive.
         */
        fun start(activity: Activity) {
            isStartFromInviteMain = activity is InviteFriendMainActivity
            val intent = Intent(activity, InviteInputCodeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(
                intent = intent,
                pair = ActivityTransitionType.NONE.value,
                finishAfter = false
            )
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /**
     * Refreshes the header balance on a cash update only while the screen is available; every
     * other action is just logged.
     */
    override val eventObserver = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        this@InviteInputCodeActivity.binding?.avtCpIicaHeader?.refreshBalance()
                    }
                }
                else -> LogTracer.i { "$activityName -> Flower::${action.name}" }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding?.avtCpIicaHeaderTitle?.setText(
            getString(
                if (isStartFromInviteMain) R.string.zenrovel_string_invite_friend_code_title_from_invite_main else R.string.zenrovel_string_invite_friend_code_title
            )
        )

        // The sub-description is shown only when the screen was not opened from the invite main
        // screen.
        this.binding?.avtCpIicaTvInviteSubDescription?.let {
            ViewExtension.toVisible(it, !isStartFromInviteMain)
        }

        this.binding?.avtCpIicaHeader?.actionClose { onBackPressed() }
        this.binding?.avtCpIicaTvInviteInputCodeCaution?.let {
            it.setText(CommonExtension.getToHtml(getString(R.string.zenrovel_string_invite_friend_input_code_caution)))
        }
        this.binding?.avtCpIicaEtInviteCode?.addTextChangedListener(this)
        this.binding?.avtCpIicaEtInviteCode?.setOnEditorActionListener(this)

        // Starts disabled because the field is empty; onTextChanged enables it once text is typed.
        this.binding?.avtCpIicaInputCodeConfirm?.isEnabled = false
        this.binding?.avtCpIicaInputCodeConfirm?.setOnClickListener {
            this.verifyInviteCode()
        }
    }

    /**
     * request API - invite friend (req => res)
     */
    private fun requestInviteCode() {
        loadingDialog?.show()

        // Disabling the button and showing the calling label blocks repeat submissions while the
        // request is pending.
        this.binding?.avtCpIicaInputCodeConfirm?.let {
            it.setText(getString(R.string.zenrovel_string_button_calling_api))
            it.isEnabled = false
        }
        // Falls back to an empty string if the binding or text is missing.
        val inviteCode = this.binding?.avtCpIicaEtInviteCode?.text?.toString() ?: ""
        ApiInvite.postInviteUser(
            inviteCode = inviteCode,
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    // The callback may arrive after the screen is gone, so the UI is touched only
                    // when the weakly held activity is still alive.
                    weakActivity?.get()?.let {
                        if (it.isAlive()) {
                            loadingDialog?.dismiss()
                            failure.showToast(it)

                            // Re-enables the button and restores the confirm label so the user can
                            // retry.
                            binding?.avtCpIicaInputCodeConfirm?.let { button ->
                                button.isEnabled = true
                                button.setText(R.string.zenrovel_string_button_confirm)
                            }
                        }
                    }
                }

                override fun onSuccess(success: ResVoid) {
                    weakActivity?.get()?.let {
                        if (it.isAlive()) {
                            // Clearing the text also fires onTextChanged with an empty value,
                            // which disables the button; it is disabled explicitly here as well.
                            binding?.avtCpIicaEtInviteCode?.setText("")
                            binding?.avtCpIicaInputCodeConfirm?.let { button ->
                                button.isEnabled = false
                                button.setText(R.string.zenrovel_string_button_confirm)
                            }
                            it.showSnackBar(getString(R.string.zenrovel_string_invite_request_completed))

                            // The loading dialog stays up for 1500 ms while the snackbar shows.
                            // Then cash is synchronized, and the activity finishes inside that
                            // callback only if it is still available.
                            leakHandler.postDelayed({
                                loadingDialog?.dismiss()
                                AppDataStore.Cash.synchronization { _, _ -> it.isAvailable { activity -> activity.finish() } }
                            }, 1500)
                        }
                    }
                }
            }
        )
    }

    override fun onBackPressed() {
        // Outside the invite main flow, back asks for confirmation: positive finishes, negative
        // leaves the screen open. From invite main it is a plain back.
        if (isStartFromInviteMain.not()) {
            MessageDialogHelper.determine(
                activity = this,
                message = R.string.zenrovel_string_invite_friend_finish_info_from_invite_main,
                positiveText = R.string.zenrovel_string_button_confirm,
                negativeText = R.string.zenrovel_string_button_cancel,
                onPositive = { finish() },
                onNegative = {}
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Tracks emptiness on each change: typing "A" enables the button, and deleting back to
            // "" disables it. A null sequence leaves the state as it is.
            this.binding?.avtCpIicaInputCodeConfirm?.isEnabled = s.isNotEmpty()
        }
    }

    /**
     * code input verification
     */
    private fun verifyInviteCode() {
        // A missing binding or text makes the result null, which also fails the != true check and
        // shows the wrong-code message.
        if (this.binding?.avtCpIicaEtInviteCode?.text?.toString()?.getVerifyInviteCode() != true) {
            this@InviteInputCodeActivity.showSnackBar(getString(R.string.zenrovel_string_invite_wrong_code))
        } else {
            this.requestInviteCode()
        }
    }

    /**
     * Only IME_ACTION_DONE is handled, and it clicks the button only when enabled, so an empty
     * field is ignored.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                val button = this.binding?.avtCpIicaInputCodeConfirm
                if (button?.isEnabled == true) {
                    button.performClick()
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }
}
