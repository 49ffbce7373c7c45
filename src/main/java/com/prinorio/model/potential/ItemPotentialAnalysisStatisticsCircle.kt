/*
 * Holds the figures for one home-versus-away statistics item: a total, three percentages with
 * titles, and six float figures for each side. The id comes only from isAttack, giving
 * "ItemPotentialAnalysisStatisticsCircletrue" or "...false".
 */
package com.prinorio.model.potential

/**
 * Every property has a default, so the class can be built with no arguments; equals and hashCode
 * use only these constructor properties, so the body's id is excluded from them.
 */
data class ItemPotentialAnalysisStatisticsCircle(

    var isAttack : Boolean = true ,

    var homeTotal : String = "" ,
    var awayTotal : String = "" ,

    var homeGPercent : Float = 0f ,
    var homePgPercent : Float = 0f ,
    var homeOgPercent : Float = 0f ,

    var awayGPercent : Float = 0f ,
    var awayPgPercent : Float = 0f ,
    var awayOgPercent : Float = 0f ,

    var homeGTitle : String = "" ,
    var homePgTitle : String = "" ,
    var homeOgTitle : String = "" ,

    var awayGTitle : String = "" ,
    var awayPgTitle : String = "" ,
    var awayOgTitle : String = "" ,

    var homeAvgG : Float = 0f ,
    var homeFg : Float = 0f ,
    var homeSg : Float = 0f ,
    var homeHg : Float = 0f ,
    var homePg : Float = 0f ,
    var homeOg : Float = 0f ,

    var awayAvgG : Float = 0f ,
    var awayFg : Float = 0f ,
    var awaySg : Float = 0f ,
    var awayHg : Float = 0f ,
    var awayPg : Float = 0f ,
    var awayOg : Float = 0f
) {
    // Fixed when the item is created; later changes to isAttack do not update it
    val id = "ItemPotentialAnalysisStatisticsCircle$isAttack"
}
