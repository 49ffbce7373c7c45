/*
 * Carries the settings for rendering an ad's media view, including how the area behind the media
 * is filled; the mute view is optional, and badge views default to an empty map.
 */
package com.naver.gfpsdk.internal.provider

import android.widget.ImageView
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.ResolvedTheme

internal data class MediaRenderingOptions(
    override val clickHandler: ClickHandler,
    val mediaView: NdaMediaView,
    val mediaExtensionRenderingOptions: MediaExtensionRenderingOptions,
    val mediaBackgroundType: MediaBackgroundType,
    val resolvedTheme: ResolvedTheme,
    val adMuteView: AdMuteView?,
    val imageBadgeViews: Map<String, ImageView> = emptyMap()
) : ClickableRenderingOptions {
    /**
     * Selects what is drawn behind the media.
     */
    enum class MediaBackgroundType {
        NONE,
        BLACK,
        BLUR
    }
}
