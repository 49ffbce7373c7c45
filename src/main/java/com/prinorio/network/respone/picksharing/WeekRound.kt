/*
 * Gson fills weekKey from JSON week_key and round from game_round; both nullable.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName

data class WeekRound(
    @SerializedName("week_key")
    var weekKey : String?,
    @SerializedName("game_round")
    var round : String?,
)
