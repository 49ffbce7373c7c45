/*
 * Carries one option, whether image ads are allowed; Builder leaves it true unless
 * imageTypeEnabled(false) is called.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdRequest private constructor(val imageTypeEnabled: Boolean) {
    class Builder {
        private var imageTypeEnabled = true
        fun imageTypeEnabled(enabled: Boolean) = apply { imageTypeEnabled = enabled }
        fun build() = NativeAdRequest(imageTypeEnabled)
    }
}
