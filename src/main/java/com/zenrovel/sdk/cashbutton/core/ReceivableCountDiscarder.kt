/*
 * Accepts a receivable count and discards it, for callers needing no result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object ReceivableCountDiscarder : (Int) -> Unit {
    override operator fun invoke(value: Int) = Unit
}
