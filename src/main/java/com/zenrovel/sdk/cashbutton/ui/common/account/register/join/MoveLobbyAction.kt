/*
 * Callable that calls moveLobby(true) on the given activity, which must be an
 * AccountRegisterActivity or the cast throws ClassCastException.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.app.Activity
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity

internal class MoveLobbyAction(private val activity: Activity) : () -> Unit {
    private fun moveToLobby() {
        (activity as AccountRegisterActivity).moveLobby(true)
    }

    override fun invoke() {
        moveToLobby()
    }
}
