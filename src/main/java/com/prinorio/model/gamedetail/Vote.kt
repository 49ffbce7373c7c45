/*
 * Holds a match vote: whether the user voted, their choice, and the away, draw and home vote
 * values and rates, read from short JSON keys.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps false or 0f
 * for keys absent from the JSON.
 */
data class Vote(
    @SerializedName("vote_yn")
    var voteYn: Boolean? = false,
    @SerializedName("vote")
    var vote: String? = null,
    @SerializedName("A")
    var awayVote: Float = 0f,
    @SerializedName("D")
    var drawVote: Float = 0f,
    @SerializedName("H")
    var homeVote: Float = 0f,
    @SerializedName("A_R")
    var awayRate: Float = 0f,
    @SerializedName("D_R")
    var drawRate: Float = 0f,
    @SerializedName("H_R")
    var homeRate: Float = 0f
) : Serializable
