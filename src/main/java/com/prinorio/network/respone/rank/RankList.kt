/*
 * Ranking menu response with result, message and code status fields, plus league and season lists
 * keyed by seq and a webview URL.
 */
package com.prinorio.network.respone.rank

class RankList(
    var result: String = "",
    var message: String = "",
    var code: Int = 0,
    var data: Data? = null
) {

    /**
     * Because Data is inner, creating it needs an enclosing RankList instance.
     */
    inner class Data {
        var league_list = arrayListOf<LeagueList>()
        var season_list = arrayListOf<SeasonList>()
        var webview_url: String = ""
    }

    class LeagueList(
        var name: String,
        var seq: String
    )

    class SeasonList(
        var season: String,
        var seq: String
    )
}
