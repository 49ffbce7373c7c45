/*
 * Gson shape of one feed tab; the JSON "name" key fills title, and any missing key stays null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedTabConfig(
    @SerializedName("name")
    val title: String? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null,
    @SerializedName("data")
    val requestData: FeedRequestData? = null,
)
