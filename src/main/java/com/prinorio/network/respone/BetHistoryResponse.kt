/*
 * Models a bet history reply for Gson: the response wraps one Data, which holds a Ticket, a
 * GameRate and a list of BetGame entries. Properties without an annotation bind to JSON keys of
 * the same name.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Kotlin generates equals, hashCode and toString from data alone, so members inherited from
 * BaseResponse do not take part in them.
 */
data class BetHistoryResponse(
    var data:Data?
):BaseResponse()
{

    /**
     * Every property is nullable, since Gson leaves a property null when its key is absent from
     * the JSON.
     */
    data class Data(
        var cnt: Int?,
        var expose: String?,
        var hit: String?,
        var best_hit: String?,
        var ticket: Ticket?,
        @SerializedName("last_ten_games") var tenGameInfo: ArrayList<String>?,
        var game_rate: GameRate?,
        @SerializedName("game_info") var betGame: ArrayList<BetGame>?
    )

    data class GameRate(
        var hit_rate: Float?,
        var hit_votes: Float?,
        var total_votes: Float?,
        var total_point: Float?,
        var avg_point: Float?,
        var rate_point: Float?,
        var last_date: String?,
        var this_date: String?,
        var next_date: String?,
        var str_hit_votes: String?,
        var str_total_votes: String?,
        var str_total_point: String?,
        var sortType: String?
    )

    data class Ticket(var cnt: Int?,
                var max: Int?)

    /**
     * Scores are typed Int, so a fractional score value in the JSON makes Gson throw a syntax
     * exception instead of truncating it.
     */
    data class BetGame (
        var game_no: String?,
        var sports: String?,
        var league_game_type: String?,
        var league_name: String?,
        var home_team_logo_url: String?,
        var away_team_logo_url: String?,
        var home_team_name: String?,
        var away_team_name: String?,
        var home_score: Int?,
        var away_score: Int?,
        var state: String?,
        var game_result: String?,
        var game_date: String?,
        var point: Float?,
        var vote: String?,
        var vote_result: String?
    )


}
