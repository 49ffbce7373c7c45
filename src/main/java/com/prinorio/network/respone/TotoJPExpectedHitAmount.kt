/*
 * Holds seven mutable, nullable String fields, so counts, amounts and dates all stay as unparsed
 * text.
 */
package com.prinorio.network.respone

data class TotoJPExpectedHitAmount(
    var total_cnt: String?,
    var carry_over: String?,
    var dividend: String?,
    var sales: String?,
    var date: String?,
    var re_date: String?,
    var end_date: String?,
)
