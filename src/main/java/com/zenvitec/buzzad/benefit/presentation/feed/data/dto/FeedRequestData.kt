/*
 * Gson shape of request data: JSON "ad" maps to adConfig, "content" to contentConfig; absent keys
 * stay null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestData(
    @SerializedName("ad")
    val adConfig: FeedRequestAdConfig? = null,
    @SerializedName("content")
    val contentConfig: FeedRequestContentConfig? = null,
)
