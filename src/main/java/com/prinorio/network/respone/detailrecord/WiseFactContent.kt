/*
 * Maps one list entry's no and content keys to nullable strings.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Both default to null, so an absent key leaves null.
 */
data class WiseFactContent(
    @SerializedName("no")
    var no: String? = null,
    @SerializedName("content")
    var content: String? = null,
)
