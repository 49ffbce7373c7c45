/*
 * Gson model of one ball history entry, all fields nullable strings mapped from JSON keys.
 */
package com.prinorio.network.respone.user

import com.google.gson.annotations.SerializedName

data class MyBallHistoryInfo(
	@SerializedName("use_gb")
	val useGb: String?,
	val title: String?,
	@SerializedName("s_point")
	val sPoint: String?,
	@SerializedName("f_ball")
	val fBall: String?,
	val pdate: String?
)
