/*
 * Keeps an in-memory copy of the block settings and their versions, loaded once from
 * RemoteDataStore at construction and written back through it. needUpdate compares a fetched
 * version with the cached one. update stores the settings and updateVersion records versions, so
 * running updateVersion before a failed update would leave old settings marked current.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.business.data.store.remote.RemoteDataStore
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.google.gson.Gson

internal class BlockRemoteSetting private constructor(private val context: Context) {

    private val remote: RemoteDataStore by lazy {
        RemoteDataStore.instance(context)
    }

    private var _version: Long
    private var _sdkVersion: Int
    private var _blockRemoteSetting: BlockSettingEntity?

    init {
        _version = remote.getVersion()
        _sdkVersion = remote.getSdkVersion()
        // Unparseable stored JSON falls back to an empty BlockSettingEntity instead of failing
        // construction. A null parse result is covered by getBlockRemoteSetting.
        _blockRemoteSetting = try {
            Gson().fromJson(remote.getBlockSettings(), BlockSettingEntity::class.java)
        } catch (e: Throwable) {
            BlockSettingEntity()
        }
    }

    fun getBlockRemoteSetting() = _blockRemoteSetting ?: BlockSettingEntity()

    fun getVersion() = _version
    fun getSdkVersion() = _sdkVersion

    /**
     * For example, a cached version of 0 always needs an update, while cached 5 with fetched 5
     * needs one only if the cached SDK version is not 230920.
     */
    fun needUpdate(version: Long): Boolean {
        // an update is also needed when the stored settings were written by another sdk version
        return _version == 0L
                || _version != version
                || _sdkVersion != 230920
    }

    /**
     * The cache is replaced only after the write succeeds, so a false result keeps the previous
     * settings in memory.
     */
    fun update(blockSetting: BlockSettingEntity): Boolean = runCatching {
        remote.update(blockSetting = Gson().toJson(blockSetting))
    }.onSuccess {
        _blockRemoteSetting = blockSetting
    }.isSuccess

    fun updateVersion(
        remoteVersion: Long? = null,
        sdkVersion: Int? = null,
    ) {
        remoteVersion?.let { version ->
            _version = version
            remote.update(settingVersion = version)
        }
        sdkVersion?.let { version ->
            _sdkVersion = version
            remote.update(sdkVersion = version)
        }
    }

    companion object : SingletonContextHolder<BlockRemoteSetting>(::BlockRemoteSetting)
}
