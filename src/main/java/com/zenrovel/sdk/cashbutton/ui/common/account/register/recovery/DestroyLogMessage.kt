/*
 * Supplies the fixed log line written after RecoveryPhoneVerifyFragment dismisses its loading
 * dialog in onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery

internal object DestroyLogMessage : () -> String {

    override fun invoke(): String {
        return "RecoveryPhoneVerifyFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss"
    }
}
