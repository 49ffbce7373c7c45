package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

/**
 * 경기전 전망 응답 모델
 */
data class Preview(
    @SerializedName("name") var name: String? = null,
    @SerializedName("title") var title: String? = null
)
