/*
 * How a media file is delivered; parse ignores case and returns null for any other key.
 */
package com.naver.ads.video.vast.raw

enum class Delivery(val key: String) {
    PROGRESSIVE("progressive"),
    STREAMING("streaming");

    companion object {
        @JvmStatic
        fun parse(key: String?): Delivery? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
