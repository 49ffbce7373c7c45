/*
 * Signals that an ad network is blacklisted. It reuses AdapterNotFoundException's arguments and
 * replaces the message so that it names the network.
 */
package com.naver.gfpsdk.internal

internal class AdProviderBlacklistedException(
    renderType: AdNetwork,
    creativeType: RenderType,
    productType: AdFormat,
) : AdapterNotFoundException(renderType, creativeType, productType) {
    /**
     * Keeps the first argument, an AdNetwork, for the message.
     */
    private val blacklistedNetwork: AdNetwork = renderType

    override val message: String
        get() = "Ad Provider[$blacklistedNetwork] Blacklisted"
}
