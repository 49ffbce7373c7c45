package com.prinorio.ad.adx

/**
 * The ADX native ad units the app shows; ScoreApp binds them before the SDK starts.
 */
object AdxNativeModule {
    private val units = LinkedHashSet<String>()

    @JvmStatic
    fun bindNativeAd(adUnitId: String) {
        units.add(adUnitId)
    }
}
