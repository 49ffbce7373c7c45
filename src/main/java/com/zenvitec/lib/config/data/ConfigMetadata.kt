/*
 * Records when config was fetched, defaulting to creation time, and reports whether that time is
 * stale.
 */
package com.zenvitec.lib.config.data

data class ConfigMetadata(private val lastUpdated: Long = System.currentTimeMillis()) {
    fun isOutdated(): Boolean {
        return lastUpdated < System.currentTimeMillis() - CONFIG_UPDATE_INTERVAL
    }

    companion object {
        /**
         * Six hours in milliseconds.
         */
        const val CONFIG_UPDATE_INTERVAL: Int = 1000 * 60 * 60 * 6
    }
}
