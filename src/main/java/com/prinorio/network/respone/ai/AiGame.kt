/*
 * Describes one game with league, home and away teams, scores, a ProtoRate and two mutable flags.
 */
package com.prinorio.network.respone.ai

/**
 * isCheck and isSelected default to false and, as constructor properties, count in equals,
 * hashCode and copy.
 */
data class AiGame(
    // 게임 정보
    var game_no : String?,
    val schedule_info_seq: String?,
    val game_date : String?,
    val sports : String?,
    val state : String?,
    val forecast: String?,
    val recmd_result: String?,
    val game_result: String?,

    val league_info_seq: String?,
    val league_name: String?,

    // home_team 정보
    var home_team_info_seq: String?,
    var home_team_name: String?,
    var home_score: Float?,

    // away_team 정보
    var away_team_info_seq: String?,
    var away_team_name: String?,
    var away_score: Float?,

    var pt1_rate: ProtoRate?,


    var isCheck: Boolean = false,
    var isSelected: Boolean = false,
) {
}
