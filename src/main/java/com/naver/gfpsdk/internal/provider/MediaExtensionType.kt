/*
 * Maps a key from an ad response to a known media extension type.
 */
package com.naver.gfpsdk.internal.provider

enum class MediaExtensionType(val value: String) {
    MRAID("mraid"),
    GFP_TAG("gfptag"),
    GLAD_MEDIATOR("glad"),
    GLAD_AD_MUTE("gladAdMute"),
    DATA_URL("data"),
    NOT_SUPPORTED("");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): MediaExtensionType {
            return values().find {
                it.value.equals(key, ignoreCase = true)
            } ?: NOT_SUPPORTED
        }
    }
}
