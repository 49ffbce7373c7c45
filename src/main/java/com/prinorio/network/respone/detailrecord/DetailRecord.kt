/*
 * Groups the detail-record sections, each a nullable nested object that Gson fills from its
 * snake_case JSON key.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * The key next_gameThree must match the JSON spelling exactly.
 */
data class DetailRecord(
    @SerializedName(value = "realtime_record")
    var realtimeRecord: RealtimeRecord?,

    @SerializedName(value = "highlight")
    var highlight: Highlight?,

    @SerializedName(value = "next_game")
    var nextGame: NextGame?,

    @SerializedName(value = "next_gameThree")
    var nextGameThree: NextGameThree?,

    @SerializedName(value = "wise_fact")
    var wiseFact: WiseFactList?
)
