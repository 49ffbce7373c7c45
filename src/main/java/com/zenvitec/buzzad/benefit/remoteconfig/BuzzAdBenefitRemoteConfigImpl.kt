/*
 * Builds remote-config lookup parameters for a unit from the app id, the current user's ad id and
 * auth token, and a fixed SDK name and version. It returns one RemoteConfig per distinct parameter
 * set, creating and caching it on the first request.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig

class BuzzAdBenefitRemoteConfigImpl(
    private val context: Context,
    @AppId private val appId: String,
    private val authManager: AuthManager
) : BuzzAdBenefitRemoteConfig {

    private val unitConfigCache: MutableMap<ConfigParams, RemoteConfig> = mutableMapOf()

    override fun getUnitConfig(unitId: String?): RemoteConfig {
        return ConfigParams.Builder(appId)
            .unitId(unitId)
            .ifa(authManager.userProfile.adId)
            .sdkName("BuzzAdBenefit")
            .sdkVersion("3.45.1")
            .sdkVersionCode(44502)
            .authToken(authManager.authToken)
            .build()
            .let {
                // A later call with equal parameters reuses the cached instance, while a changed
                // ad id or token gives new parameters and so a new cache entry.
                unitConfigCache[it] ?: RemoteConfig(context, it).also { remoteConfig ->
                    unitConfigCache[it] = remoteConfig
                }
            }
    }
}
