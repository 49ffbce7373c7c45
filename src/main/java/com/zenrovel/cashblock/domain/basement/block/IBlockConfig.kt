package com.zenrovel.cashblock.domain.basement.block

/**
 * The cash block app keys and the signed-in session that every server call is made with.
 */
interface IBlockConfig {
    val blockSdkUserId: String
    val blockAccessToken: String
    val blockAppId: String
    val blockAppSecret: String
    val blockMetaData: String

    fun clearBlockSession()

    /**
     * Calls can be made only once the host has given both app keys.
     */
    val isValid: Boolean
        get() = blockAppId.isNotEmpty() && blockAppSecret.isNotEmpty()
}
