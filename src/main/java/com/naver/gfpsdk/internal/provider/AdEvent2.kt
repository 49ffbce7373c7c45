/*
 * Describes an ad event as a Type2 kind plus string key-value data, delivered through Listener;
 * Type2 covers click, mute, full-screen, markup and lazy-render media failure events.
 */
package com.naver.gfpsdk.internal.provider

interface AdEvent2 {

    fun getType(): Type2
    fun getData(): Map<String, String>

    interface Listener {
        fun onAdEvent(adEvent: AdEvent2)
    }

    enum class Type2 {
        AD_CLICKED,
        AD_MUTED,

        FULL_SCREEN_AD_CLOSED,
        FULL_SCREEN_AD_START,
        FULL_SCREEN_AD_IMPRESSION,
        FULL_SCREEN_AD_COMPLETE,

        // for markup
        MARKUP_AD_LOADED,
        MARKUP_AD_META_CHANGED,
        MARKUP_AD_RESIZED,
        MARKUP_AD_UNLOADED,

        //Lazy
        LAZY_RENDER_MEDIA_FAILED
    }
}
