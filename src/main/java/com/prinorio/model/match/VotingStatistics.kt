/*
 * Maps Gson-parsed vote counts and percentages for three outcomes, renaming the JSON keys count1
 * to count3 and their rate variants.
 */
package com.prinorio.model.match

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so callers must handle missing values.
 */
data class VotingStatistics(
    @SerializedName("count1")
    var winVoteCount: String?,

    @SerializedName("count1_rate")
    var winVotePercent: String?,

    @SerializedName("count2")
    var middleVoteCount: String?,

    @SerializedName("count2_rate")
    var middleVotePercent: String?,

    @SerializedName("count3")
    var loseVoteCount: String?,

    @SerializedName("count3_rate")
    var loseVotePercent: String?,

    )
