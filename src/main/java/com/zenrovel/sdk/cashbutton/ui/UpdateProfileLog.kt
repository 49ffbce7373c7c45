/*
 * Shared fixed log text marking the layout's profile update step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class UpdateProfileLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> updateProfile"
    companion object {
        internal val instance: UpdateProfileLog = UpdateProfileLog()
    }
}
