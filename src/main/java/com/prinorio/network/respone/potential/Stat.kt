package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

// 기본 스탯 데이터 (공, 파울 등)
data class Stat(
    @SerializedName("possession")
    var possession: String? = null,

    @SerializedName("shots_target")
    var shotsTarget: String? = null,

    @SerializedName("free_kicks")
    var freeKicks: String? = null,

    @SerializedName("corners")
    var corners: String? = null,

    @SerializedName("shots_blocked")
    var shotsBlocked: String? = null,

    @SerializedName("fouls")
    var fouls: String? = null,

    @SerializedName("yellow_cards")
    var yellowCards: String? = null,

    @SerializedName("red_cards")
    var redCards: String? = null
)
