/*
 * Decides whether to ask the user for a birthday and reports the outcome through a Boolean
 * callback, showing one shared input dialog when needed. ageVerify first works out from the
 * position whether verification is needed, then checks the stored verified flag and either answers
 * at once or creates and shows the dialog. The dialog's verify action hands the entered date to
 * saveAgeInfo, which posts it to the account API and, on success, stores the flag and triggers a
 * profile update. The dialog reference lives in this object between calls and is cleared only when
 * the dialog is dismissed.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.annotation.SuppressLint
import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.AgeVerifyInputDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

object AgeVerifyHelper {

    /**
     * Holds the dialog across calls so repeated requests reuse it; because it keeps an
     * Activity-bound dialog in a static object, it must be cleared in onDismiss.
     */
    @SuppressLint("StaticFieldLeak")
    private var ageVerifyInputDialog: AgeVerifyInputDialog? = null

    private var isShow: Boolean = false

    /**
     * CASH_BUTTON, CASH_TICKET and BOX follow the account-level flag in AppConstants, while ETC
     * always requires verification.
     */
    enum class Position {
        CASH_BUTTON,
        CASH_TICKET,
        BOX,
        ETC,
    }

    /**
     * check age-verify on cash-button condition
     * @param activity Activity instance
     * @param position CALL Age-Verify
     * @param callback verify-result
     */
    fun ageVerify(
        activity: Activity,
        position: Position = Position.ETC,
        callback: (Boolean) -> Unit
    ) {
        ageVerify(activity, position, callback, {})
    }

    /**
     * check age-verify on cash-button condition
     * @param activity Activity instance
     * @param position CALL Age-Verify
     * @param callback verify-result
     * @param dismissCallback called when the input dialog is dismissed
     */
    fun ageVerify(
        activity: Activity,
        position: Position = Position.ETC,
        callback: (Boolean) -> Unit,
        dismissCallback: () -> Unit = {}
    ) {
        // Example: with position BOX and the account flag false, a user not yet verified gets
        // callback(true) without seeing a dialog.
        val needAgeVerification = when (position) {
            Position.CASH_BUTTON,
            Position.CASH_TICKET,
            Position.BOX -> AppConstants.Account.needAgeVerification
            Position.ETC -> true
        }

        LogTracer.i { "AgeVerifyHelper -> position : $position needAgeVerification : $needAgeVerification" }
        // A user already verified skips the dialog entirely and receives callback(false).
        if (PrefRepository.Account.ageVerified.not()) {
            if (needAgeVerification.not()) {
                callback(true)
                return
            }

            // A dialog built by an earlier call keeps that call's activity and callbacks until it
            // is dismissed, so a second call made while it exists only re-shows it.
            if (ageVerifyInputDialog == null) {
                ageVerifyInputDialog = AgeVerifyInputDialog.create(activity, object : AgeVerifyInputDialog.IPopupAction {
                    override fun onDismiss() {
                        // Clearing the reference lets the next call build a fresh dialog for its
                        // own activity and callbacks.
                        ageVerifyInputDialog = null
                        dismissCallback.invoke()
                    }

                    override fun onAgeVerify(dialog: AgeVerifyInputDialog, birthDay: String) {
                        saveAgeInfo(activity, birthDay) { result ->
                            dialog.dismiss()
                            callback(result)
                        }
                    }
                })
            }

            // The isShowing check keeps show from being called on a dialog that is already
            // visible.
            if (ageVerifyInputDialog?.isShowing == false) {
                ageVerifyInputDialog?.show()
            }
        } else {
            callback(false)
        }
    }

    /**
     * save age info
     * @param activity Activity instance
     * @param birthDay entered birth day
     * @param callback verify-result
     */
    private fun saveAgeInfo(
        activity: Activity,
        birthDay: String,
        callback: (Boolean) -> Unit
    ) {
        ApiAccount.postUserAge(birthDay, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                // Once this flag is stored, every later ageVerify call takes the already-verified
                // branch and gets false.
                PrefRepository.Account.ageVerified = true
                Flower.profileUpdate(NAME)
                callback(false)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                // A failed post only shows the failure as a toast, so the dialog stays open and no
                // result reaches the callback.
                failure.showToast(activity)
            }
        })
    }

    /**
     * AgeVerifyHelper Tag
     */
    const val NAME = "AgeVerifyHelper"
}
