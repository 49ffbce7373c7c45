package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Parse remote response from API.
 */
data class FeedRemoteConfigResponse(
    @SerializedName("config")
    val config: FeedRemoteConfig? = null,

    @SerializedName("expires_at")
    val expiresAt: Long? = null,
)
