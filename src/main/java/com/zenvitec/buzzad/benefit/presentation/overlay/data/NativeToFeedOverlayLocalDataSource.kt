/*
 * Persists, as an Int under one fixed key in the given DataStore, the time the overlay was last
 * shown.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

import com.zenvitec.buzzad.benefit.core.io.DataStore

internal class NativeToFeedOverlayLocalDataSource(private val dataStore: DataStore) :
    NativeToFeedOverlayDataSource {
    companion object {
        private const val KEY_LAST_SHOWN_TIMESTAMP =
            "com.zenvitec.buzzad.benefit.presentation.feedoverlay.KEY_LAST_SHOWN_TIMESTAMP"
    }

    override fun loadLastShownTimestamp(): Int {
        // Returns 0 when nothing has been saved yet, so the first eligibility check measures
        // elapsed time from 0.
        return dataStore.get(KEY_LAST_SHOWN_TIMESTAMP, Int::class.java) ?: 0
    }

    override fun saveLastShownTimestamp(timestamp: Int) {
        dataStore.set(KEY_LAST_SHOWN_TIMESTAMP, timestamp)
    }
}
