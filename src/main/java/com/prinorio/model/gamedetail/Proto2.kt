/*
 * Maps a JSON rate entry's keys into three nullable strings, each defaulting to null.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

data class Proto2(
    @SerializedName("rate_no")
    var rate_no: String? = null,
    @SerializedName("rate_title")
    var rate_title: String? = null,
    @SerializedName("rate")
    var rate: String? = null
)
