/*
 * Holds one game's win/draw/loss rates, their changes, refund and handicap data as strings, and
 * the medal checks compare purchase counts to flag the most-bought outcome.
 */
package com.prinorio.ui.globalodd.model

import com.google.gson.annotations.SerializedName
import com.prinorio.extension.toIntSafe

/**
 * Only pt1HalfGame has an explicit JSON key, and the other properties use their own snake_case
 * names.
 */
data class Rate(
    var handicap_yn : String,
    @SerializedName("pt1_half_game")
    val pt1HalfGame: String? = null,
    var handicap_score : String,
    var home_w_rate : String,
    var home_d_rate : String,
    var home_l_rate : String,
    var home_w_rate_change : String,
    var home_d_rate_change : String,
    var home_l_rate_change : String,
    var refund : String,
    var game_no : String,
    var home_w_purchase: String?,
    var home_d_purchase: String?,
    var home_l_purchase: String?,
){
    // 승 구매 수가 무·패보다 많으면 true
    fun showWinMedal() : Boolean {
        // Ties at the top give false, so w=5, d=5, l=2 shows neither a win nor a draw medal.
        return if (home_w_purchase.toIntSafe() > home_d_purchase.toIntSafe() && home_w_purchase.toIntSafe() > home_l_purchase.toIntSafe()) true
        else false
    }

    // 무 구매 수가 승·패보다 많으면 true
    fun showDrawMedal() : Boolean {
        return if (home_d_purchase.toIntSafe() > home_w_purchase.toIntSafe() && home_d_purchase.toIntSafe() > home_l_purchase.toIntSafe()) true
        else false
    }

    // 패 구매 수가 승·무보다 많으면 true
    fun showLoseMedal() : Boolean {
        // Because every check uses strict comparisons, at most one medal check is true for any
        // counts.
        return if (home_l_purchase.toIntSafe() > home_w_purchase.toIntSafe() && home_l_purchase.toIntSafe() > home_d_purchase.toIntSafe()) true
        else false
    }
}
