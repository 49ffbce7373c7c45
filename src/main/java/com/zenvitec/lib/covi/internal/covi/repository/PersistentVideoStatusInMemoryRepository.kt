/*
 * Process-wide in-memory store of persistent video status per ad key. An unknown key yields a
 * fresh default PersistentVideoStatus, and saving replaces any earlier entry for that key.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

internal object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val videoStatuses = HashMap<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus {
        // The default is not stored; only save puts an entry in the map.
        return videoStatuses[videoAdKey] ?: PersistentVideoStatus()
    }

    override fun save(videoAdKey: String, videoStatus: PersistentVideoStatus) {
        videoStatuses[videoAdKey] = videoStatus
    }
}
