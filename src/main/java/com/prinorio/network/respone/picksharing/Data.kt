/*
 * Pick list payload with week rounds, more-flag, counts, banner, filter and sort options; every
 * field is nullable.
 */
package com.prinorio.network.respone.picksharing

data class Data(
    var list: ArrayList<PickInfo>?,
    var week_round: ArrayList<WeekRound>?,
    var is_more: Boolean?,
    val banner : Banner?,
    val list_count : Int?,
    val total_count : Int?,
    val filter : PickFilter?,
    val sort : List<KeyItem>?
)
