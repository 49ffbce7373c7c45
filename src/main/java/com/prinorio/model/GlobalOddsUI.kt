/*
 * Closed set of odds-list row kinds; object variants are data-free singletons, while class
 * variants wrap a league header, a state label or a match.
 */
package com.prinorio.model

import com.prinorio.model.match.GlobalOddsMatch

sealed class GlobalOddsUI {
    object Empty : GlobalOddsUI()
    class GroupHeaderLeague(val leagueInfo: LeagueHeaderModel) : GlobalOddsUI()
    object GroupHeaderMyGame : GlobalOddsUI()
    class GroupHeaderGameState(val state: String, val isTop: Boolean) : GlobalOddsUI()
    object Native: GlobalOddsUI()
    class Match(val match: GlobalOddsMatch): GlobalOddsUI()

    object Footer : GlobalOddsUI()
}
