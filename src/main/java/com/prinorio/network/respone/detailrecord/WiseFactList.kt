/*
 * Wraps the JSON list key as a nullable ArrayList of WiseFactContent entries.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * The property is named wiseFactList, but the JSON key is list.
 */
data class WiseFactList(
    @SerializedName("list")
    val wiseFactList: ArrayList<WiseFactContent>?,
)
