/*
 * Turns indexed JSON objects into BankingRecentlyEntity records and appends them to a list the
 * caller passes in, keeping only low indices. Callers invoke it once per JSON element, and the
 * list is changed in place.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

import com.zenrovel.sdk.cashbutton.core.entity.banking.BankingRecentlyEntity
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

private class RecentBankingEntryCollector(private val list: ArrayList<BankingRecentlyEntity>) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, json: JSONObject) {
        this.addBankingEntity(index = index, json = json)
    }

    private fun addBankingEntity(index: Int, json: JSONObject) {
        // Indices 0 and 1 pass, so feeding 0, 1 and 2 adds two entries; negative indices also
        // pass.
        if (index <= 1) {
            list.add(
                BankingRecentlyEntity(
                    bankCode = json.toStringValue("bankCode"),
                    bankName = json.toStringValue("bankName"),
                    bankIcon = json.toStringValue("bankIcon"),
                    imageUrl = json.toStringValue("imageUrl"),
                    bankAccountName = json.toStringValue("bankAccountName"),
                    bankAccountNumber = json.toStringValue("bankAccountNumber")
                )
            )
        }
    }
}
