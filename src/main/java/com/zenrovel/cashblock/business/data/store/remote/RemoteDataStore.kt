/*
 * Persists remotely delivered block settings as a JSON string, plus a Long settings version and an
 * Int SDK version, in one private SharedPreferences file. Writes go through update and reads
 * through the three getters, which fall back to "{}", 0 and 0L when nothing is stored.
 */
package com.zenrovel.cashblock.business.data.store.remote

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class RemoteDataStore private constructor(private val context: Context) {

    private val preferenceName = "cash-block:preference:remote-setting"

    /**
     * Opened on first access, so building the store does not touch preferences.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    private val VERSION = "version"
    private val SDK_VERSION = "sdk:version"
    private val BLOCK_SETTING = "block:setting"

    /**
     * Only non-null arguments are written, each in its own edit, so one call may issue up to three
     * separate writes.
     */
    fun update(sdkVersion: Int? = null, settingVersion: Long? = null, blockSetting: String? = null) {
        sdkVersion?.let { setSdkVersion(it) }
        settingVersion?.let { setVersion(it) }
        blockSetting?.let { setBlockSettings(it) }
    }

    fun getBlockSettings(): String = sharedPreferences.getString(BLOCK_SETTING, "{}") ?: "{}"
    fun getSdkVersion(): Int = sharedPreferences.getInt(SDK_VERSION, 0)
    fun getVersion(): Long = sharedPreferences.getLong(VERSION, 0L)

    @SuppressLint("CommitPrefEdits")
    private fun setBlockSettings(value: String) {
        sharedPreferences.edit { putString(BLOCK_SETTING, value) }
    }

    @SuppressLint("CommitPrefEdits")
    private fun setSdkVersion(value: Int) {
        sharedPreferences.edit { putInt(SDK_VERSION, value) }
    }

    @SuppressLint("CommitPrefEdits")
    private fun setVersion(value: Long) {
        sharedPreferences.edit { putLong(VERSION, value) }
    }

    companion object : SingletonContextHolder<RemoteDataStore>(::RemoteDataStore)
}
