/*
 * Parses a response whose body is a top-level JSON array into exchangeList, with one
 * ExchangeItemEntity for each entry that until hands to the lambda. Unlike the detail response, it
 * reads neither commission nor loginUrl. The raw body goes to LogTracer first.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay

import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.item.ExchangeItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONArray

internal class ResNaverPayExchangeEntity : EnvelopeSuccess() {
    val exchangeList = mutableListOf<ExchangeItemEntity>()
    override fun makeBody(responseValue: String) {
        LogTracer.i { responseValue }

        with(JSONExtension) {
            JSONArray(responseValue).until {
                // The arguments are positional, so their order must match ExchangeItemEntity's
                // constructor parameters; a swapped pair of strings or ints would still compile
                // and put values in the wrong fields.
                exchangeList.add(
                    ExchangeItemEntity(
                        it.toStringValue("exchangeItemID"),
                        it.toStringValue("appID"),
                        it.toStringValue("title"),
                        it.toIntValue("state"),
                        it.toIntValue("isTest"),
                        it.toStringValue("imageUrl"),
                        it.toStringValue("description"),
                        it.toIntValue("useAmount"),
                        it.toIntValue("exchangeAmount"),
                        it.toStringValue("createDateTime"),
                        it.toStringValue("lastUpdateDateTime"),
                    )
                )
            }
        }
    }
}
