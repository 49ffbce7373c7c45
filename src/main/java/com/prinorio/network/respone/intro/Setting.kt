/*
 * Mutable holder of three integers: second, count and interval.
 */
package com.prinorio.network.respone.intro

data class Setting(
    var second: Int,
    var count: Int,
    var interval: Int
)
