package com.zenrovel.cashblock.domain.basement.block

/**
 * Meta-data names the host app sets in its manifest to configure cash block.
 */
enum class BlockConfigType(val value: String) {
    APP_ID("com.zenrovel.cashblock.app_id"),
    APP_SECRET("com.zenrovel.cashblock.app_secret"),
    CONFIG_ENVIRONMENT("com.zenrovel.cashblock.config.environment"),
    CONFIG_DEVELOPER("com.zenrovel.cashblock.config.developer"),
    CONFIG_MAINTENANCE("com.zenrovel.cashblock.config.maintenance")
}
