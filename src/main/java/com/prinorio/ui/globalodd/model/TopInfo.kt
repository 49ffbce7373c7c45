/*
 * Plain data holder for one game's summary: identifiers, date, state and result strings, both
 * teams' names and scores, and a BoxScore.
 */
package com.prinorio.ui.globalodd.model

import com.prinorio.model.gamedetail.BoxScore

data class TopInfo(
    var schedule_info_seq: String,
    var code: Int,
    var game_date: Long,
    var sports: String,
    var state: String,
    var game_result: String,
    var ext_result: String,
    var home_team_info_seq: String,
    var home_team_name: String,
    var home_score: Int,
    var away_team_info_seq: String,
    var away_team_name: String,
    var away_score: Int,
    var boxscore: BoxScore
)
