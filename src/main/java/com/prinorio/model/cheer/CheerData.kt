/*
 * Describes one page of cheer data as Gson reads it from JSON; @SerializedName ties each property
 * to its wire key, such as cheerList to "list".
 */
package com.prinorio.model.cheer

import com.google.gson.annotations.SerializedName
import com.prinorio.model.DailyNews

data class CheerData(
    @SerializedName("notice") var notice: String? = null,
    @SerializedName("list_count") var listCount: String? = null,
    @SerializedName("is_more") var isMore: Boolean = false,
    @SerializedName("daily") var dailyNews: ArrayList<DailyNews>? = null,
    @SerializedName("list") var cheerList: ArrayList<Cheer>? = null,
    @SerializedName("last_no") var lastNo: String? = null,
)
