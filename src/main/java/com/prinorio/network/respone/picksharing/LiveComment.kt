/*
 * Live comment read by Gson, whose SerializedName tags map snake_case JSON keys onto camelCase
 * properties.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves that property null.
 */
data class LiveComment(
    @SerializedName("comment_status")
    val commentStatus: String?,
    @SerializedName("comment_time")
    val commentTime: String?,
    @SerializedName("comment_type")
    val commentType: String?,
    @SerializedName("comment_title")
    val commentTitle: String?,
    @SerializedName("comment_content")
    val commentContent: String?,
    @SerializedName("comment_team_name")
    val commentTeamName: String?
)
