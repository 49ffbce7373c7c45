/*
 * Top-level payload where Gson maps the list, recmd_info, banner and my_recmd_info keys onto
 * renamed properties, any of which may be null.
 */
package com.prinorio.network.respone.ai

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("list")
    val roundList: ArrayList<AiRound>?,
    @SerializedName("recmd_info")
    val recmdInfo: List<String>?,
    @SerializedName("banner")
    val bannerInfo: Banners?,
    @SerializedName("my_recmd_info")
    val myRecmdInfo: MyRecmdInfo?
)
