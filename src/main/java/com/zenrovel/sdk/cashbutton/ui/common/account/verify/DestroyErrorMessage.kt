/*
 * Log text for a failed loading-dialog dismiss during the input fragment's onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

internal class DestroyErrorMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String = "PhoneNumberInputFragment -> onDestroy -> dismiss -> error -> $error"
}
