package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item

/**
 * One bank entry; isSelected is a mutable var not read from JSON.
 */
internal data class BankItemEntity(
    val bankCode: String,
    val name: String,
    val status: Boolean,
    val imageUrl: String,
    val iconUrl: String,
    var isSelected: Boolean = false
)
