/*
 * Builds the error log line for a failed dialog dismiss in RecoveryPhoneVerifyFragment.onStop,
 * including the exception message.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

internal class StopErrorMessage(private val error : Throwable) : () -> String{

    override fun invoke() : String{
        return "RecoveryPhoneVerifyFragment -> onStop -> dismiss -> error -> ${error.message}"
    }
}
