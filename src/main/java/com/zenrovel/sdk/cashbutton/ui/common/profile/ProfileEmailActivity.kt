/*
 * Lets the user change the account email. Every text edit is trimmed and checked with verifyEmail,
 * which enables or disables the confirm button and colours the underline. The keyboard Done action
 * clicks the button only when it is enabled. A click sends the trimmed address through putMe. On
 * success the email is stored locally, a profile update is announced and a confirmation dialog
 * closes the screen. On failure the button state is recomputed from the current text and an error
 * dialog is shown.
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileEmailActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.verifyEmail
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlive
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class ProfileEmailActivity : AppBaseActivity<AvtcbLyProfileEmailActivityBinding>(),
    TextWatcher,
    TextView.OnEditorActionListener,
    View.OnClickListener {

    companion object {
        const val CODE = "00100"

        const val NAME = "ProfileEmailActivity"

        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileEmailActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                false
            )
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpPeaHeader?.actionBack { finish() }
        // The button starts disabled because the empty field cannot pass verifyEmail until the
        // first edit.
        binding?.avtCpPeaButtonConfirm?.isEnabled = false
        binding?.avtCpPeaButtonConfirm?.setOnClickListener(this)

        binding?.avtCpPeaEtEmail?.setOnEditorActionListener(this)
        binding?.avtCpPeaEtEmail?.addTextChangedListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_pea_button_confirm -> {
                requestEmail(binding?.avtCpPeaEtEmail?.text.toString().trim { it <= ' ' })
            }
        }
    }

    /**
     * Returning false leaves the action unconsumed, so the platform's default handling of Done
     * still runs after the programmatic click.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (binding?.avtCpPeaButtonConfirm?.isEnabled == true) {
                    binding?.avtCpPeaButtonConfirm?.performClick()
                }
            }
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // textWatcher
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This uses the same trim as onClick, so the button is enabled exactly when the value that
        // would be sent passes verifyEmail.
        val inputString = s.toString().trim { it <= ' ' }
        if (inputString.verifyEmail) {
            binding?.avtCpPeaButtonConfirm?.isEnabled = true
            // A dark underline marks a valid address and a red one marks an invalid address.
            binding?.avtCpPeaLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
        } else {
            binding?.avtCpPeaButtonConfirm?.isEnabled = false
            binding?.avtCpPeaLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // textWatcher
    }

    private fun requestEmail(email: String) {
        // The button is disabled while the request is in flight, which blocks repeated
        // submissions.
        binding?.avtCpPeaButtonConfirm?.isEnabled = false
        loadingDialog?.show()
        ApiAccount.putMe(
            reqEntity = ReqUser(email = email),
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The local email update, the profile-update notice and the dialog all sit
                    // inside this block. They run only if the activity is still alive when the
                    // response arrives.
                    weakActivity?.get()?.isAlive(block = { context ->
                        PrefRepository.Account.email = email
                        Flower.profileUpdate(
                            tag = activityName
                        )
                        loadingDialog?.dismiss()
                        MessageDialogHelper.confirm(
                            activity = context,
                            message = R.string.zenrovel_string_email_has_been_changed,
                            onConfirm = {
                                finish()
                            }).show()
                    })
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    weakActivity?.get()?.isAlive(block = { activity ->
                        loadingDialog?.dismiss()
                        binding?.avtCpPeaButtonConfirm?.isEnabled =
                            binding?.avtCpPeaEtEmail?.text.toString().trim { it <= ' ' }.verifyEmail
                        failure.showDialog(activity = activity) {
                            // The callback given to showDialog returns focus to the email field so
                            // the user can correct the address.
                            binding?.avtCpPeaEtEmail?.requestFocus()
                        }
                    })
                }
            }
        )
    }
}
