/*
 * Pairs a click id with a landing URL, both defaulting to empty strings.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwClickData(
    val clickId: String = "",
    val landingUrl: String = "",
)
