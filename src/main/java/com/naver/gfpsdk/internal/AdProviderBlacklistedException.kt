package com.naver.gfpsdk.internal

/**
 * Message names the blacklisted render type, not creative or product type.
 */
internal class AdProviderBlacklistedException(
    renderType: RenderType,
    creativeType: CreativeType,
    productType: AdFormat,
) : AdapterNotFoundException(renderType, creativeType, productType) {
    override val message: String
        get() = "Ad Provider[$renderType] Blacklisted"
}
