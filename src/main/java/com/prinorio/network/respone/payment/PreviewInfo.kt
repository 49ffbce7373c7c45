/*
 * Describes one purchased article preview, keeping points, dates, game and team details as text.
 */
package com.prinorio.network.respone.payment

import com.google.gson.annotations.SerializedName

data class PreviewInfo (

    var article_no         : String    = "",
    var use_point          : String    = "",
    var article_game_date  : String  = "",
    var article_title      : String    = "",
    var article_writer     : String    = "",
    var pay_date           : String  = "",
    var section            : String    = "",
    var game_year          : String = "",
    var game_round         : String = "",
    @SerializedName("pt1_half_game")
    val pt1HalfGame        : String? = null,
    var type               : String? = "",
    var home_team_name     : String = "",
    var away_team_name     : String = "",
    var league_name        : String = ""

)
