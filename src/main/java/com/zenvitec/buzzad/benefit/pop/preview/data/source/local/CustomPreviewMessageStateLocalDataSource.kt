/*
 * Keeps two values for each unit in the DataStore: the time the custom preview message was last
 * shown, and its impression count. Each value is stored under a fixed prefix joined to the unit id
 * by a hyphen.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore

/** When the unit's custom preview message was last shown, and how often that day. */
class CustomPreviewMessageStateLocalDataSource(private val dataStore: DataStore) {
    /**
     * For example, unit "u1" reads the key "custom-preview-message-last-shown-time-u1".
     */
    fun getLastShownTime(unitId: String): Long =
        dataStore.get("$KEY_LAST_SHOWN_TIME-$unitId", Long::class.java) ?: 0L

    fun setLastShownTime(unitId: String, timeInMillis: Long) {
        dataStore.set("$KEY_LAST_SHOWN_TIME-$unitId", timeInMillis)
    }

    /**
     * A unit with no stored count reads as 0.
     */
    fun getImpressionCount(unitId: String): Int =
        dataStore.get("$KEY_IMPRESSION_COUNT-$unitId", Int::class.java) ?: 0

    fun setImpressionCount(unitId: String, count: Int) {
        dataStore.set("$KEY_IMPRESSION_COUNT-$unitId", count)
    }

    companion object {
        private const val KEY_LAST_SHOWN_TIME = "custom-preview-message-last-shown-time"
        private const val KEY_IMPRESSION_COUNT = "custom-preview-message-impression-count"
    }
}
