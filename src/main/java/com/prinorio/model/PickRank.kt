/*
 * Maps a ranked user's nickname, key and thumbnail from JSON fields named by SerializedName.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class PickRank(
    @SerializedName("nickname")
    val nickName: String?,
    @SerializedName("user_key")
    val userKey: String?,
    @SerializedName("profile_thumb")
    val profileThumb: String?
)
