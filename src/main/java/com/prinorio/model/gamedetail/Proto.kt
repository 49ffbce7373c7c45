/*
 * Holds one game's detail record, with each property filled by Gson from the JSON key named in its
 * @SerializedName annotation. Every value stays a nullable string, including rates, scores and the
 * handicap flag, so callers must parse them themselves. Only gameYear has a default; every other
 * constructor argument must be passed. pt1HalfGame is a val, so unlike the other properties it
 * cannot be reassigned.
 */
package com.prinorio.model.gamedetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Proto(
    @SerializedName("game_year")
    var gameYear: String? = null,
    @SerializedName("game_round")
    var gameRound: String?,
    @SerializedName("game_no")
    var gameNo: String?,
    @SerializedName("handicap_yn")
    var handicapYn: String?,
    @SerializedName("handicap_score")
    var handicapScore: String?,
    @SerializedName("home_w_rate")
    var homeWRate: String?,
    @SerializedName("home_d_rate")
    var homeDRate: String?,
    @SerializedName("home_l_rate")
    var homeLRate: String?,
    @SerializedName("home_w_rate_change")
    var homeWRateChange: String?,
    @SerializedName("home_d_rate_change")
    var homeDRateChange: String?,
    @SerializedName("home_l_rate_change")
    var homeLRateChange: String?,
    @SerializedName("home_w_off")
    var homeWOff: String?,
    @SerializedName("home_d_off")
    var homeDOff: String?,
    @SerializedName("home_l_off")
    var homeLOff: String?,
    @SerializedName("rate_change_memo")
    var rateChangeMemo: String?,
    @SerializedName("pt1_half_game")
    val pt1HalfGame: String?,
    @SerializedName("game_result")
    var gameResult: String?,

    ):
    Parcelable
