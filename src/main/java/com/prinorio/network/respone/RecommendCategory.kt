/*
 * Game category details for recommendations; all fields, even counts, are nullable strings.
 */
package com.prinorio.network.respone

data class RecommendCategory(
    val game_category: String?,
    val game_name: String?,
    val game_year: String?,
    val game_round: String?,
    val carry_over: String?,
    val total_count: String?
)
