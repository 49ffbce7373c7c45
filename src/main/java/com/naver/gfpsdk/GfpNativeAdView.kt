package com.naver.gfpsdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import com.naver.ads.NasLogger
import com.naver.ads.util.Validate
import com.naver.gfpsdk.internal.ViewOffsetProvider
import com.naver.gfpsdk.provider.NativeNormalApi
import kotlin.jvm.JvmOverloads

/**
 * An ad view that contains [GfpNativeAd] contents.
 *
 * [assetsContainer] and [adChoicesView] must be assigned before [setNativeAd] is called.
 *
 * To track an ad view, [setNativeAd] should be called.
 *
 */
class GfpNativeAdView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewOffsetProvider {

    companion object {
        private val LOG_TAG = GfpNativeAdView::class.java.simpleName
    }

    // preserved extra text/image views.
    private val extraTextViews = mutableMapOf<String, View>()
    private val extraImageViews = mutableMapOf<String, ImageView>()

    /**
     * Takes advertiser information.
     */
    var advertiserView: View? = null

    /**
     * Takes a title of native ad.
     */
    var titleView: View? = null

    /**
     * Takes a description of this native ad.
     */
    var bodyView: View? = null

    /**
     * Takes a call to action view.
     */
    var callToActionView: View? = null

    /**
     * Takes an [ImageView] instance contains the icon image of an ad.
     */
    var iconView: ImageView? = null

    /**
     * Takes a social context view.
     */
    var socialContextView: View? = null

    /**
     * Takes [GfpMediaView] instance that contains the main image or video content.
     */
    var mediaView: GfpMediaView? = null

    /**
     * Takes [GfpAdChoicesView] instance that contains ad choices icon.
     */
    var adChoicesView: GfpAdChoicesView? = null

    /**
     * Takes [ViewGroup] instance with all necessary ad assets.
     */
    var assetsContainer: ViewGroup? = null

    /**
     * Takes a notice text view
     */
    var noticeView: View? = null

    /**
     * Internal `NativeNormalApi`
     */
    @VisibleForTesting
    internal var api: NativeNormalApi? = null

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val additionalContainer: FrameLayout = FrameLayout(context).apply {
        // MATCH_PARENT makes the container cover the whole ad view.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    init {
        addView(additionalContainer)
    }

    /**
     * Retrieves an extra text view.
     * @param key Identifier used to retrieve corresponding view
     * @return The view registered with [key], or null
     */
    fun getExtraTextView(key: String): View? = extraTextViews[key]

    /**
     * Retrieves an extra image view.
     * @param key Identifier used to retrieve corresponding view
     * @return The [ImageView] registered with [key], or null
     */
    fun getExtraImageView(key: String): ImageView? = extraImageViews[key]

    /**
     * Registers an extra [View] with the given key.
     * @param key Unique identifier that represents each view
     * @param view Any kinds of common views
     */
    fun setExtraTextView(key: String, view: View) {
        extraTextViews[key] = view
    }

    /**
     * Registers an extra [ImageView] with the given key.
     * @param key Unique identifier that represents each view
     * @param view [ImageView] instance
     */
    fun setExtraImageView(key: String, view: ImageView) {
        extraImageViews[key] = view
    }

    /**
     * Tracking ad view with [nativeAd].
     *
     * @param nativeAd Tracking targeted [GfpNativeAd] instance
     */
    fun setNativeAd(nativeAd: GfpNativeAd) {
        // The documented preconditions and the ad's api are checked before any tracking state is
        // changed.
        Validate.checkNotNull(assetsContainer, "Assets container(ViewGroup) has not been assigned yet.")
        Validate.checkNotNull(adChoicesView, "AdChoicesView has not been assigned yet.")
        val targetApi = Validate.checkNotNull(nativeAd.api(), "NativeNormalApi object is required.")
        val trackedAdView = targetApi.trackedAdView
        when {
            // same ad view and same api
            trackedAdView == this -> {
                NasLogger.i(
                    LOG_TAG,
                    "Same 'GfpNativeAdView' and 'NativeNormalApi', so no need to track it back."
                )
                return
            }
            trackedAdView != null -> {
                NasLogger.i(
                    LOG_TAG,
                    "There is a 'GfpNativeAdView' that was previously tracked by the given 'GfpNativeAd'."
                )

                // The ad is moving here from another view. Untrack it there, refreshing only when
                // the inner ad view classes differ.
                trackedAdView.api?.let {
                    it.untrackView(trackedAdView, refresh = it.innerAdViewClass != targetApi.innerAdViewClass)
                }
                // Cleared so the old view won't untrack this api again on its own next
                // setNativeAd.
                trackedAdView.api = null
            }
            else -> {}
        }
        // This view was tracking a different ad. It is untracked under the same refresh rule, and
        // iconView's background is reset before reuse.
        api?.let {
            it.untrackView(this, refresh = it.innerAdViewClass != targetApi.innerAdViewClass)
            iconView?.background = null
        }
        api = targetApi

        val clickableViews = mutableMapOf<String, View>()

        advertiserView?.let { clickableViews["advertiser"] = it }
        titleView?.let { clickableViews["title"] = it }
        bodyView?.let { clickableViews["body"] = it }
        callToActionView?.let { clickableViews["call_to_action"] = it }
        iconView?.let { clickableViews["icon"] = it }
        // Alt text is applied only when present, so a null value leaves the previous
        // contentDescription in place.
        targetApi.iconAltText?.let { iconView?.contentDescription = it }
        socialContextView?.let { clickableViews["social_context"] = it }
        mediaView?.let { clickableViews["main_image"] = it }
        targetApi.mediaAltText?.let { mediaView?.contentDescription = it }
        noticeView?.let { clickableViews["notice"] = it }

        // Extras are added after the standard keys, so an extra keyed "title" replaces titleView.
        // Image extras overwrite text extras that share a key.
        extraTextViews.forEach { clickableViews[it.key] = it.value }
        extraImageViews.forEach { clickableViews[it.key] = it.value }

        targetApi.trackView(this, clickableViews)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Keeps additionalContainer as the last, topmost child after every insertion, including
        // its own in init.
        super.bringChildToFront(additionalContainer)
    }

    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        // Avoids a second, redundant call when the container itself is raised.
        if (additionalContainer != child) {
            super.bringChildToFront(additionalContainer)
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Re-added so additionalContainer stays a child after clearing.
        addView(additionalContainer)
    }

    override fun removeView(view: View?) {
        // Removing additionalContainer through this method is ignored.
        if (additionalContainer != view) {
            super.removeView(view)
        }
    }

    // Only direct children are searched, and the first ViewGroup whose tag equals key wins.
    // Returns null when none match.
    fun findInnerAdView(key: String): ViewGroup? {
        children.forEach { child ->
            if (child is ViewGroup && child.tag == key) {
                return child
            }
        }
        return null
    }
}
