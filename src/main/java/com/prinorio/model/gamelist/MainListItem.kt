/*
 * Holds one row of a game list: the game's schedule, league, teams, scores and state, plus nested
 * odds and set-score objects. Property names match JSON keys, and Gson can fill them. Each class
 * implements clone. Nested objects are copied through their own clone, so a copied row gets new
 * nested instances instead of sharing the source's.
 */
package com.prinorio.model.gamelist

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. Most yes/no
 * flags default to lowercase "n", while highlight defaults to "N".
 */
open class MainListItem (
    var schedule_info_seq: String? = "",
    var game_no: String? = "",
    var game_date: String? = "",
    var ext_result: String? = "",
    var league_info_seq: String? = "",
    var league_name: String? = "",
    var home_score: Float = 0f,
    var home_team_info_seq: String? = "",
    var home_team_name: String? = "",
    var home_korean_player: String? = "",
    var home_uniform: String? = "",
    var away_score: Float = 0f,
    var away_team_info_seq: String? = "",
    var away_team_name: String? = "",
    var away_korean_player: String? = "",
    var away_uniform: String? = "",
    var sports: String? = "",
    var state: String? = "",
    var state_exception: String? = "",
    var game_result: String? = "",
    var set_score: SetScoreInfo? = null,
    var analysis: String? = "n",
    var text_broadcast: String? = "n",
    var event: String? = "n",
    var pt1_rate: ProtoWDLRate? = null,
    var pt2_rate: ProtoRecordingRate? = null,
    var gl1_rate: GlobalRate? = null,
    var uo1_rate: UnOverRate? = null,
    var modify_sports: String? = "n",
    var search_keyword: String? = "",
    var highlight: String? = "N",
    var isItemChanged: Boolean = false,
    var isHomeScoreChanged: Boolean = false,
    var isAwayScoreChanged: Boolean = false,
    var volleyBallHomeSetScore: Float = 0f,
    var volleyBallAwaySetScore: Float = 0f,
    var checkState: String? = "n",
    var isFirstItem: Boolean = false,
    var isHeader: Boolean = false
): Cloneable {
    public override fun clone(): MainListItem {
        // Arguments are positional through uo1_rate and named after it. modify_sports,
        // search_keyword, isFirstItem and isHeader are not passed, so the copy gets "n", "", false
        // and false rather than the source's values. Each `?.clone()` keeps a null nested object
        // null and otherwise builds a new one.
        return MainListItem(schedule_info_seq, game_no, game_date, ext_result, league_info_seq,
            league_name, home_score, home_team_info_seq, home_team_name, home_korean_player, home_uniform,
            away_score, away_team_info_seq, away_team_name, away_korean_player, away_uniform,
            sports, state, state_exception, game_result, set_score?.clone(),
            analysis, text_broadcast, event, pt1_rate?.clone(), pt2_rate?.clone(),
            gl1_rate?.clone(), uo1_rate?.clone(), highlight = highlight,
            isItemChanged = isItemChanged, isHomeScoreChanged = isHomeScoreChanged, isAwayScoreChanged = isAwayScoreChanged,
            volleyBallHomeSetScore = volleyBallHomeSetScore, volleyBallAwaySetScore = volleyBallAwaySetScore, checkState = checkState)
    }

    /**
     * Per-set scores for each side, kept as strings in two separate lists.
     */
    class SetScoreInfo (
        val home: ArrayList<String> = ArrayList(),
        val away: ArrayList<String> = ArrayList()
    ) : Cloneable {
        public override fun clone(): SetScoreInfo {
            // ArrayList.clone copies the list but not its elements. Here the elements are
            // immutable Strings, so adding to or removing from the copy leaves the source lists
            // unchanged. The cast is unchecked because clone returns Any.
            return SetScoreInfo(home.clone() as ArrayList<String>, away.clone() as ArrayList<String>)
        }
    }

    class ProtoWDLRate(
        var game_year: String? = "",
        var game_round: String? = "",
        var game_no: String? = "",
        var handicap_yn: String? = "",
        var handicap_score: String? = "",
        var home_w_rate: String? = "",
        var home_d_rate: String? = "",
        var home_l_rate: String? = "",
        var home_w_rate_change: String? = "",
        var home_d_rate_change : String? = "",
        var home_l_rate_change: String? = "",
        var home_w_off: String? = "",
        var home_d_off: String? = "",
        var home_l_off: String? = "",
        var pt1_single_bet: String? = "",
        var rate_change_memo: String? = "",

        @SerializedName("pt1_half_game")
        val pt1HalfGame: String? = "",
        var game_result: String? = ""
    ) : Cloneable {
        public override fun clone(): ProtoWDLRate {
            // The last two arguments are named, and every other argument follows constructor
            // order.
            return ProtoWDLRate(game_year, game_round, game_no, handicap_yn, handicap_score,
                home_w_rate, home_d_rate, home_l_rate, home_w_rate_change, home_d_rate_change,
                home_l_rate_change, home_w_off, home_d_off, home_l_off, pt1_single_bet, rate_change_memo,
                pt1HalfGame = pt1HalfGame, game_result = game_result
                )
        }
    }

    class ProtoRecordingRate(
        var rate_no: String? = "",
        var rate_title: String? = "",
        var rate: String? = ""
    ) : Cloneable {
        public override fun clone(): ProtoRecordingRate {
            // The copy starts with the same three strings, but its var fields can then be
            // reassigned without touching the source.
            return ProtoRecordingRate(rate_no, rate_title, rate)
        }
    }

    /**
     * Every property is a non-null val, so an instance cannot change after it is built.
     */
    class GlobalRate(
        val handicap_yn: String = "",
        val handicap_score: String = "",
        val home_w_rate: String = "",
        val home_d_rate: String = "",
        val home_l_rate: String = "",
        val home_w_rate_change: String = "",
        val home_d_rate_change: String = "",
        val home_l_rate_change: String = "",
        val game_result: String = ""
    ) : Cloneable {
        public override fun clone(): GlobalRate {
            return GlobalRate(handicap_yn, handicap_score, home_w_rate, home_d_rate, home_l_rate,
                home_w_rate_change, home_d_rate_change, home_l_rate_change, game_result)
        }
    }



    class UnOverRate(
        val standard_score: String = ""
    ) : Cloneable {
        public override fun clone(): UnOverRate {
            // Copies the single standard_score value into a new instance.
            return UnOverRate(standard_score)
        }
    }
}
