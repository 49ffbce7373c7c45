/*
 * Names the VAST tracking events and maps an event attribute value to its constant.
 */
package com.naver.ads.video.vast.raw

/**
 * Tracking events of VAST, keyed by the value of the event attribute.
 */
enum class VastEvent(val key: String) {
    CREATIVE_VIEW("creativeView"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MID_POINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    SKIP("skip"),
    PLAYER_EXPAND("playerExpand"),
    PLAYER_COLLAPSE("playerCollapse"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    PROGRESS("progress"),
    CLOSE_LINEAR("closeLinear"),
    LOADED("loaded"),
    NOT_USED("notUsed"),
    OTHER_AD_INTERACTION("otherAdInteraction"),
    ACCEPT_INVITATION("acceptInvitation"),
    AD_EXPAND("adExpand"),
    AD_COLLAPSE("adCollapse"),
    MINIMIZE("minimize"),
    OVERLAY_VIEW_DURATION("overlayViewDuration"),
    CLOSE("close"),
    EXPAND("expand"),
    COLLAPSE("collapse"),
    /**
     * Fallback for values that match no other constant; parse never picks it by matching its key.
     */
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "Midpoint" gives MID_POINT; a null key or "unknownEvent" gives
         * UNKNOWN, so the result is never null.
         */
        @JvmStatic
        fun parse(key: String?): VastEvent =
            values().firstOrNull { it != UNKNOWN && it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
