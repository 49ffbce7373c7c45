/*
 * Gson model for the highlight part of a detailed game record: per-period scene lists, scores and
 * penalties, plus live baseball state such as base runners, the count, outs, the current batter
 * and pitcher, upcoming batters and the defence. Every field is nullable, so keys missing from the
 * JSON stay null.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Bases, balls, strikes and outs are typed as String, so any numeric use needs parsing first.
 */
data class Highlight(
    @SerializedName("fs_time")
    var fsTime: List<Scene>?,
    @SerializedName("et_time")
    var etTime: List<Scene>?,
    @SerializedName("ps_time")
    var psTime: PsTime?,
    @SerializedName("scores")
    var scores: List<Scores>?,
    @SerializedName("penalty")
    var penalty: List<Penalty>?,

    @SerializedName("first_base")
    var firstBase: String?,

    @SerializedName("second_base")
    var secondBase: String?,

    @SerializedName("third_base")
    var thirdBase: String?,

    @SerializedName("balls")
    var balls: String?,

    @SerializedName("strikes")
    var strikes: String?,

    @SerializedName("outs")
    var outs: String?,

    @SerializedName("current_batter")
    var currentBatter: String?,

    @SerializedName("current_pitcher")
    var currentPitcher: String?,

    @SerializedName("next_up_batter")
    var getNextUpBatter: List<String>?,

    @SerializedName("defence")
    var defence: Defence?,
)
