/*
 * Fetches the block settings from the server and checks the server's update time with
 * BlockRemoteSetting.needUpdate. When it is accepted, the settings JSON is parsed with Gson and
 * stored, and then that update time is recorded together with SDK_VERSION. The companion hands out
 * the instance through SingletonContextHolder, which builds it from a Context.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.google.gson.Gson
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.business.data.usecase.block.Settings
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

/**
 * Brings the stored block settings up to the server's version. The callback runs once the check
 * is done, whether the settings changed, stayed or could not be fetched.
 */
internal class RemoteBlockSyncUseCase private constructor(private val context: Context) {
    private val sourceName = "RemoteBlockSyncUseCase"
    /**
     * Lazy, so the settings store is first looked up on the first sync.
     */
    private val remoteSetting: BlockRemoteSetting by lazy { BlockRemoteSetting.instance(context) }

    fun synchronization(blockConfig: IBlockConfig, completed: () -> Unit) {
        AppInteractor.Settings(context, blockConfig).retrieveSettings { result ->
            if (result is InteractDataResult.Success) {
                val version = result.contract.updateDateTime
                val settings = result.contract.settings
                if (settings != null && remoteSetting.needUpdate(version)) {
                    // Settings that Gson cannot parse give null here, so nothing is stored and the
                    // version stays as it was.
                    val entity = runCatching { Gson().fromJson(settings.toString(), BlockSettingEntity::class.java) }.getOrNull()
                    if (entity != null && remoteSetting.update(entity)) {
                        // The version is written only after update returns true, so a rejected
                        // entity leaves the stored version unchanged.
                        remoteSetting.updateVersion(remoteVersion = version, sdkVersion = SDK_VERSION)
                    }
                }
                Settings.pixel.info(sourceName) { "synchronization { version: $version }" }
            } else if (result is InteractDataResult.Failure) {
                Settings.pixel.error(sourceName = sourceName) { "synchronization::Failure { result: $result }" }
            }
            // Called for every result, whether Success, Failure or any other, after its log line.
            completed()
        }
    }

    companion object : SingletonContextHolder<RemoteBlockSyncUseCase>(::RemoteBlockSyncUseCase) {
        private const val SDK_VERSION = 230920
    }
}
