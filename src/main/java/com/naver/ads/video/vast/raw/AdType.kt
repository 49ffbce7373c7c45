/*
 * Ad media type; parse matches the key ignoring case and returns null when no key matches.
 */
package com.naver.ads.video.vast.raw

enum class AdType(val key: String) {
    VIDEO("video"),
    AUDIO("audio"),
    HYBRID("hybrid");

    companion object {
        @JvmStatic
        fun parse(key: String?): AdType? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
