package com.zenvitec.adnadloader

/**
 * Tells which ad network SDKs the app carries, by looking their classes up.
 */
class SdkIntegrationChecker {
    fun hasAdFitIntegrated(): Boolean = isClassPresent("com.kakao.adfit.ads.na.AdFitNativeAdLoader")

    private fun isClassPresent(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
