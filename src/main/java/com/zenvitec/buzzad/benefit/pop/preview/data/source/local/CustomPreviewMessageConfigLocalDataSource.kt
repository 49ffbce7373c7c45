/*
 * Reads and writes go straight to the DataStore, using the unit id as the key and the config class
 * as the type. Nothing is cached in this class.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

/** The last config the server sent, one record per unit. */
class CustomPreviewMessageConfigLocalDataSource(private val dataStore: DataStore) {
    fun getConfig(unitId: String): CustomPreviewMessageConfig? =
        dataStore.find(CustomPreviewMessageConfig::class, unitId)

    fun saveConfig(unitId: String, config: CustomPreviewMessageConfig) {
        dataStore.save(unitId, config)
    }
}
