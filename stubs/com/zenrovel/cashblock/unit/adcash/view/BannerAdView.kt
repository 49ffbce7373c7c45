// Stand-in for the ADCash ad SDK's banner view (the first commit lacks it): it stays empty and reports no fill.
package com.zenrovel.cashblock.unit.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClicked()
        fun onFailed(error: AdError)
        fun onLoaded()
    }

    private var bannerAdSize: BannerAdSize = BannerAdSize.W320XH50
    private var placementId: String = ""
    private var listener: Listener? = null
    private var loader: BannerAdLoader? = null

    fun setBannerAdSize(size: BannerAdSize) {
        bannerAdSize = size
    }

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** The banner is requested when the view resumes and no request is running yet. */
    fun onResume() {
        if (loader != null) return loader!!.onResume()
        loader = BannerAdLoader(context, placementId, bannerAdSize, object : BannerAdLoader.BannerListener {
            override fun onClicked() {
                listener?.onClicked()
            }

            override fun onFailed(error: AdError) {
                listener?.onFailed(error)
            }

            override fun onLoaded(adView: View, size: BannerAdSize) {
                removeAllViews()
                addView(adView)
                listener?.onLoaded()
            }
        }).also { it.requestAd() }
    }

    fun onPause() {
        loader?.onPause()
    }

    fun onDestroy() {
        loader?.onDestroy()
        loader = null
    }
}
