/*
 * Tracks config metadata per parameter set in a process-wide map, so fetch times are shared by all
 * instances but are lost on restart.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import java.util.concurrent.ConcurrentHashMap

class ConfigMetadataMemorySource: ConfigMetadataSource{
    override fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata? {
        return memory[configParams]
    }

    override fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata) {
        memory[configParams] = configMetadata
    }

    companion object {
        /**
         * Because it lives in the companion, clear() resets the metadata seen by every instance at
         * once.
         */
        private val memory: MutableMap<ConfigParams, ConfigMetadata> by lazy { ConcurrentHashMap() }

        fun clear() {
            memory.clear()
        }
    }
}
