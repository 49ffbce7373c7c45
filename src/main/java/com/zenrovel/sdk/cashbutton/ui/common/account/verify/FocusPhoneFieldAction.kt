/*
 * Callback that moves focus back to the input fragment's phone field, and does nothing once that
 * fragment's binding is null.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

internal class FocusPhoneFieldAction(private val fragment: PhoneNumberInputFragment) : () -> Unit {
    override fun invoke() {
        requestPhoneFocus()
    }

    private fun requestPhoneFocus() {
        fragment.binding?.avtCpAvpnifEtPhoneNumber?.requestFocus()
    }
}
