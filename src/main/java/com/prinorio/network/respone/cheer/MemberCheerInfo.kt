/*
 * Describes one cheer entry: its author, comment text and photos, plus the game's date, league,
 * teams and scores.
 */
package com.prinorio.network.respone.cheer

/**
 * Every field is nullable with a null default, so the class can be built with no arguments, and
 * readers must null-check each value.
 */
data class MemberCheerInfo(
    val no : String? = null,
    val data_tag: String? = null,
    val user_key : String? = null,
    val nickname : String? = null,
    val profile : String? = null,
    val profile_thumb : String? = null,
    val comment : String? = null,
    val date : String? = null,
    val blind : String? = null,
    val refer_user_key : String? = null,
    val refer_nickname : String? = null,
    val photo : ArrayList<String>? = null,
    val photo_thumb : ArrayList<String>? = null,
    val is_admin : String? = null,
    val schedule_info_seq : String? = null,
    val game_date : String? = null,
    val sports: String? = null,
    val league_info_seq : String? = null,
    val league : String? = null,
    val home_team_info_seq : String? = null,
    val home : String? = null,
    val home_score : String? = null,
    val away_team_info_seq : String? = null,
    val away : String? = null,
    val away_score : String? = null

)
