/*
 * Loads a Google Mobile Ads native ad into a FrameLayout found inside a caller's view, picking the
 * ad unit and the layout from a size choice. initAdMobNative finds the container and passes it to
 * loadNative, which builds an AdLoader whose success callback inflates a data-binding layout,
 * fills it through populateUnifiedNativeAdView, and swaps it into the container. The container's
 * tag, keyed by R.id.native_ad_view, holds the ad currently shown, so a later load destroys the
 * previous ad before replacing it. Load failures are only logged and leave the container as it
 * was.
 */
package com.prinorio.ad.admob

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.prinorio.R
import com.prinorio.databinding.AdmobMediationNativeBannerLayoutBinding
import com.prinorio.databinding.AdmobMediationNativeLayoutBinding
import com.prinorio.util.GlideUtil

class AdmobNative {

    companion object {
        const val UNIT_ID_TEST = "ca-app-pub-3940256099942544/2247696110"
        const val UNIT_DEFAULT_ID = "YOUR_DEFAULT_AD_UNIT_ID"
        const val UNIT_SMALL_ID = "YOUR_SMALL_AD_UNIT_ID"
    }

    /**
     * Log tag taken from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    val tag: String = javaClass.simpleName

    /**
     * Only assigned in loadNative and replaced on every call, so it refers to the most recent
     * request only.
     */
    private lateinit var adLoader: AdLoader

    /**
     * When adFree is true, nothing is looked up or requested and the container is left untouched.
     * Otherwise the view must contain a FrameLayout with id native_ad_view, which becomes the ad's
     * container.
     */
    fun initAdMobNative(view: View, size: SizeType = SizeType.Default, adFree: Boolean = false) {
        Log.d(tag, "initAdMobNative()")
        if (adFree) return
        val adContainerView = view.findViewById<FrameLayout>(R.id.native_ad_view)
        val context = view.context
        loadNative(context, adContainerView, size)
    }

    private fun loadNative(context: Context, adContainerView: FrameLayout, size: SizeType) {
        Log.d(tag, "loadNative()")

        // The when covers both enum constants, so it needs no else branch: Default requests
        // UNIT_DEFAULT_ID and Banner requests UNIT_SMALL_ID.
        val unitId = when (size) {
            SizeType.Default -> UNIT_DEFAULT_ID
            SizeType.Banner -> UNIT_SMALL_ID
        }

        // Video assets start muted; these options only take effect because they are passed through
        // withNativeAdOptions below.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        // The lambda runs when an ad is delivered. size, context and adContainerView are captured
        // from this call, so each request fills the container it was started with.
        adLoader = AdLoader.Builder(context, unitId)
            .forUnifiedNativeAd { nativeAd ->

                Log.d(tag, "forUnifiedNativeAd()")

                // The layout must match the size so that the binding class hits one branch in
                // populateUnifiedNativeAdView. It is inflated with no parent and not attached, and
                // addView below attaches its root.
                val binding = when (size) {
                    SizeType.Default -> {
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            R.layout.admob_mediation_native_layout,
                            null,
                            false
                        )
                    }
                    SizeType.Banner -> {
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            R.layout.admob_mediation_native_banner_layout,
                            null,
                            false
                        )
                    }
                }

                // The view is filled before it is swapped in, so the container never shows an
                // empty ad layout.
                populateUnifiedNativeAdView(nativeAd, binding)
                (adContainerView.getTag(R.id.native_ad_view) as? UnifiedNativeAd)?.destroy()
                adContainerView.setTag(R.id.native_ad_view, nativeAd)
                adContainerView.removeAllViews()
                // Both layouts are expected to have a UnifiedNativeAdView as root; any other root
                // type makes this cast throw.
                adContainerView.addView(binding.root as UnifiedNativeAdView)
            }
            .withAdListener(object : AdListener() {
                // Only the error code is logged; no retry is made and any ad already shown stays
                // in place.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.d(tag, "Failed to load native ad: $errorCode")
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            .build()

        // The request is asynchronous; its result arrives in the forUnifiedNativeAd callback or
        // onAdFailedToLoad above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Dispatches on the runtime binding class; a binding of any other type matches neither branch
     * and the ad view stays unfilled.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, binding: ViewDataBinding) {
        when(binding) {
            is AdmobMediationNativeLayoutBinding -> populateDefaultSize(binding, nativeAd)
            is AdmobMediationNativeBannerLayoutBinding -> populateBannerSize(binding, nativeAd)
        }
    }

    /**
     * Banner variant registers only headline, body, call-to-action and icon views with the ad
     * view, without media, price, store, rating or advertiser.
     */
    private fun populateBannerSize(binding: AdmobMediationNativeBannerLayoutBinding, nativeAd: UnifiedNativeAd) {

        val adView: UnifiedNativeAdView = binding.unifiedNativeAdview

        // Set the headline view.
        adView.headlineView = binding.adHeadline.apply {
            // Unlike the other assets, the headline is set without a null check or visibility
            // change.
            text = nativeAd.headline
        }

        // Body.
        // Some assets aren't guaranteed to be in every UnifiedNativeAd.
        adView.bodyView = binding.adBody.apply {
            when {
                // isNullOrBlank hides both missing and whitespace-only text, so a body of " "
                // leaves the view GONE rather than showing blank space.
                nativeAd.body.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.body
                }
            }
        }

        // Call To Action.
        adView.callToActionView = binding.adCallToAction.apply {
            when {
                nativeAd.callToAction.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.callToAction
                }
            }
        }

        adView.iconView = binding.adAppIcon.apply {
            when {
                nativeAd.icon == null -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    // The icon's drawable is handed to GlideUtil with this ImageView as the
                    // target.
                    GlideUtil.loadImage(this, nativeAd.icon.drawable)
                }
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Default variant fills the same assets as the banner plus media, price, store, star rating
     * and advertiser, then logs whether the ad carries video.
     */
    private fun populateDefaultSize(binding: AdmobMediationNativeLayoutBinding, nativeAd: UnifiedNativeAd) {

        val adView: UnifiedNativeAdView = binding.unifiednativeadview

        // Set the media view.
        adView.mediaView = binding.adMedia
        // The MediaView is registered on the ad view first, so this call reads it back through
        // adView.mediaView.
        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // Set the headline view.
        adView.headlineView = binding.adHeadline.apply {
            text = nativeAd.headline
        }

        // Body.
        // Some assets aren't guaranteed to be in every UnifiedNativeAd.
        adView.bodyView = binding.adBody.apply {
            when {
                nativeAd.body.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.body
                }
            }
        }

        // Call To Action.
        adView.callToActionView = binding.adCallToAction.apply {
            when {
                nativeAd.callToAction.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.callToAction
                }
            }
        }

        adView.iconView = binding.adAppIcon.apply {
            when {
                nativeAd.icon == null -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    GlideUtil.loadImage(this, nativeAd.icon.drawable)
                }
            }
        }

        // Price.
        adView.priceView = binding.adPrice.apply {
            when {
                nativeAd.price.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.price
                }
            }
        }

        // Store.
        adView.storeView = binding.adStore.apply {
            when {
                nativeAd.store.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.store
                }
            }
        }

        // Stars.
        adView.starRatingView = binding.adStars.apply {
            when {
                nativeAd.starRating == null -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    // The ad's rating is a Double and the view's rating is a Float, so it is
                    // narrowed here.
                    rating = nativeAd.starRating.toFloat()
                }
            }
        }

        // Advertiser.
        adView.advertiserView = binding.adAdvertiser.apply {
            when {
                nativeAd.advertiser.isNullOrBlank() -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd.advertiser
                }
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad.
        val vc = nativeAd.mediaContent.videoController

        // Logs whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // The aspect ratio is printed with two decimals, so 1.7777 appears as "1.78:1".
            val msg = String.format("Video status: Ad contains a %.2f:1 video asset.", nativeAd.mediaContent.aspectRatio)
            Log.e(tag, msg)
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    Log.e(tag, "Video status: Video playback has ended.")
                    // Calls the base implementation after logging, keeping whatever the SDK class
                    // does on video end.
                    super.onVideoEnd()
                }
            }
        } else {
            Log.e(tag, "Video status: Ad does not contain a video asset.")
        }
    }

    /**
     * One value drives both the ad unit id in loadNative and the layout inflated for the ad.
     */
    enum class SizeType {
        Default,
        Banner,
    }

}
