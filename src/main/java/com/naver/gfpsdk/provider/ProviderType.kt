package com.naver.gfpsdk.provider

import com.naver.gfpsdk.internal.AdNetwork

/**
 * The ad providers the SDK mediates. A provider that renders through its own SDK has the render
 * type the ad server names it with; the SDK's own ads have none.
 */
enum class ProviderType(val c2sRenderType: AdNetwork?) {
    NDA(null),
    DFP(AdNetwork.DFP),
    IMA(AdNetwork.IMA),
    FAN(AdNetwork.FAN),
    INMOBI(AdNetwork.INMOBI),
    UNITY(AdNetwork.UNITY),
    APPLOVIN(AdNetwork.APPLOVIN),
    VUNGLE(AdNetwork.VUNGLE),
    DT(AdNetwork.DT),
    IS(AdNetwork.IS),
    APS(AdNetwork.APS),
    LAN(AdNetwork.LAN);

    companion object {
        @JvmStatic
        fun fromRenderType(renderType: String?): ProviderType? =
            renderType?.let { code -> values().firstOrNull { it.c2sRenderType?.value.equals(code, ignoreCase = true) } }
    }
}
