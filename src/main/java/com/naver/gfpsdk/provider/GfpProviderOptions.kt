package com.naver.gfpsdk.provider

/**
 * Options the publisher sets for one ad provider.
 */
interface GfpProviderOptions {
    val providerType: ProviderType
}
