/*
 * Holds one exchange item's fields as parsed from the exchange list response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.item

/**
 * bgResId is not read from the response and defaults to 0.
 */
internal data class ExchangeItemEntity(
    val exchangeItemID: String,
    var appID: String,
    var title: String,
    val state: Int,
    val isTest: Int,
    var imageUrl: String,
    val useAmount: Int,
    val exchangeAmount: Int,
    var createDateTime: String,
    var lastUpdateDateTime: String,
    var bgResId: Int = 0
)
