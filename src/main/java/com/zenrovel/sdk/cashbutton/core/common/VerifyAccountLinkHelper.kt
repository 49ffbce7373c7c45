/*
 * Gates account-bound actions for guest users. verifyAccount reads the saved provider type, and a
 * non-guest runs the callback straight away. A guest instead gets a dialog whose text comes from
 * makeDialogMessage and whose create button opens AccountRegisterActivity. In that dialog path the
 * callback is never run, so the caller's action does not continue, and cancel just closes the
 * dialog.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerifyAccountActionType
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity

internal object VerifyAccountLinkHelper {
    private fun makeDialogMessage(activity: Activity, actionType: VerifyAccountActionType): String = when (actionType) {
        // Rounds the cash balance down to a multiple of 1000 before formatting, so 2750 gives
        // 2000. Through verifyAccount, this branch is reached only when the balance is already
        // such a multiple, so the shown value equals the balance.
        VerifyAccountActionType.ACQUIRE_CASH -> activity.getString(R.string.zenrovel_string_verify_account_action_acquire_1000_cash).format((AppDataStore.Cash.balance / 1000) * 1000).getInAppPointName()
        VerifyAccountActionType.PICK -> activity.getString(R.string.zenrovel_string_verify_account_action_pick)
        VerifyAccountActionType.PURCHASE -> activity.getString(R.string.zenrovel_string_verify_account_action_purchase)
        VerifyAccountActionType.BARCODE -> activity.getString(R.string.zenrovel_string_verify_account_action_barcode)
        VerifyAccountActionType.BANKING -> activity.getString(R.string.zenrovel_string_verify_account_action_banking)
        VerifyAccountActionType.CONTACT_REWARD -> activity.getString(R.string.zenrovel_string_verify_account_action_contact_reward)
        VerifyAccountActionType.INVITE_FRIEND -> activity.getString(R.string.zenrovel_string_verify_account_action_invite_friend)
        VerifyAccountActionType.INPUT_INVITE_CODE -> activity.getString(R.string.zenrovel_string_verify_account_action_invite_input_code)
        VerifyAccountActionType.COPY_INVITE_CODE -> activity.getString(R.string.zenrovel_string_verify_account_action_copy_invite_code)
    }

    private fun showLinkDialog(activity: Activity, type: VerifyAccountActionType) {
        MessageDialogHelper.determine(
            activity = activity,
            message = this.makeDialogMessage(activity = activity, actionType = type),
            positiveText = R.string.zenrovel_string_button_create,
            negativeText = R.string.zenrovel_string_button_cancel,
            onPositive = { AccountRegisterActivity.start(activity = activity, isAnimation = false) },
            onNegative = {}
        ).show()
    }

    fun verifyAccount(activity: Activity, actionType: VerifyAccountActionType, callback: () -> Unit = {}) {
        when (PrefRepository.Account.providerType) {
            UserProviderType.GUEST -> {
                when (actionType) {
                    VerifyAccountActionType.ACQUIRE_CASH -> {
                        // Only balances that are exact multiples of 1000 prompt linking, so 3000
                        // shows the dialog and 3500 runs the callback. A balance of 0 also passes
                        // this test.
                        if ((AppDataStore.Cash.balance % 1000) == 0) {
                            this.showLinkDialog(activity = activity, type = actionType)
                        } else {
                            callback()
                        }
                    }
                    else -> this.showLinkDialog(activity = activity, type = actionType)
                }
            }
            else -> callback()
        }
    }
}
