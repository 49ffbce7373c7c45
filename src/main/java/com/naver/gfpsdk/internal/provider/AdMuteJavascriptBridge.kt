package com.naver.gfpsdk.internal.provider

import com.naver.ads.webview.JavascriptBridge

internal class AdMuteJavascriptBridge() : JavascriptBridge() {
    override val prefix = "gladAdMute"

    /**
     * The three listeners are injected one by one, and each is injected only if the bridge is
     * attached, so call this after attaching.
     */
    fun injectAdMuteListeners() {
        injectJavascriptIfAttached(
            """
            getAdMuteController().addEventListener('AD_MUTE_COMPLETED', () => {
                window.location = 'gladAdMute://adMuteCompleted';});
            """.trimIndent(),
        )
        injectJavascriptIfAttached(
            """
            getAdMuteController().addEventListener('TOUCH_STARTED', () => {
                window.location = 'gladAdMute://touchStarted';});
            """.trimIndent(),
        )
        injectJavascriptIfAttached(
            """
            getAdMuteController().addEventListener('TOUCH_ENDED', () => {
                window.location = 'gladAdMute://touchEnded';});
            """.trimIndent(),
        )
    }

    fun setAdTheme(theme: String) {
        // The theme is placed as-is between single quotes, so it must not contain a single quote.
        injectJavascriptIfAttached("setAdTheme('$theme');")
    }
}
