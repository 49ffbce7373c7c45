/*
 * Callable passed to the failure dialog when a resend request fails; it re-enables the resend
 * button and puts the request-again message in the timer text.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import com.zenrovel.sdk.cashbutton.R

internal class ResendEnableAction(private val fragment: JoinPhoneVerifyCodeFragment) : () -> Unit {
    private fun resetResendButton() {
        fragment.binding?.avtCpAjpvcfTvPhoneVerifyTimer?.setText(R.string.zenrovel_string_please_request_authentication_number_again)
        fragment.binding?.avtCpAjpvcfButtonResend?.isEnabled = true
    }

    override fun invoke() {
        resetResendButton()
    }
}
