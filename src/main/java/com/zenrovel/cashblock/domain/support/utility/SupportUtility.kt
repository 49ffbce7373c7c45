/*
 * Exposes the host app's settings and identity: two flags read from manifest meta-data, plus the
 * host's version code, version name, name and package name. Each value is computed once, on first
 * access. The single instance comes from the companion's context holder, so callers use
 * SupportUtility.instance(context).
 */
package com.zenrovel.cashblock.domain.support.utility

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppName
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaDataValue
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class SupportUtility private constructor(
    private val context: Context
) {
    /**
     * A missing key counts as false, and the value is lowercased before comparing, so "TRUE" also
     * enables the flag.
     */
    val allowDeveloper: Boolean by lazy {
        (context.metaDataValue(BlockConfigType.CONFIG_DEVELOPER.value) ?: kotlin.run { "false" }).lowercase() == "true"
    }

    val allowMaintenance: Boolean by lazy {
        (context.metaDataValue(BlockConfigType.CONFIG_MAINTENANCE.value) ?: kotlin.run { "false" }).lowercase() == "true"
    }

    val appVersionCode: String by lazy {
        context.getHostAppVersionCode()
    }

    val appVersionName: String by lazy {
        context.getHostAppVersionName()
    }

    val appName: String by lazy {
        context.getHostAppName()
    }

    val appPackageName: String by lazy {
        context.getHostPackageName()
    }

    companion object : SingletonContextHolder<SupportUtility>(::SupportUtility)

}
