/*
 * Takes a receivable count and ignores it, serving as an empty callback.
 */
package com.zenrovel.sdk.cashbutton.core

internal object ReceivableCountIgnorer : (Int) -> Unit {
    override operator fun invoke(receivableCount: Int) = Unit
}
