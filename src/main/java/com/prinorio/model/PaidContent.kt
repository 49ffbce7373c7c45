/*
 * Abstract base for paid content entries, whose shared string fields default to empty and whose
 * point price may be null.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds pt1HalfGame to the JSON key pt1_half_game, and its Kotlin default is n.
 */
abstract class PaidContent(
    val seq: String? = "",
    val section: String? = "",
    val game_year: String? = "",
    val game_round: String? = "",
    val sports: String? = "",
    val title: String? = "",
    val id: String? = "",
    val name: String? = "",
    val profile_img: String? = "",
    val charge: String? = "",
    val pay_point: Int? = null,
    @SerializedName("pt1_half_game")
    val pt1HalfGame: String? = "n"
) : Serializable
