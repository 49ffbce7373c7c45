/*
 * Builds the error log line for a failed dialog dismiss in RecoveryPhoneVerifyFragment.onDestroy,
 * including the exception message.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

internal class DestroyErrorMessage(private val error : Throwable) : () -> String{

    override fun invoke() : String{
        return "RecoveryPhoneVerifyFragment -> onDestroy -> dismiss -> error -> ${error.message}"
    }
}
