/*
 * Sets the user's gender from two buttons, one per UserGenderType, each sending its value to
 * ApiAccount.putMe. On success the choice is stored in PrefRepository, a profile update is
 * announced through Flower and the screen closes. On failure the error dialog shows and the screen
 * stays open for another try. Both callbacks return early while available is false.
 */
package com.zenrovel.sdk.cashbutton.ui.common.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.network.request.account.ReqUser
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyProfileGenderActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * Changes the stored gender to the one picked.
 */
class ProfileGenderActivity : AppBaseActivity<AvtcbLyProfileGenderActivityBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, ProfileGenderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpPgaHeader?.actionBack { _: View -> finish() }
        binding?.avtCpPgaButtonMale?.setOnClickListener { requestGender(UserGenderType.MALE) }
        binding?.avtCpPgaButtonFemale?.setOnClickListener { requestGender(UserGenderType.FEMALE) }
    }

    private fun requestGender(gender: UserGenderType) {
        ApiAccount.putMe(reqEntity = ReqUser(gender = gender),
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onSuccess(result: ResVoid) {
                    if (!available) return
                    // The local copy changes only after the server accepts the new value, and
                    // before profileUpdate, so listeners of that event read the updated gender.
                    PrefRepository.Account.gender = gender
                    Flower.profileUpdate(activityName)
                    finish()
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!available) return
                    // Nothing is stored on failure, so the previous gender stays in
                    // PrefRepository.
                    failure.showDialog(this@ProfileGenderActivity)
                }
            })
    }
}
