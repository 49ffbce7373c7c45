package com.naver.gfpsdk.provider

/**
 * Whether a native ad was resolved as a premium ad.
 */
enum class NativeAdResolveResult(val value: Int) {
    NOT_PREMIUM(0),
    PREMIUM(1),
    PREMIUM_BUT_FAILED(2),
}
