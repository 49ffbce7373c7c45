package com.zenrovel.pointhome.core.network

/**
 * Meta-data names the host app may set in its manifest.
 */
internal enum class BuildType(val value: String) {
    CONFIG_ENVIRONMENT("com.zenrovel.pointhome.config.environment")
}
