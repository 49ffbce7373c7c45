/*
 * Plain data holder pairing an item ID and name with an integer amount.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item

data class ParticipateEntity(
    val itemID: String,
    val name: String,
    val amount: Int
)
