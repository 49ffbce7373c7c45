/*
 * Parses a success response that carries a single news item. makeBody reads the responseValue
 * object and stores the item, which stays null until makeBody has run.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.news

import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.item.NewsItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue

import org.json.JSONObject

internal class ResNews : EnvelopeSuccess() {

    var newsItem: NewsItemEntity? = null
        private set

    override fun makeBody(body: String) {
        JSONObject(body).getJSONObject("responseValue").run {
            // The label targets the response, because inside run the receiver is the JSONObject
            // whose readers are being called.
            this@ResNews.newsItem = NewsItemEntity(
                newsID = toStringValue("newsID"),
                title = toStringValue("title"),
                link = toStringValue("link"),
                isReward = toBooleanValue("isReward"),
            )
        }
    }

}
