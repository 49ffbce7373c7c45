/*
 * Flattens a list of remote config entries into a single key-to-value config map.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.model.V1Config
import com.zenvitec.lib.config.domain.model.Config

class ConfigMapper {
    fun transform(configs: List<V1Config>): Config {
        val map = HashMap<String, String>()
        configs.forEach {
            val key = it.key
            val value = it.value
            // When keys repeat, the last entry's value wins.
            map[key] = value
        }

        return Config(map)
    }
}
