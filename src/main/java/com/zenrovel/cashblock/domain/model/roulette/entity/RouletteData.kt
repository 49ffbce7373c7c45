/*
 * Describes one roulette: titles, image URLs, ticket cost and title colour.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class RouletteData(
    val rouletteId: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val useTicketAmount: Int = 0,
    val titleTextColor: Int = 0

) {
}   //-- class : RouletteData --//
