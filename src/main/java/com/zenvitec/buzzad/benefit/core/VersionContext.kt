package com.zenvitec.buzzad.benefit.core

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder

/** Remembers the SDK version of the last run, so an update can be told from a fresh install. */
class VersionContext(private val dataStore: DataStore) {
    val previousVersionCode: Int? = dataStore.get(KEY_VERSION_CODE, Int::class.java)

    val isUpdated: Boolean
        get() = previousVersionCode != null && previousVersionCode != ParamsBuilder.SDK_VERSION_CODE

    fun save() = dataStore.set(KEY_VERSION_CODE, ParamsBuilder.SDK_VERSION_CODE)

    companion object {
        private const val KEY_VERSION_CODE = "sdk-version-code"
    }
}
