/*
 * Gson response body for an external profile, bound to snake_case JSON keys. @Keep shields it from
 * code shrinking.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.model

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalProfile(
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("extra")
    val extra: JsonObject
)
