package com.zenrovel.sdk.cashbutton.ui.common.account.verify

/**
 * Carries the onStop dismissal error. The text is built only when invoked.
 */
internal class StopErrorMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String = "PhoneNumberInputFragment -> onStop -> dismiss -> error -> $error"
}
