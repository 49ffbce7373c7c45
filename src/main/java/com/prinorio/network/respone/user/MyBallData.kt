/*
 * Carries paid and free ball totals together with the list of ball history entries.
 */
package com.prinorio.network.respone.user

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MyBallData(
    @SerializedName("my_ball") val myBall: Int,
    @SerializedName("free_ball") val freeBall: Int,
    val list: ArrayList<MyBallHistoryInfo>
)
