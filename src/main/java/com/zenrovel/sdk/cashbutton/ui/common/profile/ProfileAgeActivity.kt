/*
 * Edits the user's birth year: shows the allowed year range, pre-fills the stored year and checks
 * the typed value before sending it. A valid year goes to ApiAccount.putMe. Only after the server
 * accepts it is the year saved to PrefRepository, a profile update announced through Flower and
 * the screen closed. A failed request shows the error dialog and leaves the screen open so the
 * user can try again.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileAgeActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Changes the stored birth year; a year outside the account's age range is refused with a dialog.
 */
class ProfileAgeActivity : AppBaseActivity<AvtcbLyProfileAgeActivityBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileAgeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One message, built from the range's earliest and latest years, serves both as the
        // on-screen hint and as the text of the refusal dialog.
        val rangeMessage = getString(R.string.zenrovel_string_birth_year_limit).format(
            AppConstants.Account.ageRange.earliestYear.toString(),
            AppConstants.Account.ageRange.latestYear.toString()
        )
        binding?.avtCpPaaHeader?.actionBack { _: View -> finish() }
        binding?.avtCpPaaTvAgeRange?.text = rangeMessage
        binding?.avtCpPaaEtAge?.setText(PrefRepository.Account.birthYear)
        binding?.avtCpPaaButtonNext?.setOnClickListener {
            // toIntOrNull gives null for empty or non-numeric text, including text with spaces,
            // and the check below refuses null.
            val birthYear = binding?.avtCpPaaEtAge?.text?.toString()?.toIntOrNull()
            // Both ends of the range are allowed. With a range of 1950 to 2005, 1950 and 2005
            // pass, while 1949 and 2006 bring up the dialog.
            if (birthYear == null ||
                birthYear < AppConstants.Account.ageRange.earliestYear ||
                birthYear > AppConstants.Account.ageRange.latestYear
            ) {
                MessageDialogHelper.confirm(this, rangeMessage) {
                    binding?.avtCpPaaEtAge?.requestFocus()
                }.show()
            } else {
                // The parsed number is sent, not the raw text, so input such as 01990 goes out as
                // 1990.
                requestBirthYear(birthYear.toString())
            }
        }
    }

    private fun requestBirthYear(birthYear: String) {
        ApiAccount.putMe(reqEntity = ReqUser(birthYear = birthYear),
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(result: ResVoid) {
                    if (!available) return
                    // The year is saved locally only after the server accepts it, and before the
                    // broadcast, so anything reading the stored year on that event sees the new
                    // one.
                    PrefRepository.Account.birthYear = birthYear
                    Flower.profileUpdate(activityName)
                    finish()
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!available) return
                    failure.showDialog(this@ProfileAgeActivity)
                }
            })
    }
}
