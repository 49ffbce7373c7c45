/*
 * Renders a native ad into a GfpNativeAdView that the caller supplies, instead of building a
 * layout of its own. It overrides the base renderer's hooks: the ad view's assets container
 * becomes the rendered view, the mute view is bound to the AdChoices view and placed in the
 * additional container, and media is drawn into a new NdaMediaView. Media rendering runs only when
 * an active media renderer exists and the ad view provides a media container.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpTheme

class NativeNormalAdRenderer(
    resolvedAd: ResolvedAd2,
    adChoicesData: GfpAdChoicesData?,
    theme: GfpTheme,
    mediaRenderer: MediaRenderer?,
    mediaExtensionRenderer: MediaRenderer?,
) : BaseNativeAdRenderer<NativeNormalAdRenderingOptions>(
    resolvedAd,
    adChoicesData,
    theme,
    mediaRenderer,
    mediaExtensionRenderer,
) {
    /**
     * Returns true once the native ad options are destroyed. Nothing else is checked.
     */
    override fun shouldSkipRendering(renderingOptions: NativeNormalAdRenderingOptions): Boolean {
        with(renderingOptions.nativeAdOptions) {
            return isDestroyed
        }
    }

    override fun createAdView(
        renderingOptions: NativeNormalAdRenderingOptions,
    ): View? {
        // The returned view is the supplied ad view's existing assets container, so nothing is
        // inflated here.
        return renderingOptions.adView.assetsContainer
    }

    override fun renderAdChoices(
        adMuteView: AdMuteView,
        renderingOptions: NativeNormalAdRenderingOptions,
        adChoicesData: GfpAdChoicesData,
    ) {
        with(renderingOptions) {
            Validate.checkNotNull(adView.getAdChoicesView(), "AdChoicesView is required.").apply {
                // The view is cleared before binding so that a re-render does not stack old
                // AdChoices content.
                removeAllViews()
                adMuteView.bindOptions(
                    AdMuteView.AdMuteOptions.NativeAdOptions(
                        adChoicesData,
                        theme.resolvedTheme,
                        this,
                        renderAdChoicesSingleIcon
                    )
                )
            }

            // The mute view goes into the additional container and replaces whatever was there
            // before.
            adView.getAdditionalContainer().apply {
                removeAllViews()
                addView(adMuteView)
            }
        }
    }

    override fun renderAd(
        context: Context,
        renderingOptions: NativeNormalAdRenderingOptions,
        adMuteView: AdMuteView?,
        callback: Callback2,
    ) {
        activeMediaRenderer?.let { renderer ->
            val mediaViewContainer = renderingOptions.adView.getMediaView()
            // The media view is handed over even when it is absent.
            setMediaView(mediaViewContainer)

            mediaViewContainer?.let {
                val adWebView = NdaMediaView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                // Any earlier media view is removed, so only the new NdaMediaView fills the
                // container.
                mediaViewContainer.removeAllViews()
                mediaViewContainer.addView(adWebView)

                val mediaOptions = MediaRenderingOptions(
                    renderingOptions.clickHandler,
                    adWebView,
                    LinearResolvedCreative(theme.resolvedTheme),
                    if (renderingOptions.nativeAdOptions.isMediaBackgroundBlurEnabled) {
                        MediaRenderingOptions.BackgroundMode.BLUR
                    } else {
                        MediaRenderingOptions.BackgroundMode.NONE
                    },
                    theme.resolvedTheme,
                    adMuteView,
                )
                // The callback goes straight to the media renderer. This method adds no result
                // handling of its own.
                renderer.render(context, mediaOptions, callback)

            }
        }
    }

}
