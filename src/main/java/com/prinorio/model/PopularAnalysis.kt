/*
 * Holds one past analysis parsed with Gson: its type and name come from snake_case JSON keys, and
 * it carries three nullable content lists and a mutable selection flag.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class PopularAnalysis(
    @SerializedName("past_type")
    val pastType: String? = "",
    @SerializedName("past_name")
    val pastName: String? = "",
    var isSelect : Boolean = false,
    val match: List<MatchAnalysisContent>?,
    val bettingline: List<BettingLineContent>?,
    val toto: List<TotoContent>?,
)
