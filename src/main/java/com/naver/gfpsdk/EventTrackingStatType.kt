package com.naver.gfpsdk

/**
 * Outcome reported with an event tracking request.
 */
enum class EventTrackingStatType {
    NORMAL,
    NO_FILL,
    TIMEOUT,
    ERROR,
}
