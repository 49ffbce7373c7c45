/*
 * Returns focus to the fragment's phone number field when invoked after a failed verification
 * request.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

internal class RequestVerifyFocusAction(
    private val fragment: RecoveryPhoneVerifyFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding?.avtCpArpvfEtPhoneNumber?.requestFocus()
    }
}
