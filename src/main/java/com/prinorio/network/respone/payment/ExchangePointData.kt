/*
 * Holds ball and point counts plus an optional Reward list, which default to zero, zero and null.
 */
package com.prinorio.network.respone.payment

data class ExchangePointData(
    var ball: Int = 0,
    var point: Int = 0,
    val list: ArrayList<Reward>? = null
)
