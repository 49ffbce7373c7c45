/*
 * Maps event key strings to bridge event types.
 */
package com.naver.gfpsdk.internal.provider

enum class BridgeEventType(
    val key: String,
) {
    RESIZE("resize"),
    EXPOSURE_CHANGE_SETTING("exposureChangeSetting"),
    AD_META_CHANGED("adMetaChanged"),
    NOT_SUPPORTED("notSupported");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): BridgeEventType {
            // The match ignores case, so "Resize" gives RESIZE. Null or unknown keys give
            // NOT_SUPPORTED.
            return values().find { it.key.equals(key, ignoreCase = true) } ?: NOT_SUPPORTED
        }
    }
}
