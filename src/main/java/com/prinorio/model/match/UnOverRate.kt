/*
 * Carries a single score string, which defaults to empty when omitted.
 */
package com.prinorio.model.match

data class UnOverRate(
    val standard_score: String = "",
)
