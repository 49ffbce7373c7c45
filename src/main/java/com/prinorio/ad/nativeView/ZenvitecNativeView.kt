/*
 * showNativeAd binds the call-to-action through CtaPresenter and copies the creative, title, icon
 * and description of nativeAd.ad into the bound views. It then registers the clickable views and
 * the media view with nativeAdView, handing it the ad last.
 */
package com.prinorio.ad.nativeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.prinorio.R
import com.prinorio.databinding.LayoutZenvitecAdItemBinding
import com.prinorio.util.GlideUtil

/**
 * Inflates layout_zenvitec_ad_item into itself and fills it from a Zenvitec NativeAd.
 */
class ZenvitecNativeView: ConstraintLayout {
    val TAG = javaClass.simpleName

    lateinit var binding: LayoutZenvitecAdItemBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * Both shorter constructors end here, so binding exists however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_zenvitec_ad_item, this, true)
    }

    fun showNativeAd(nativeAd: NativeAd) {
        // A new presenter is made on every call and bound to the given ad.
        val buzzCtaPresenter = CtaPresenter(binding.adCtaView)
        buzzCtaPresenter.bind(nativeAd)

        binding.mediaView.setCreative(nativeAd.ad.creative)

        binding.adTitleText.text = nativeAd.ad.title
        // The icon comes from a URL loaded via GlideUtil, while the text fields are set directly
        // and never hidden.
        GlideUtil.loadImage(binding.adIconImage, nativeAd.ad.iconUrl)
        binding.adDescriptionText.text = nativeAd.ad.description

        // The icon image is left out of this list.
        val clickableViews = mutableListOf<View>()
        clickableViews.apply {
            add(binding.adCtaView)
            add(binding.mediaView)
            add(binding.adTitleText)
            add(binding.adDescriptionText)
        }

        binding.nativeAdView.setClickableViews(clickableViews)
        binding.nativeAdView.setMediaView(binding.mediaView)
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
