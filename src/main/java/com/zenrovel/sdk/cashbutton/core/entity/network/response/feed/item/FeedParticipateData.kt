/*
 * Holds a feed item's description and landing URL, both defaulting to empty strings.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

data class FeedParticipateData(
    val description: String = "",
    val landingUrl: String = ""
)
