/*
 * Turns event keys from the ad-mute JavaScript bridge into typed events, using NOT_SUPPORTED for
 * any key it does not know.
 */
package com.naver.gfpsdk.internal.provider

internal enum class AdMuteEvent(val value: String) {
    AD_MUTE_COMPLETED("adMuteCompleted"),
    TOUCH_STARTED("touchStarted"),
    TOUCH_ENDED("touchEnded"),
    NOT_SUPPORTED("notSupported");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): AdMuteEvent {
            return values().firstOrNull {
                it.value.equals(key, true)
            } ?: NOT_SUPPORTED
        }
    }
}
