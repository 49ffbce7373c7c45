/*
 * Serializable paid content for one scheduled game's pick; the team names can be reassigned.
 */
package com.prinorio.model

import java.io.Serializable

data class SiteInfoContent(
    val schedule_info_seq : String?,
    val league_name : String?,
    val type: String?,
    val game_date: Long,
    var home_team_name: String?,
    var away_team_name: String?,
    val pick: String?
) : PaidContent(), Serializable
