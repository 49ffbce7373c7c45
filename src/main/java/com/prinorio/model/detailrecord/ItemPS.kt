/*
 * Mutable holder of home and visit team names, score strings and goal counts, plus a size and
 * sport string.
 */
package com.prinorio.model.detailrecord

data class ItemPS(
    var mHomeName : String? = null,
    var mHomeScore : String? = null,
    var mHomeGoal : Int = 0,
    var mVisitName : String? = null,
    var mVisitScore : String? = null,
    var mVisitGoal : Int = 0,
    var mSize : Int = 0,
    var mSport : String ?= null
)
