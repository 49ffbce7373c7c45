/*
 * Models the JSON body of a pick-detail reply so that Gson can map it into Kotlin objects. Parsing
 * goes from data through Data.content to Content, whose bettingInfo holds one GameInfo summary and
 * a list of GameList rows. Nullable fields stay null when their key is missing, so readers must
 * check them.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

/**
 * Adds only data to what BaseResponse carries, and data is null when its key is absent.
 */
data class PickDetailResponse(

    var data: Data?

): BaseResponse() {

    /**
     * Mirrors the JSON, which nests content one level below data.
     */
    data class Data(
        var content: Content?
    )

    data class Content (
        val seq           : String?,
        val user_key      : String?,
        val nickname      : String?,
        val r_date        : String,
        val comment       : String?,
        val summary_class : String?,
        val bet_game_count: String?,
        val hit_dividend  : String?,
        val hit_rate      : String?,
        val return_rate   : String?,
        val profile       : String?,
        val profile_thumb : String?,
        val origin_img    : String?,
        var comment_cnt    : Int?,
        val like_cnt      : Int?,
        val view_cnt      : Int?,
        val like_yn       : Boolean?,
        val delete_yn     : Boolean?,
        val is_manager    : String?,
        var isFromUserHome: Boolean= false,

        @SerializedName("top_hit")
        val topHit        : String?,

        @SerializedName("friend_open")
        val friendOpen    : String?,
        val friendChk     : String?,

        @SerializedName("betting_info")
        val bettingInfo   : BettingInfo?
    )

    /**
     * info sums up the whole bet and list holds one entry per game, and list may be null rather
     * than empty.
     */
    data class BettingInfo (
        val info: GameInfo?,
        val list: List<GameList>?
    )

    data class GameInfo (

        @SerializedName("game_round")
        val gameRound     : String?,

        @SerializedName("bet_game_count")
        val betGameCount  : String?,

        @SerializedName("bet_money")
        val betMoney      : String?,

        @SerializedName("bet_rate")
        val betRate       : String?,

        @SerializedName("hit_money")
        val hitMoney      : String?
    )
    /**
     * One game row of the bet, with every value held as a nullable String.
     */
    data class GameList (
        @SerializedName("schedule_info_seq")
        val scheduleInfoSeq : String?,

        @SerializedName("handicap_yn")
        val handicapYn      : String?,

        @SerializedName("handicap_score")
        val handicapScore   : String?,

        @SerializedName("game_no")
        val gameNo          : String?,

        @SerializedName("home_team_name")
        val homeTeamName    : String?,

        @SerializedName("away_team_name")
        val awayTeamName    : String?,

        @SerializedName("forecast")
        val forecast        : String?,

        @SerializedName("game_result")
        val gameResult      : String?,

        @SerializedName("game_rate")
        val gameRate        : String?,

        @SerializedName("state")
        val state           : String?,

        @SerializedName("single_bet")
        val singleBet       : String?,

        @SerializedName("pt1_half_game")
        val pt1HalfGame     : String? = ""
    )
}
