/*
 * Lists native ad tracking events. Each constant pairs the JSON key that holds its tracking data
 * with whether it should fire only once. Each constant also carries a handled flag that can be
 * changed.
 */
package com.naver.gfpsdk.internal

/**
 * NativeTracking Event Type을 정의합니다.
 *
 * @property[key] 각 [TrackingEvent] 의 JsonKey값을 가지고 있습니다.
 */
enum class TrackingEvent(override val key: String, oneTime: Boolean) : EventTracker.EventTrackerType {
    ACK_IMPRESSION("ackImpressions", true),
    CLICKED("clicks", false),
    COMPLETED("completions", true),
    MUTED("mute", true),
    ATTACHED("attached", true),
    RENDERED_IMPRESSION("renderedImpressions", true),
    VIEWABLE_IMPRESSION("viewableImpressions", true),
    LOAD_ERROR("loadErrors", true),
    START_ERROR("startErrors", false),
    LAZY_RENDER_MEDIA_FAILED("lazyRenderMediaFailed", true),

    CLOSED("close", true),
    V_IMP_1PX("vimp1px", true),
    V_IMP_100("vimp100", true),
    V_IMP_100P("vimp100p", true),
    BOUNCE("bounce", false),
    ;

    /**
     * Exposes the constructor's oneTime flag through the EventTrackerType interface.
     */
    override val isOneTime: Boolean = oneTime
    /**
     * Enum constants are singletons, so this flag starts false and is shared by every user of the
     * constant in the process.
     */
    override var isHandled: Boolean = false
}
