/*
 * Contract for reading and storing ConfigMetadata per ConfigParams; a read may yield null.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams

interface ConfigMetadataSource {
    fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata?
    fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata)
}
