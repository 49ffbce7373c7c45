/*
 * Describes one withdrawal reason; its mutable text and isCheck start empty and unchecked.
 */
package com.prinorio.domain

data class ReasonForWithdrawal(
    val seq: String,
    val state: ReasonForWithdrawalState,
    val content: String,
    var text: String = "",
    var isCheck: Boolean = false,
)
