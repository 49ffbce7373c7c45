/*
 * Decides from timestamps stored in DataStore whether a pop may be preloaded, shown or previewed.
 * Intervals and thresholds come from PopRemoteConfig, and the preview default may come from
 * PopConfig. Each check returns true when no timestamp is stored, or when the stored one is later
 * than now, so a clock moved backwards never blocks.
 */
package com.zenvitec.buzzad.benefit.pop.policy

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig

class PopIntervalPolicy(
    private val dataStore: DataStore,
    private val popRemoteConfig: PopRemoteConfig,
    private val popConfig: PopConfig?
) {

    /**
     * Returns false only while now is within the minimum interval, inclusive. Example: with last =
     * 1000 and min = 500, now = 1500 gives false and now = 1501 gives true. A minimum of zero or
     * less always allows preloading.
     */
    fun canPreload(nowInMillis: Long): Boolean {
        val lastTimestamp = dataStore.get(
            "last-timestamp",
            Long::class.java
        ) ?: return true
        return when {
            isInFuture(lastTimestamp, nowInMillis) -> true
            popRemoteConfig.popFrequencyMinInterval <= 0 -> true
            nowInMillis <= lastTimestamp + popRemoteConfig.popFrequencyMinInterval -> false
            else -> true
        }
    }

    /**
     * Past the maximum interval, showing is always allowed. Past the minimum interval, it also
     * needs adsSize of at least popFrequencyMinAdsCount. Example: with last = 0, min = 100 and max
     * = 1000, now = 500 passes only with enough ads, while now = 1001 passes regardless.
     */
    fun canShow(
        nowInMillis: Long,
        adsSize: Int,
        articlesSize: Int
    ): Boolean {
        val lastTimestamp = dataStore.get(
            "last-timestamp",
            Long::class.java
        ) ?: return true
        return when {
            isInFuture(lastTimestamp, nowInMillis) -> true
            nowInMillis > lastTimestamp + popRemoteConfig.popFrequencyMaxInterval -> true
            nowInMillis > lastTimestamp + popRemoteConfig.popFrequencyMinInterval &&
                adsSize >= popRemoteConfig.popFrequencyMinAdsCount -> true
            else -> false
        }
    }

    fun canShowPreview(
        nowInMillis: Long
    ): Boolean {
        // Falls back to 1800000 ms when popConfig is null or returns no value. The result is then
        // passed through the remote config.
        val previewIntervalInMillis = popConfig?.getPreviewIntervalInMillis()
            ?: 1800000L
        val previewInterval = popRemoteConfig.getPreviewInterval(previewIntervalInMillis)

        val lastPreviewTurnOnTimestamp = dataStore.get("pop-handler-last-preview-turn-on-timestamp", Long::class.java) ?: return true
        return when {
            isInFuture(lastPreviewTurnOnTimestamp, nowInMillis) -> true
            // Blocks while now is within the interval, inclusive. An interval of zero or less
            // never blocks.
            previewInterval > 0 && lastPreviewTurnOnTimestamp + previewInterval >= nowInMillis -> false
            else -> true
        }
    }

    fun isInFuture(timestamp: Long, nowInMillis: Long): Boolean = timestamp > nowInMillis

}
