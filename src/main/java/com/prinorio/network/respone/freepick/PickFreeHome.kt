/*
 * Groups four nullable home sections into one object; three take snake_case JSON keys through
 * SerializedName, and top keeps its own name.
 */
package com.prinorio.network.respone.freepick

import com.google.gson.annotations.SerializedName
import com.prinorio.model.AiHome
import com.prinorio.model.EContentsHome
import com.prinorio.model.PickHome

/**
 * A section missing from the payload stays null, so each one must be null-checked before use.
 */
data class PickFreeHome(
    val top: RankHome?,
    @SerializedName("hit_list") val hitList: PickHome?,
    @SerializedName("ai_list") val aiList: AiHome?,
    @SerializedName("twok_list") val twokList: EContentsHome?
)
