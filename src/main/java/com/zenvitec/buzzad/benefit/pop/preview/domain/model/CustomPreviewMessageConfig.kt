package com.zenvitec.buzzad.benefit.pop.preview.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The custom preview message a pop unit shows in place of the reward or article preview, as the
 * server sends it. frequencyCappingCount is how many times a day it may show; 0 or less means no
 * limit.
 */
data class CustomPreviewMessageConfig(
    @SerializedName("message") val message: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("frequency_capping_count") val frequencyCappingCount: Int = 0,
)
