/*
 * Log text, shared through one instance, that is recorded after the input fragment's onDestroy
 * dismisses its loading dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

internal class DestroyLogMessage private constructor() : () -> String {
    override fun invoke(): String = "PhoneNumberInputFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss"
    companion object { val instance = DestroyLogMessage() }
}
