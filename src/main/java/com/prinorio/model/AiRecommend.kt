/*
 * Holds one recommendation record that Gson fills from snake_case JSON keys, and derives a hit
 * flag and a short Korean day label from it.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName
import com.prinorio.util.CommonUtils
import java.util.Locale

data class AiRecommend(
    @SerializedName("game_year")
    val gameYear: String? = "",
    @SerializedName("game_round")
    val gameRound: String? = "",
    @SerializedName("recmd_date")
    val recmdDate: String? = "",
    @SerializedName("recmd_round")
    val recmdRound: String? = "1",
    @SerializedName("recmd_game")
    val recmdGame: Int? = 1,
    @SerializedName("recmd_rate")
    val recmdRate: String? = "",
    val result: String? = "FALSE"
) {
    /**
     * This is true only for the exact uppercase string "TRUE", so null or "true" gives false.
     */
    val isResult get() = result == "TRUE"

    /**
     * Turns a full timestamp into day-of-month plus the Korean weekday, for example 05일(화).
     */
    val date get() = CommonUtils.convertDateFormat(recmdDate, "yyyy-MM-dd HH:mm:ss", "dd일(EEE)", Locale.KOREA)


}
