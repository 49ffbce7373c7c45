/*
 * Media dimension type; parse ignores case, so "2d" matches MEDIA_TYPE_2D, and any other key gives
 * null.
 */
package com.naver.ads.video.vast.raw

enum class MediaType(val key: String) {
    MEDIA_TYPE_2D("2D"),
    MEDIA_TYPE_3D("3D"),
    MEDIA_TYPE_360("360");

    companion object {
        @JvmStatic
        fun parse(key: String?): MediaType? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
