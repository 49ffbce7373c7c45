/*
 * Contract for updating, checking and reading config values per unit, where getConfig's nullable
 * result lets callers fall back to their defaults.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

interface ConfigRepository {
    fun update(configParams: ConfigParams): Completable
    fun getConfig(unitId: String, key: String): String?
    fun isUpdateRequired(configParams: ConfigParams): Boolean
    fun fetchConfigs(unitId: String): Single<Config>
}
