/*
 * Holds one game's category details; every field, including total_count, is a nullable String.
 */
package com.prinorio.network.respone

data class CategoryData(
    val game_category: String?,
    val game_name: String?,
    val game_year: String?,
    val game_round: String?,
    val carry_over: String?,
    val total_count: String?
)
