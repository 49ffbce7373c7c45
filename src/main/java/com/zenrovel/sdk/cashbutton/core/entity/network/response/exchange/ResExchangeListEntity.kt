/*
 * Builds the list of exchange items from a response whose body is a top-level JSON array, with one
 * ExchangeItemEntity for each element that until hands to the block.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange

import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.item.ExchangeItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONArray

internal class ResExchangeListEntity : EnvelopeSuccess() {

    private val mutableExchangeList = mutableListOf<ExchangeItemEntity>()

    /**
     * Exposes the backing mutable list itself as a read-only List, so callers see later additions
     * but cannot add.
     */
    val exchangeList: List<ExchangeItemEntity>
        get() = this.mutableExchangeList

    override fun makeBody(responseValue: String) {
        // Items are appended without clearing, so calling makeBody twice on one instance
        // duplicates every entry, and bgResId keeps its default of 0.
        JSONArray(responseValue).until {
            this.mutableExchangeList.add(
                ExchangeItemEntity(
                    exchangeItemID = it.toStringValue("exchangeItemID"),
                    appID = it.toStringValue("appID"),
                    title = it.toStringValue("title"),
                    state = it.toIntValue("state"),
                    isTest = it.toIntValue("isTest"),
                    imageUrl = it.toStringValue("imageUrl"),
                    useAmount = it.toIntValue("useAmount"),
                    exchangeAmount = it.toIntValue("exchangeAmount"),
                    createDateTime = it.toStringValue("createDateTime"),
                    lastUpdateDateTime = it.toStringValue("lastUpdateDateTime")
                )
            )
        }
    }
}
