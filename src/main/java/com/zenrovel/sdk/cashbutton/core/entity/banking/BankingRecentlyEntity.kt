package com.zenrovel.sdk.cashbutton.core.entity.banking

/**
 * Only isSelected is mutable; it defaults to false and changes in place.
 */
data class BankingRecentlyEntity(
    val bankCode: String,
    val bankName: String,
    val bankIcon: String,
    val imageUrl: String,
    val bankAccountName: String,
    val bankAccountNumber: String,
    var isSelected: Boolean = false
)
