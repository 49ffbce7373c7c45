/*
 * Data holder for one game entry with display strings, image and icon URLs, type code and sort
 * order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item

data class RouletteGameEntity(
    val rouletteID: String,
    val title: String,
    val displayTitle: String,
    val rouletteType: Int,
    val imageUrl: String,
    val participateItems: MutableList<ParticipateEntity>,
    val iconUrl: String,
    val textColor: String,
    val orderBy: Int
)
