/*
 * Gson model of a video click reply that maps snake_case JSON keys; every field is nullable
 * because any of them may be absent.
 */
package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

data class VideoClickResponse(
    @SerializedName(value = "postback_url") val postbackUrl: String?,
    @SerializedName(value = "session_id") val sessionId: String?,
    @SerializedName(value = "code") val code: Int?,
    @SerializedName(value = "msg") val message: String?
)
