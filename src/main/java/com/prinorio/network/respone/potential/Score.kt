/*
 * Maps snake_case score keys to camelCase properties; every value stays a nullable string, so
 * numeric use needs parsing and a null check for absent keys.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("score_less") var scoreLess: String? = null,
    @SerializedName("clean_sheet") var cleanSheet: String? = null,
    @SerializedName("best_score") var bestScore: String? = null,
    @SerializedName("best_lose") var bestLose: String? = null,
    @SerializedName("shutout_w") var shutoutW: String? = null,
    @SerializedName("shutout_l") var shutoutL: String? = null
)
