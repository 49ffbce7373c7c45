/*
 * Pairs a paging cursor with the parsed feed items; both default to empty.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

data class FeedData(
    val cursor: String = "",
    val items: MutableList<FeedItemsData> = mutableListOf()
)
