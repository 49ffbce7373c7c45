/*
 * Sorts video failures into a closed set of cases. Only the two network cases carry a NetworkType,
 * and the companion check looks only at that type.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal sealed class VideoError {
    data class NetworkDisconnected(val networkType: NetworkType): VideoError()
    data class NetworkErrorOnConnected(
        val networkType: NetworkType,
        val throwable: Throwable,
    ): VideoError()
    object OutOfMemory: VideoError()
    object PlayerError: VideoError()
    object AlreadyParticipated : VideoError()

    companion object {
        /**
         * Any other case, or null, has no NetworkType and so yields false.
         */
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            val networkType: NetworkType? = when(videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            }

            return networkType == NetworkType.RequestRewardPostback
        }
    }
}
