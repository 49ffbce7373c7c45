/*
 * Point settings from the server. Fields missing from the JSON keep their defaults, for example an
 * exchange ratio of 1.0.
 */
package com.zenvitec.buzzad.benefit.core.point

import com.google.gson.annotations.SerializedName

data class BuzzAdPointConfig(
    @SerializedName("point_name") val pointName: String? = null,
    @SerializedName("exchange_ratio") val exchangeRatio: Double = 1.0,
    @SerializedName("minimum_redeem") val minimumRedeem: Int = 0,
)
