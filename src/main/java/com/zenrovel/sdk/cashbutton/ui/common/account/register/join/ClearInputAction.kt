/*
 * Callable that empties the given fragment's verification input; the fragment's text watcher then
 * blanks the digit boxes.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class ClearInputAction(private val fragment: JoinPhoneVerifyCodeFragment) : () -> Unit {
    private fun clearVerifyInput() {
        fragment.binding?.avtCpAjpvcfEtPhoneVerifyInput?.setText("")
    }

    override fun invoke() {
        clearVerifyInput()
    }
}
