/*
 * Forwards reads and writes of the last-shown timestamp to its data source and supplies a fixed
 * minimum display interval.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayRepository

internal class NativeToFeedOverlayRepositoryImpl(private val dataSource: NativeToFeedOverlayDataSource) :
    NativeToFeedOverlayRepository {
    override fun loadLastShownTimestamp(): Int {
        return dataSource.loadLastShownTimestamp()
    }

    /**
     * Fixed at 60, in whatever unit TimeService.getElapsedTimeFrom reports; it is not stored
     * anywhere.
     */
    override fun loadMinimumDisplayInterval(): Int {
        return 60
    }

    override fun saveLastShownTimestamp(timestamp: Int) {
        dataSource.saveLastShownTimestamp(timestamp)
    }
}
