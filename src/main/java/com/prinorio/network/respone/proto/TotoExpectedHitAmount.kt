/*
 * Holds six nullable strings declared var, so callers can change them after construction.
 */
package com.prinorio.network.respone.proto

data class TotoExpectedHitAmount(
    var total_money : String?,
    var total_cnt : String?,
    var m_date : String?,
    var carry_over : String?,
    var carry_over_cnt : String?,
    var hit : String?
)
