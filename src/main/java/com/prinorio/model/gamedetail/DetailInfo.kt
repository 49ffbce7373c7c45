/*
 * Holds one game's detail record as read by Gson, with each property bound to a JSON key through
 * its SerializedName annotation rather than its Kotlin name. Nested objects such as the rank, box
 * score, broadcast and rate blocks are read into their own model types, while scores, identifiers
 * and flags like neutral_game arrive as strings. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor on the JVM, and keys missing from the JSON keep their
 * defaults.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves deserialization unchanged, but changing an annotation string
 * changes which JSON key is read; for example pt1_rate, pt2_rate and gl1_rate fill proto, proto2
 * and live. When their keys are absent, gameDate stays 0L and the match and global flags stay
 * false.
 */
data class DetailInfo (
        @SerializedName("rank") var rank: Rank? = null,
        @SerializedName("boxscore")  var boxscore: BoxScore? = null,
        @SerializedName("bulletin_board")  var bulletinBoard: BulletinBoard? = null,
        @SerializedName("broadcast")var broadcast: Broadcast? = null,
        @SerializedName("game_category")var gameCategory: String? = null,
        @SerializedName("schedule_info_seq")var scheduleInfoSeq: String? = null,
        @SerializedName("game_date")var gameDate: Long = 0L,
        @SerializedName("sports")var sports: String? = null,
        @SerializedName("state")var state: String? = null,
        @SerializedName("state_exception")var state_exception: String? = null,
        @SerializedName("stadium_name")var stadiumName: String? = null,
        @SerializedName("live_tv") var liveTv: String? = null,
        @SerializedName("neutral_game")var neutralGame: String? = null,
        @SerializedName("game_result")var gameResult: String? = null,
        @SerializedName("ext_result")var extResult: String? = null,
        @SerializedName("league_info_seq")var leagueInfoSeq: String? = null,
        @SerializedName("league_name") var leagueName: String? = null,
        @SerializedName("home_team_info_seq") var homeTeamInfoSeq: String? = null,
        @SerializedName("home_team_name")var homeTeamName: String? = null,
        @SerializedName("home_score")var homeScore: String? = null,
        @SerializedName("home_korean_player")var homeKoreanPlayer: ArrayList<String>? = null,
        @SerializedName("away_korean_player")var awayKoreanPlayer: ArrayList<String>? = null,
        @SerializedName("home_jp_player")var homeJpPlayer: ArrayList<String>? = null,
        @SerializedName("away_jp_player")var awayJpPlayer: ArrayList<String>? = null,
        @SerializedName("away_team_info_seq")var awayTeamInfoSeq: String? = null,
        @SerializedName("away_team_name")var awayTeamName: String? = null,
        @SerializedName("away_score")var awayScore: String? = null,
        @SerializedName("wisecenter_key")var wisecenterKey: String? = null,
        @SerializedName("highlight_url")var highlightUrl: String? = null,
        @SerializedName("boxscore_view")var boxscoreView: String? = null,
        @SerializedName("match")var isMatchData: Boolean = false,
        @SerializedName("global")var isGlobalData: Boolean = false,

    @SerializedName("pt1_rate")
    var proto: Proto? = null,
    @SerializedName("pt2_rate")
    var proto2: Proto2? = null,
    @SerializedName("gl1_rate")
    var live: Live? = null,

    @SerializedName("rate_info")
    var rateInfo: RateInfoJP?= null,

    @SerializedName("modify_sports")
    var modifySports: String = ""
)
