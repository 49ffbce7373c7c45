package com.zenvitec.lottery.model

import com.google.gson.annotations.SerializedName

/** The lottery as the lottery server sends it. */
data class V1Lottery(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("is_drawable") val isDrawable: Boolean = false,
    @SerializedName("day") val day: Int = 0,
    @SerializedName("winning_numbers") val winningNumbers: List<Int> = emptyList(),
)
