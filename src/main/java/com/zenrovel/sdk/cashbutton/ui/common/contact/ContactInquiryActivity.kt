/*
 * Shows a reward contact-inquiry form for one advertisement and submits it to the server. The
 * launching intent must carry a RewardInquiryParcel; onCreate reads it, wires the header and click
 * listeners, then fetches the advertiser's required message to prefill the content field. When the
 * inquiry button is pressed, the device ADID is requested first, and the form is validated and
 * posted only when that callback returns. Every network callback checks `available` before
 * touching views or dialogs. On success the activity records RESULT_OK and finishes once the user
 * confirms the completion dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.common.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.support.ReqContactReward
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResContactRewardInfo
import com.zenrovel.sdk.cashbutton.core.entity.parcel.RewardInquiryParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.TermsParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.extension.startResult
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiSupport
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyContactInquiryActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToHtml
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getVerifyName
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getVerifyPhoneNumber
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.terms.CommonTermsViewActivity

/**
 * A single onClick dispatches both the inquiry button and the terms link by view id.
 */
internal class ContactInquiryActivity :
    AppBaseActivity<AvtcbLyContactInquiryActivityBinding>(),
    View.OnClickListener {

    companion object {
        const val NAME = "ContactInquiryActivity"
        const val CODE = "00000"
        /**
         * startForResult passes this code to startResult, so the caller can match the RESULT_OK
         * set after a successful submission.
         */
        internal const val REQUEST_CODE = 11002

        /**
         * Launches without expecting a result. FLAG_ACTIVITY_CLEAR_TOP removes any activities
         * stacked above an existing instance of this screen in the task.
         */
        fun start(
            activity: Activity,
            inquiryParcel: RewardInquiryParcel,
            animated: Boolean = false
        ) {
            val startIntent = Intent(activity, ContactInquiryActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("parcel:reward-inquiry", inquiryParcel)
            activity.start(
                intent = startIntent,
                pair = ActivityTransitionType.NONE.value
            )
        }

        fun startForResult(
            activity: Activity,
            inquiryParcel: RewardInquiryParcel
        ) {
            val intent = Intent(activity, ContactInquiryActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("parcel:reward-inquiry", inquiryParcel)
            activity.startResult(
                intent,
                REQUEST_CODE,
                ActivityTransitionType.NONE.value,
                null
            )
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE
    /**
     * Assigned only in onCreate. When the extra is missing, onCreate returns before registering
     * listeners or starting the request, so nothing later reads this property uninitialized.
     */
    private lateinit var parcel: RewardInquiryParcel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extraParcel<RewardInquiryParcel>(key = "parcel:reward-inquiry")?.let {
            this.parcel = it
        } ?: run {
            MessageDialogHelper.confirm(
                activity = this@ContactInquiryActivity,
                message = R.string.zenrovel_string_message_error_common
            ) {
                finish()
            }.show()
            // Returning here skips the setup below, which reads parcel.title and would otherwise
            // fail on the unassigned lateinit property.
            return
        }

        binding?.avtCpCiaHeader?.updateTitleText(title = this@ContactInquiryActivity.parcel.title)
        binding?.avtCpCiaHeader?.actionBack { finish() }
        binding?.avtCpCiaTvTermAgree?.setOnClickListener(this)
        binding?.avtCpCiaButtonInquiry?.setOnClickListener(this)
        requestContactRequireMsg()
    }

    private fun requestContactRequireMsg() {
        loadingDialog?.show()
        ApiSupport.getContactRewardInfo(
            advertiseID = parcel.advertiseID,
            response = object : IEnvelopeCallback<ResContactRewardInfo> {
                override fun onSuccess(success: ResContactRewardInfo) {
                    // The response can arrive after the activity is closing, so views and the
                    // dialog are used only while it is still available.
                    if (available) {
                        loadingDialog?.dismiss()
                        binding?.avtCpCiaEtContent?.setText(success.contactRequireMsg)
                        // The content block is shown only when the server returned a non-empty
                        // required message.
                        binding?.avtCpCiaLyContent?.toVisible(success.contactRequireMsg.isNotEmpty())
                    }
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (available) {
                        loadingDialog?.dismiss()
                        failure.showDialog(activity = this@ContactInquiryActivity)
                    }
                }
            }
        )
    }

    private fun showTermsView() {
        CommonTermsViewActivity.start(
            activity = this,
            parcel = TermsParcel("privacy")
        )
    }

    internal fun verifyInquiry(): Boolean {
        // Comparing with `!= true` treats a null binding or null text the same as a name that
        // fails verification.
        if (binding?.avtCpCiaEtName?.text?.toString()?.let { getVerifyName(it) } != true) {
            showSnackBar(
                message = getString(R.string.zenrovel_string_contact_inquiry_toast_is_not_available_name)
            )
            return false
        } else if (getVerifyPhoneNumber(getJoinPhoneNumber()) == false) {
            showSnackBar(
                message = getString(R.string.zenrovel_string_contact_inquiry_toast_is_not_available_phone_num)
            )
            return false
        } else if (binding?.avtCpCiaCbAgreeService?.isChecked == false) {
            showSnackBar(
                message = getString(R.string.zenrovel_string_contact_inquiry_toast_is_not_agree_service)
            )
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_cia_button_inquiry -> {
                requestInquiry()
            }

            R.id.avt_cp_cia_tv_term_agree -> {
                showTermsView()
            }
        }
    }

    private fun requestInquiry() {
        // Validation does not happen here. The ADID is fetched first, and the form is checked only
        // in submitInquiry after the ADID callback.
        PlatformDeviceManager.requestDeviceADID(
            activity = this,
        ) { adid ->
            postMainLooper {
                // submitInquiry reads and updates views, so it is handed to postMainLooper instead
                // of running inside the ADID callback.
                submitInquiry(adid = adid)
            }
        }
    }

    private fun submitInquiry(adid: String) {
        // The activity may have closed while the ADID request was pending, so submission stops
        // here.
        if (available == false) {
            return
        }
        if (verifyInquiry()) {
            loadingDialog?.show()
            // The content and name fields fall back to empty strings when the binding is gone. The
            // other fields are copied unchanged from the launch parcel.
            val reward = ReqContactReward(
                deviceADID = adid,
                advertiseID = parcel.advertiseID,
                contactID = parcel.contactID,
                title = parcel.title,
                state = parcel.state,
                contents = binding?.avtCpCiaEtContent?.text?.toString() ?: "",
                phoneNumber = getJoinPhoneNumber(),
                userName = binding?.avtCpCiaEtName?.text?.toString() ?: "",
            )
            ApiSupport.postContactReward(
                reqEntity = reward,
                response = object : IEnvelopeCallback<ResVoid> {
                    override fun onSuccess(success: ResVoid) {
                        if (available) {
                            loadingDialog?.dismiss()
                            // The result is set before the dialog, so the caller receives
                            // RESULT_OK when finish runs from the confirm action.
                            setResult(RESULT_OK)
                            MessageDialogHelper.confirm(
                                activity = this@ContactInquiryActivity,
                                messageSequence = getToHtml(
                                    text = getString(R.string.zenrovel_string_reward_inquiry_message_complete)
                                )
                            ) {
                                finish()
                            }.show()
                        }
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        if (available) {
                            loadingDialog?.dismiss()
                            failure.showDialog(activity = this@ContactInquiryActivity)
                        }
                    }
                }
            )
        }
    }

    /**
     * Joins the front, middle and back fields with no separator. An empty or missing field
     * contributes nothing, so a partial number can still reach verification.
     */
    private fun getJoinPhoneNumber() = buildString {
        append(binding?.avtCpCiaEtPhoneNumFront?.text?.toString() ?: "")
        append(binding?.avtCpCiaEtPhoneNumMiddle?.text?.toString() ?: "")
        append(binding?.avtCpCiaEtPhoneNumBack?.text?.toString() ?: "")
    }
}
