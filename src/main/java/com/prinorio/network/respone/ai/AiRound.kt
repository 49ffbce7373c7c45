/*
 * Holds nullable round fields named after their JSON keys, plus a list of AiGame entries.
 */
package com.prinorio.network.respone.ai

data class AiRound(
    val game_year: String?,
    val game_round: String?,
    val recmd_date: String?,
    val recmd_round: String?,
    val recmd_game: Int?,
    val recmd_rate: String?,
    val recmd_list: ArrayList<AiGame>?
)
