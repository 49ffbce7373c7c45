/*
 * Shared holder for the behavior layer: a lazily built logger and one BehaviorProperty instance,
 * which retrieveProperties fills from the host Application's version, package name and meta-data.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaDataValue
import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {

    val pixel: Pixelog by lazy { Pixelog("Business:Data:Behavior") }

    /**
     * One instance for the process, so every reader sees the values written by retrieveProperties.
     */
    val property: BehaviorProperty = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        val appVersionCode = application.getHostAppVersionCode()
        val appVersionName = application.getHostAppVersionName()
        val appPackageName = application.getHostPackageName()
        // If the lookup yields null, for example when no environment entry is set, LIVE is used as
        // the default.
        val environmentType = application
            .metaDataValue(BlockConfigType.CONFIG_ENVIRONMENT.value)
            ?.let { BehaviorEnvironmentType.from(it) }
            ?: BehaviorEnvironmentType.LIVE
        property.updateProperty(
            environmentType = environmentType,
            appVersionCode = appVersionCode,
            appVersionName = appVersionName,
            appPackageName = appPackageName
        )
    }
}
