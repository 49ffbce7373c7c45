/*
 * Pairs a live score with a live comment from the livescore and livecomment keys; either may be
 * null.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName

data class LiveScoreInfo(
    @SerializedName("livescore")
    val livescore: LiveScore?,
    @SerializedName("livecomment")
    val liveComment: LiveComment?
)
