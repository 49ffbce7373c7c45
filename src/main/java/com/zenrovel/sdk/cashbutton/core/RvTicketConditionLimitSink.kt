/*
 * An Int callback that discards its value, for use as a no-op lambda.
 */
package com.zenrovel.sdk.cashbutton.core

internal object RvTicketConditionLimitSink : (Int) -> Unit {
    fun accept(value: Int) {}

    override fun invoke(value: Int) {
        accept(value)
    }
}
