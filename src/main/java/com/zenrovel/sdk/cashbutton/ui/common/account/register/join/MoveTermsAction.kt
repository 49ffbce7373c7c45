/*
 * Callable used as a dialog action that calls moveJoinTerms(true) on the given activity, which
 * must be an AccountRegisterActivity or the cast throws.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.app.Activity
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity

internal class MoveTermsAction(private val activity: Activity) : () -> Unit {
    private fun moveToJoinTerms() {
        (activity as AccountRegisterActivity).moveJoinTerms(true)
    }

    override fun invoke() {
        moveToJoinTerms()
    }
}
