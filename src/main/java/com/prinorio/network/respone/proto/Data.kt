/*
 * Carries one round's payload: year, round, dates, rate, hit amounts, matches and banner.
 */
package com.prinorio.network.respone.proto

import com.prinorio.model.match.SportsTotoMatch

/**
 * toto_info, list and banner lack defaults, so callers must pass them.
 */
data class Data(
    var game_year: String = "",
    var game_round: String = "",
    var s_date: String = "",
    var e_date: String = "",
    var rate: String? = "",
    var toto_info: TotoExpectedHitAmount?,
    var last_game_year: String = "",
    var last_game_round: String = "",
    var list: List<SportsTotoMatch>?,
    var banner: Banner?
)
