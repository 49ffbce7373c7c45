/*
 * Ad list response as read by Gson. AdResponse wraps AdResult with a code and a message, and the
 * data source accepts only code 0 as success.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.models.Ad

data class AdResult(
    @SerializedName("ads") val ads: List<Ad>?,
    @SerializedName("query_key") val queryKey: String?
)

data class AdResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("result") val result: AdResult?
)
