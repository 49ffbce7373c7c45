/*
 * Collects the options for a native ad load and converts them into an AdRequestConfig. Callers set
 * options on Builder, whose defaults are one ad, all three type flags on and refresh off, then
 * call build() and toAdRequestConfig(). The conversion passes count and refresh through unchanged
 * and narrows the supported types by the flags.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType

class NativeAdLoaderParams private constructor(
    val count: Int,
    val imageTypesEnabled: Boolean,
    val sdkTypeEnabled: Boolean,
    val sdkBannerLargeTypeEnabled: Boolean,
    val refresh: Boolean,
) {
    fun toAdRequestConfig(): AdRequestConfig = AdRequestConfig.Builder()
        .count(count)
        .refresh(refresh)
        .supportedTypes(AdType.values().filter { type ->
            when (type) {
                // Each flag removes only its own type, and any other AdType always passes. So with
                // all three flags off, the list still holds every remaining type, in
                // AdType.values() order.
                AdType.IMAGE -> imageTypesEnabled
                AdType.SDK -> sdkTypeEnabled
                AdType.BANNER_SDK -> sdkBannerLargeTypeEnabled
                else -> true
            }
        })
        .build()

    class Builder {
        private var count = 1
        private var imageTypesEnabled = true
        private var sdkTypeEnabled = true
        private var sdkBannerLargeTypeEnabled = true
        private var refresh = false

        fun count(count: Int) = apply { this.count = count }
        fun imageTypesEnabled(enabled: Boolean) = apply { this.imageTypesEnabled = enabled }
        fun sdkTypeEnabled(enabled: Boolean) = apply { this.sdkTypeEnabled = enabled }
        fun sdkBannerLargeTypeEnabled(enabled: Boolean) = apply { this.sdkBannerLargeTypeEnabled = enabled }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun build() = NativeAdLoaderParams(count, imageTypesEnabled, sdkTypeEnabled, sdkBannerLargeTypeEnabled, refresh)
    }
}
