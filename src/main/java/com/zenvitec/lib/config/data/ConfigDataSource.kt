/*
 * Contract for config sources keyed by unit id: async bulk read, single-key lookup and
 * whole-config replacement.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Single

interface ConfigDataSource {
    fun getAllConfig(unitId: String): Single<Config>

    fun getValue(unitId: String, key: String): String?

    fun updateConfig(unitId: String, config: Config)
}
