/*
 * Consumes a receivable count without using it, an empty count callback.
 */
package com.zenrovel.sdk.cashbutton.core

internal object ReceivableCountSink : (Int) -> Unit {
    override operator fun invoke(value: Int) = Unit
}
