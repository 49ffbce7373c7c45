/*
 * Holds nine nullable carry-over values, all strings except one Boolean flag; nothing here parses,
 * converts or checks them.
 */
package com.prinorio.network.respone.proto

data class TotoCarryInfoUiModel(
    val isTotoCarryOver: Boolean?,
    val category: String?,
    val scheduleInfoSeq: String?,
    val gameInfo: String?,
    val sDate: String?,
    val eDate: String?,
    val roundInfo: String?,
    val carryOverCount: String?,
    val expectMoney: String?,
)
