/*
 * Carries how many native ads to request and whether image ads are allowed; Builder starts at one
 * ad with images on.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdsRequest private constructor(val adCount: Int, val imageTypeEnabled: Boolean) {
    class Builder {
        private var adCount = 1
        private var imageTypeEnabled = true
        fun adCount(adCount: Int) = apply { this.adCount = adCount }
        fun imageTypeEnabled(enabled: Boolean) = apply { imageTypeEnabled = enabled }
        fun build() = NativeAdsRequest(adCount, imageTypeEnabled)
    }
}
