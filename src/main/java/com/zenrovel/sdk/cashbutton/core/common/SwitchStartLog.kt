/*
 * Supplies the fixed log message marking the start of an account switch.
 */
package com.zenrovel.sdk.cashbutton.core.common

internal object SwitchStartLog : () -> String {
    override fun invoke(): String {
        return "ExternalAccountBehavior -> check 'Kakao Account' -> postSwitchVerify::onSuccess -> switch"
    }
}
