/*
 * Implements the custom preview message repository by sending each call to one source. The enabled
 * flag comes from PopRemoteConfig. The config is fetched remotely and kept per unit in the local
 * config source. The last shown time and impression count live in the local state source. Only
 * updateConfig touches the remote source, and getConfig returns whatever the local source holds.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.repository

import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import io.reactivex.Completable

class CustomPreviewMessageRepositoryImpl(
    private val configRemoteDataSource: CustomPreviewMessageConfigRemoteDataSource,
    private val stateLocalDataSource: CustomPreviewMessageStateLocalDataSource,
    private val configLocalDataSource: CustomPreviewMessageConfigLocalDataSource,
    private val popRemoteConfig: PopRemoteConfig,
) : CustomPreviewMessageRepository {
    override fun isCustomPreviewMessageEnabled(): Boolean = popRemoteConfig.getCustomPreviewMessageEnabled()

    /**
     * saveConfig runs before the Completable completes. A fetch error propagates without calling
     * saveConfig, so the stored config is left as it was.
     */
    override fun updateConfig(unitId: String): Completable =
        configRemoteDataSource.fetchConfig(unitId)
            .doOnSuccess { configLocalDataSource.saveConfig(unitId, it) }
            .ignoreElement()

    override fun getConfig(unitId: String): CustomPreviewMessageConfig? = configLocalDataSource.getConfig(unitId)

    override fun getLastShownTime(unitId: String): Long = stateLocalDataSource.getLastShownTime(unitId)

    override fun setLastShownTime(unitId: String, timeInMillis: Long) {
        stateLocalDataSource.setLastShownTime(unitId, timeInMillis)
    }

    override fun getImpressionCount(unitId: String): Int = stateLocalDataSource.getImpressionCount(unitId)

    override fun setImpressionCount(unitId: String, count: Int) {
        stateLocalDataSource.setImpressionCount(unitId, count)
    }
}
