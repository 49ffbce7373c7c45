/*
 * Gson maps a feed filter. The JSON "name" becomes title and "data" becomes requestData, and both
 * are null when missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedFilterConfig(
    @SerializedName("name")
    val title: String? = null,
    @SerializedName("data")
    val requestData: FeedRequestData? = null,
)
