/*
 * Bundles the inputs for building a video ad view; Context is a type parameter, so the model names
 * no platform type.
 */
package com.zenvitec.lib.covi.internal.domain.model

data class LoadVideoViewParams<Context>(
    val videoAdKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    val eventListener: VideoAdEventListener,
    val wifiStateChecker: WifiStateChecker,
)
