/*
 * Holds one Gson-mapped entry of a best-pick list, keeping every JSON field as a nullable string
 * and deriving two boolean flags from them.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class PickBest(
    val seq: String?,
    val nickname: String?,
    @SerializedName("bet_rate")
    val betRate: String?,
    @SerializedName("bet_game_count")
    val betGameCount: String?,
    @SerializedName("bet_result")
    val betResult: String?,
    @SerializedName("summary_class")
    val summaryClass: String?,
    @SerializedName("hit_rate")
    val hitRate: String?,
    @SerializedName("return_rate")
    val returnRate: String?,
    @SerializedName("user_key")
    val userKey: String?,
    @SerializedName("profile_thumb")
    val profileThumb: String?,
    @SerializedName("is_manager")
    val isManager: String?
) {
    /**
     * True only for the exact string "TRUE", so null, "true" or any other value gives false.
     */
    val isAdmin: Boolean
        get() = isManager == "TRUE"

    /**
     * Uses the same exact "TRUE" match on betResult.
     */
    val isBetResult: Boolean
        get() = betResult == "TRUE"
}
