/*
 * Holds two nullable string lists, and the handicap_yn key fills handicapList.
 */
package com.prinorio.network.respone.ai

import com.google.gson.annotations.SerializedName

data class MyRecmdInfo(
    val sports: List<String>?,
    @SerializedName("handicap_yn")
    val handicapList: List<String>?
)
