package com.zenrovel.sdk.cashbutton.ui.common.account.verify

/**
 * Single shared instance. The onStop log text is built only when invoked.
 */
internal class StopLogMessage private constructor() : () -> String {
    override fun invoke(): String = "PhoneNumberInputFragment -> LifeCycle -> onStop -> loadingDialog:dismiss"
    companion object { val instance = StopLogMessage() }
}
