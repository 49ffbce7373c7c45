/*
 * Gson maps this wrapper for the ad query parameters under "query_params", which is null when that
 * key is missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestAdConfig(
    @SerializedName("query_params")
    val queryConfig: FeedAdQueryParamsConfig? = null,
)
