/*
 * Displays a Google Mobile Ads UnifiedNativeAd in a view that inflates admob_native_layout through
 * data binding. showNativeAd walks the assets in turn: it writes each value into its bound view,
 * shows or hides that view, and registers it with the UnifiedNativeAdView. Once every asset view
 * is registered it calls setNativeAd, then inspects the media content only to log whether the ad
 * carries video.
 */
package com.prinorio.ad.nativeView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prinorio.R
import com.prinorio.databinding.AdmobNativeLayoutBinding
import com.prinorio.util.GlideUtil

class AdmobNativeView: ConstraintLayout {
    val TAG = javaClass.simpleName

    lateinit var binding: AdmobNativeLayoutBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The other constructors delegate here, so binding is inflated and attached to this layout
     * however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.admob_native_layout, this, true)
    }

    /**
     * Optional text assets follow one rule: null or blank hides the view, otherwise it is shown
     * with the value. For example, a body of "" becomes GONE and "Fast app" becomes VISIBLE. Each
     * view is registered even when hidden, and visibility is set both ways so a reused view does
     * not keep state from an earlier ad.
     */
    fun showNativeAd(nativeAd: UnifiedNativeAd) {
        val adView = binding.unifiednativeadview

        val mediaView = binding.adMedia
        // The media view is registered but is given no content directly here.
        adView.setMediaView(mediaView)

        val headline = binding.adHeadline
        // The headline is written without a null check, and its visibility is never changed.
        headline.text = nativeAd.headline
        adView.setHeadlineView(headline)

        val body = binding.adBody
        if (nativeAd.body.isNullOrBlank()) {
            body.visibility = View.GONE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }
        adView.setBodyView(body)

        val callToAction = binding.adCallToAction
        if (nativeAd.callToAction.isNullOrBlank()) {
            callToAction.visibility = View.GONE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.text = nativeAd.callToAction
        }
        adView.setCallToActionView(callToAction)

        val imageAppIcon = binding.adAppIcon
        // The icon is checked for null rather than blankness; when it is present, its drawable is
        // loaded through GlideUtil.
        if (nativeAd.icon == null) {
            imageAppIcon.visibility = View.GONE
        } else {
            imageAppIcon.visibility = View.VISIBLE
            GlideUtil.loadImage(imageAppIcon, nativeAd.icon.drawable)
        }
        adView.setIconView(imageAppIcon)

        val price = binding.adPrice
        if (nativeAd.price.isNullOrBlank()) {
            price.visibility = View.GONE
        } else {
            price.visibility = View.VISIBLE
            price.text = nativeAd.price
        }
        adView.setPriceView(price)

        val store = binding.adStore
        if (nativeAd.store.isNullOrBlank()) {
            store.visibility = View.GONE
        } else {
            store.visibility = View.VISIBLE
            store.text = nativeAd.store
        }
        adView.setStoreView(store)

        // 별점
        val ratingBar = binding.adStars
        // starRating is a Double converted to Float for the RatingBar, so 4.5 becomes 4.5f; null
        // hides the bar.
        if (nativeAd.starRating == null) {
            ratingBar.visibility = View.GONE
        } else {
            ratingBar.visibility = View.VISIBLE
            ratingBar.rating = nativeAd.starRating.toFloat()
        }
        adView.setStarRatingView(ratingBar)

        val advertiser = binding.adAdvertiser
        if (nativeAd.advertiser.isNullOrBlank()) {
            advertiser.visibility = View.GONE
        } else {
            advertiser.visibility = View.VISIBLE
            advertiser.text = nativeAd.advertiser
        }
        adView.setAdvertiserView(advertiser)

        // Called only after every asset view above has been registered.
        adView.setNativeAd(nativeAd)

        val mediaContent: MediaContent = nativeAd.mediaContent
        val vc: VideoController = mediaContent.videoController
        // Only logging depends on this check. %.2f rounds the aspect ratio, so 1.7778 is written
        // as "1.78:1".
        if (vc.hasVideoContent()) {
            Log.e(TAG, String.format("Video status: Ad contains a %.2f:1 video asset.", nativeAd.mediaContent.aspectRatio))

            // The callback only logs the end of playback before deferring to the base
            // implementation.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    Log.e(TAG, "Video status: Video playback has ended.")
                    super.onVideoEnd()
                }
            }
        } else {
            Log.e(TAG, "Video status: Ad does not contain a video asset.")
        }
    }
}
