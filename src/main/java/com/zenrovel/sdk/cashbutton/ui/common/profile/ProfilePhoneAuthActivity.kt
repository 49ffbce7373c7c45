/*
 * First step of changing the phone number. The user types a number, it is checked locally, and a
 * verification code is requested for the PROFILE_UPDATE purpose. On success the number and the
 * returned verificationID go on in a PhoneNumberParcel to ProfilePhoneAuthCodeActivity. An invalid
 * number brings up a generic error dialog that returns focus to the field. A failed request shows
 * the server's error dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerificationPurposeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.verification.ResVerificationCode
import com.zenrovel.sdk.cashbutton.core.entity.parcel.PhoneNumberParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiVerification
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfilePhoneAuthActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Takes a new phone number, asks the server for a verification code and hands the number and the
 * verification ID to ProfilePhoneAuthCodeActivity.
 */
class ProfilePhoneAuthActivity : AppBaseActivity<AvtcbLyProfilePhoneAuthActivityBinding>() {

    companion object {
        /**
         * finishCurrent defaults to false and is passed unchanged to the start extension, together
         * with the clear-top flag.
         */
        fun start(activity: Activity, finishCurrent: Boolean = false) {
            activity.start(
                Intent(activity, ProfilePhoneAuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value,
                finishCurrent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpPpaaHeader?.actionBack { _: View -> finish() }
        binding?.avtCpPpaaButtonNext?.setOnClickListener {
            // Surrounding spaces are trimmed and missing text becomes an empty string, so the
            // check and the request both get the same cleaned number.
            val phoneNumber = binding?.avtCpPpaaEtPhoneNumber?.text?.toString()?.trim() ?: ""
            if (CommonExtension.getVerifyPhoneNumber(phoneNumber)) {
                requestVerification(phoneNumber)
            } else {
                MessageDialogHelper.confirm(this, R.string.zenrovel_string_message_error_common) {
                    binding?.avtCpPpaaEtPhoneNumber?.requestFocus()
                }.show()
            }
        }
    }

    private fun requestVerification(phoneNumber: String) {
        ApiVerification.postVerification(
            purpose = VerificationPurposeType.PROFILE_UPDATE,
            phoneNumber = phoneNumber,
            response = object : IEnvelopeCallback<ResVerificationCode> {
                override fun onSuccess(success: ResVerificationCode) {
                    if (!available) return
                    // The code screen receives both the trimmed number and the verificationID the
                    // server returned for it.
                    ProfilePhoneAuthCodeActivity.start(
                        this@ProfilePhoneAuthActivity,
                        PhoneNumberParcel(phoneNumber, success.verificationID),
                        true
                    )
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!available) return
                    failure.showDialog(this@ProfilePhoneAuthActivity)
                }
            })
    }
}
