/*
 * Holds one recent transfer target's bank and account details; the secondary constructor fills
 * every field except isSelected, which stays false, from same-named JSON keys.
 */
package com.zenrovel.sdk.cashbutton.core.entity.banking

import org.json.JSONObject

/**
 * JSONObject.getString throws JSONException when a key is absent, so a partial stored entry fails
 * to construct.
 */
data class BankingRecentlyEntity(
    val bankCode: String,
    val bankName: String,
    val bankIcon: String,
    val imageUrl: String,
    val bankAccountName: String,
    val bankAccountNumber: String,
    var isSelected: Boolean = false
) {
    /**
     * Reads an entry as PrefRepository.BankTransfer stores it.
     */
    constructor(json: JSONObject) : this(
        bankCode = json.getString("bankCode"),
        bankName = json.getString("bankName"),
        bankIcon = json.getString("bankIcon"),
        imageUrl = json.getString("imageUrl"),
        bankAccountName = json.getString("bankAccountName"),
        bankAccountNumber = json.getString("bankAccountNumber")
    )
}
