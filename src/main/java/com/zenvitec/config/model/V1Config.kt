/*
 * Gson models of the configs response: key and value string pairs, in a list that may be null.
 */
package com.zenvitec.config.model

import com.google.gson.annotations.SerializedName

data class V1Config(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
)

data class V1ListConfigsResponse(
    @SerializedName("configs") val configs: List<V1Config>?,
)
