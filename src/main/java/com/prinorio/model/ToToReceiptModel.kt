/*
 * Receipt summary with count and expected winnings as text, plus an optional item list.
 */
package com.prinorio.model

data class ToToReceiptModel(
    val count: String,
    val expectedWinnings: String,
    val list: List<TotoReceiptItem>?
)
