/*
 * Pairs an optional rate with an optional result, both null by default.
 */
package com.prinorio.network.respone

data class RateResult(
    val rate: Float? = null,
    val result: String? = null,
)
