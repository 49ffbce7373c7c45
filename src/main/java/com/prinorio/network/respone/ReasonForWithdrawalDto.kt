/*
 * One withdrawal reason whose seq, state and content are declared as non-null strings.
 */
package com.prinorio.network.respone

data class ReasonForWithdrawalDto(
    val seq: String,
    val state: String,
    val content: String
)
