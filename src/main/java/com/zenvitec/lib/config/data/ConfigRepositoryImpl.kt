/*
 * Coordinates a remote source, a local store and fetch-time metadata. update pulls remote config,
 * saves it locally and stamps the fetch time, while getConfig reads from the local store only.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.ConfigRepository
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle

class ConfigRepositoryImpl(
    private val configRemoteDataSource: ConfigDataSource,
    private val configLocalDataSource: ConfigDataSource,
    private val configMetadataSource: ConfigMetadataSource
) : ConfigRepository {

    override fun isUpdateRequired(configParams: ConfigParams): Boolean {
        val configMetadata = configMetadataSource.getConfigMetadata(configParams)
        // Parameters that were never fetched count as needing an update.
        return configMetadata == null || configMetadata.isOutdated()
    }

    override fun update(configParams: ConfigParams): Completable {
        val unitId = configParams.unitId
        // A remote fetch error skips both steps below. The metadata stamp runs only after the
        // local save succeeds, so a failed save leaves the update still required.
        return CompletableFromSingle(
            configRemoteDataSource
                .getAllConfig(unitId)
                .doOnSuccess {
                    configLocalDataSource.updateConfig(unitId, it)
                }
                .doOnSuccess {
                    configMetadataSource.setConfigMetadata(configParams, ConfigMetadata())
                }
        )
    }

    override fun fetchConfigs(unitId: String): Single<Config> {
        // Goes straight to the remote source without saving locally or stamping the metadata.
        return configRemoteDataSource.getAllConfig(unitId)
    }

    override fun getConfig(unitId: String, key: String): String? {
        return configLocalDataSource.getValue(unitId, key)
    }

    companion object {
        const val TAG = "ConfigRepositoryImpl"
    }
}
