/*
 * Base view for slot native templates, sizing itself from an aspect-ratio case chosen per ad.
 * bindAndRenderView builds the rendered ad, then calls bindAndGetClickableViews, which stores the
 * case and any forced height, lets the subclass bind its views, and applies an optional
 * accessibility label. It then renders with the clickable views that were returned. Each change to
 * the case or the height override recomputes the aspect ratio.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.slot

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.naver.ads.NasLogger
import com.naver.ads.ui.AspectRatioDecorator
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.AdProviderHelper
import com.naver.gfpsdk.internal.provider.AdRenderer
import com.naver.gfpsdk.internal.provider.NativeNormalRenderingOptions
import com.naver.gfpsdk.internal.provider.NativeRenderedAd
import com.naver.gfpsdk.internal.provider.SlotNativeAd
import com.naver.gfpsdk.isDarkMode
import com.naver.gfpsdk.provider.NativeTemplateView

abstract class SlotNativeTemplateView<TAspectRatioCase : SlotNativeTemplateView.AspectRatioCase> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * The setter only recomputes the ratio when the case really changes, so assigning the same
     * case again does nothing.
     */
    var aspectRatioCase: TAspectRatioCase? = null
        set(value) {
            if (field != value) {
                field = value
                setAspectRatio(aspectRatio)
            }
        }

    /**
     * Replaces the case height in getBaseHeightInDp, and through that the ratio too. For example,
     * a 360x200 case gives 1.8, but an override of 250 gives 1.44.
     */
    var baseHeightOverride: Float? = null
        set(value) {
            if (field != value) {
                field = value
                setAspectRatio(aspectRatio)
            }
        }

    final override fun getAspectRatio(): Float {
        // Inside run, baseWidthInDp and baseHeightInDp resolve to this view's getters, so the
        // height override counts. With no case set, the ratio is 0f.
        return aspectRatioCase?.run { baseWidthInDp / baseHeightInDp } ?: 0f
    }

    /**
     * Precedence is the override first, then the case height, then 0f.
     */
    override fun getBaseHeightInDp(): Float {
        return baseHeightOverride ?: aspectRatioCase?.heightInDp ?: 0f
    }

    override fun getBaseWidthInDp(): Float {
        return aspectRatioCase?.widthInDp ?: 0f
    }

    init {
        // No case is set yet at construction, so the ratio starts at 0f until binding assigns one.
        setAspectRatio(aspectRatio)
        setResizeMode(AspectRatioDecorator.ResizeMode.FILL)
    }

    fun bindAndGetClickableViews(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotNativeAd,
        isDarkMode: Boolean,
        indexInSlots: Int,
        forceBaseHeight: Float? = null
    ): Map<String, View?> {
        // The case is assigned before the override, and both are set before the subclass binds, so
        // the sizing is settled first.
        aspectRatioCase = resolvedAdForTemplate.slotNativeTemplate.getAspectRatioCase.invoke(this, resolvedAdForTemplate, indexInSlots) as TAspectRatioCase
        baseHeightOverride = forceBaseHeight

        val bindClickableViews = bindClickableViews(nativeAdView, resolvedAdForTemplate, isDarkMode)

        // Applied only for a non-blank label; otherwise the children's accessibility settings are
        // left untouched.
        accessibilityLabel
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // Hide the child views from accessibility and expose the label on the ad view itself.
                repeat(nativeAdView.childCount) { index ->
                    nativeAdView.getChildAt(index).importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
                nativeAdView.contentDescription = it
                nativeAdView.isFocusable = true
            }

        return bindClickableViews
    }

    /**
     * Returns inflateView through apply. Any failure while building or rendering is logged and
     * swallowed, and the view is still returned.
     */
    fun bindAndRenderView(
        inflateView: GfpNativeAdView,
        nativeAdOptions: GfpNativeAdOptions,
        callback: AdRenderer.AdRenderListener,
        resolvedAdForTemplate: SlotNativeAd,
        clickHandler: ClickHandler,
        indexInSlots: Int
    ) = inflateView.apply {
        try {
            // The listeners are attached before render, so events raised during rendering reach
            // the callback.
            val renderedAd = NativeRenderedAd.fromTemplate(resolvedAdForTemplate, nativeAdOptions).apply {
                setAdEventListener(callback)
                setAdErrorListener(callback)
            }

            // Dark mode comes from the theme in the options, resolved against the view's context.
            val resolvedNativeTheme = AdProviderHelper.getNativeTheme(nativeAdOptions).resolvedTheme
            val options = NativeNormalRenderingOptions(
                clickHandler = clickHandler,
                clickableViews = bindAndGetClickableViews(
                    inflateView,
                    resolvedAdForTemplate,
                    resolvedNativeTheme.isDarkMode(inflateView.context),
                    indexInSlots
                ),
                nativeAdView = inflateView,
                nativeAdOptions = nativeAdOptions
            )

            renderedAd.render(inflateView.context, options)
        } catch (t: Throwable) {
            NasLogger.w("SlotNativeTemplateView", "Error on bindAndRenderingView(${t.message})")
        }
    }

    /**
     * Returns null unless the view is VISIBLE, so INVISIBLE or GONE text is treated as absent.
     */
    fun TextView.getVisibleText(): CharSequence? {
        return text.takeIf { visibility == VISIBLE }
    }

    fun getImageDescription(resolvedAdForTemplate: SlotNativeAd): String {
        // Falls back to the generic image-ad description when the main image asset is missing or
        // has blank alt text.
        return (resolvedAdForTemplate.getImageAsset("main_image")?.altText?.takeIf(String::isNotBlank) ?: resources.getString(R.string.gfp__ad__native_image_ad_desc))
    }

    /**
     * Subclasses return their clickable views keyed by name, and this map becomes the rendering
     * options' clickableViews.
     */
    abstract fun bindClickableViews(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotNativeAd,
        isDarkMode: Boolean
    ): Map<String, View?>

    /**
     * When it stays null, no label is set and the children keep their own accessibility settings.
     */
    open val accessibilityLabel: CharSequence?
        get() = null

    /**
     * These are the base dimensions in dp; the view's ratio is the base width divided by the base
     * height.
     */
    interface AspectRatioCase {

        val widthInDp: Float

        val heightInDp: Float
    }
}
