package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item

/**
 * One product with won and cash amounts; parsing leaves bgResId at 0.
 */
internal data class ProductItemEntity(
    val name: String,
    val won: Int,
    val cash: Int,
    var iconUrl: String,
    var bgResId: Int = 0
)
