/*
 * Holds one exchange item as a mutable data class; every property has a default, so an instance
 * can be built empty and filled in later.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.item

internal data class ExchangeItemEntity(
    var exchangeItemID: String = "",
    var appID: String = "",
    var title: String = "",
    var state: Int = 0,
    var isTest: Int = 0,
    var imageUrl: String = "",
    var description: String = "",
    var useAmount: Int = 0,
    var exchangeAmount: Int = 0,
    var createDateTime: String = "",
    var lastUpdateDateTime: String = "",
    var bgResId: Int = 0,
)
