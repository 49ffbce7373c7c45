/*
 * Immutable value for one news entry, with every field defaulted so it can be built from partial
 * data.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.news.item

import org.joda.time.DateTime

internal data class NewsItemEntity(
    val newsID: String = "",
    val title: String = "",
    val image: String = "",
    val description: String = "",
    val author: String = "",
    val pubDate: DateTime? = null,
    val link: String = "",
    val isReward: Boolean = false,
)
