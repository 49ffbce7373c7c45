/*
 * Groups the intro payload's sections into fields that are all nullable, so callers must
 * null-check any section before use.
 */
package com.prinorio.network.respone.intro

import com.google.gson.annotations.SerializedName

data class IntroData(
    val url_config: UrlConfig?,
    val server: Server?,
    val update: Update?,
    @SerializedName("notice")
    val noticeList: List<Notice>?,
    val config: Config?,
    val ad_info: AdInfo?,
    val multi_frequency: MultiFrequency? ,
    var ad_remove: AdRemove?,
    val research: Research?,
    val filter: Filter?,
    val cert: String?
)
