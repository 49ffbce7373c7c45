/*
 * Parses a paged news list response. makeBody reads the responseValue object, copies its paging
 * and cash fields, and appends one entry per element of items to newsItems.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.news

import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.item.NewsItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until

import org.json.JSONObject

internal class ResNewsList : EnvelopeSuccess() {

    /**
     * makeBody appends here without clearing, so a second call adds to the entries left by the
     * first.
     */
    val newsItems = mutableListOf<NewsItemEntity>()

    /**
     * These defaults stay in place until makeBody runs, and then each one is replaced by the
     * parsed value.
     */
    var page: Int = 1
        private set
    var scroll: Int = 80
        private set
    var cash: Int = 1
        private set
    var hasMore: Boolean = true
        private set

    override fun makeBody(body: String) {
        // getJSONObject throws JSONException when responseValue is absent, before any field has
        // been changed.
        JSONObject(body).getJSONObject("responseValue").run {
            this@ResNewsList.page = toIntValue("page")
            this@ResNewsList.scroll = toIntValue("scroll")
            this@ResNewsList.cash = toIntValue("cash")
            this@ResNewsList.hasMore = toBooleanValue("hasMore")
            // When the array read yields null, the safe call skips the loop and newsItems keeps
            // its earlier contents.
            toJSONArrayValue("items")?.until { item ->
                this@ResNewsList.newsItems.add(
                    NewsItemEntity(
                        newsID = item.toStringValue("newsID"),
                        title = item.toStringValue("title"),
                        image = item.toStringValue("image"),
                        description = item.toStringValue("description"),
                        author = item.toStringValue("author"),
                        pubDate = item.toDateTimeValue("pubDate"),
                    )
                )
            }
        }
    }

}
