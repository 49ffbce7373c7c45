/*
 * Supplies the fixed log line written after RecoveryPhoneVerifyFragment dismisses its loading
 * dialog in onStop.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

internal object StopLogMessage : () -> String {

    override fun invoke(): String {
        return "RecoveryPhoneVerifyFragment -> LifeCycle -> onStop -> loadingDialog:dismiss"
    }
}
