/*
 * Supplies the fixed phone verification trace message; the private constructor keeps the lazy
 * instance unique.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class LogNeedPhoneVerification private constructor() : () -> String {
    companion object {
        internal val instance by lazy { LogNeedPhoneVerification() }
    }

    override fun invoke(): String = "CashButtonLayout -> needPhoneVerification"
}
