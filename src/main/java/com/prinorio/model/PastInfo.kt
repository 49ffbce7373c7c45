/*
 * Wraps the past_info JSON list of PopularAnalysis entries, which may be null.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class PastInfo(
    @SerializedName("past_info")
    val pastInfo: List<PopularAnalysis>?
)
