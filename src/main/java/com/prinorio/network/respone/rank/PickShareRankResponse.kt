/*
 * Gson-built response for a pick-share ranking. Data holds the ranked users and the selectable
 * week and round entries, and each nested class maps one JSON object.
 */
package com.prinorio.network.respone.rank

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

class PickShareRankResponse (
    val data: Data?
): BaseResponse() {
    data class Data (
        val list              : ArrayList<PickShareRankInfo>?,
        @SerializedName("week_round")
        val weekRound         : ArrayList<PickShareWeekInfo>?
    )

    data class PickShareRankInfo(
        val user_key        : String?,
        val nickname        : String?,
        val rank            : Int?,
        @SerializedName("summary_class")
        val summaryClass   : String?,
        val pick_cnt        : Int?,
        val profile         : String?,
        @SerializedName("profile_thumb")
        val profileThumb        : String?,
        @SerializedName("type_data")
        val typeData        : String?,
    )

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * class.
     */
    data class PickShareWeekInfo(
        @SerializedName("week_key")
        val weekKey           : String?     = "",
        @SerializedName("game_round")
        val gameRound         : String?     = "",
    )
}
