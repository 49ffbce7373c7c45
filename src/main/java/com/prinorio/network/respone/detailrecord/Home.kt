/*
 * Holds one side's match statistics, decoded by Gson from a detail-record response, in a single
 * flat set of fields that spans several sports. Each field is bound to its JSON key by
 * @SerializedName, and nullable fields whose key the response omits stay null.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Most stats arrive as strings or string lists, so callers must parse them before doing
 * arithmetic. The key 3point_shoot maps to pointShoot because a Kotlin name cannot start with a
 * digit. Similar keys such as fouls and foul, or error and e, are separate fields filled
 * independently. golds is the only non-null Int, so a missing key leaves it at 0 rather than null.
 */
data class Home(
    // 축구 데이터

    @SerializedName("possession")
    var possession: String?,
    @SerializedName("shots_target")
    var shotsTarget: String?,
    @SerializedName("shots_wide")
    var shotsWide: String?,
    @SerializedName("corners")
    var corners: String?,
    @SerializedName("offsides")
    var offsides: String?,
    @SerializedName("fouls")
    var fouls: String?,
    @SerializedName("yellow_cards")
    var yellowCards: String?,
    @SerializedName("red_cards")
    var redCards: String?,
    // 농구 데이터
    @SerializedName("field_goal")
    var fieldGoal: ArrayList<String>?,
    @SerializedName("3point_shoot")
    var pointShoot: ArrayList<String>?,
    @SerializedName("free_throw")
    var freeThrow: ArrayList<String>?,
    @SerializedName("assist")
    var assist: String?,
    @SerializedName("rebound")
    var rebound: ArrayList<String>?,
    @SerializedName("steal")
    var steal: String?,
    @SerializedName("block")
    var block: String?,
    @SerializedName("foul")
    var foul: String?,
    @SerializedName("error")
    var error: String?,
    @SerializedName("score")
    var score: String?,
    //배구 데이터
    @SerializedName("atk")
    var atk: ArrayList<String>?,
    @SerializedName("srv")
    var srv: ArrayList<String>?,
    @SerializedName("set")
    var set: ArrayList<String>?,
    @SerializedName("blk")
    var blk: ArrayList<String>?,
    @SerializedName("dig")
    var dig: ArrayList<String>?,
    @SerializedName("rcv")
    var rcv: ArrayList<String>?,
    //야구
    @SerializedName("h")
    var hits: String?,
    @SerializedName("hr")
    var homeRuns: String?,
    @SerializedName("sb")
    var stolenBases: String?,
    @SerializedName("so")
    var strikeouts: String?,
    @SerializedName("gidp")
    var gidp: String?,
    @SerializedName("e")
    var err: String?,
    // 롤 데이터
    @SerializedName("kills")
    var kills: String?,
    @SerializedName("deaths")
    var deaths: String?,
    @SerializedName("golds")
    var golds: Int,
    @SerializedName("towers")
    var towers: String?,
    @SerializedName("dragons")
    var dragons: String?,
    @SerializedName("barons")
    var barons: String?,
    @SerializedName("inhibitors")
    var inhibitors: String?,
    @SerializedName("firstblood")
    var firstblood: String?,
)
