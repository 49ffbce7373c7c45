/*
 * A layout view that inflates a BannerAdView, configures it from XML attributes or from a
 * BuzzBannerConfig, and forwards its callbacks to a BuzzBannerViewListener. The placement id acts
 * as a gate: pause and destroy do nothing until it is set, and resume reports a failure to the
 * listener instead of reaching the ad view. Loading a banner means resuming the inner view. A
 * failed load hides that view, and a later successful load shows it again.
 */
package com.zenvitec.buzzbanner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.zenrovel.cashblock.unit.adcash.view.BannerAdView
import com.zenvitec.buzzbanner.databinding.BuzzBannerViewLayoutBinding
import com.zenvitec.lib.BuzzLog

class BuzzBannerView : ConstraintLayout {
    lateinit var binding: BuzzBannerViewLayoutBinding
    private var placementId: String? = null
    private var bannerSize: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50
    /**
     * No-op default, so the inner view's callbacks can be forwarded before the host sets its own
     * listener.
     */
    private var listener: BuzzBannerViewListener = object : BuzzBannerViewListener {
        override fun onClicked() {}
        override fun onFailed(error: AdError) {}
        override fun onLoaded() {}
    }

    constructor(context: Context) : super(context) { initBinding() }
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) { initBinding(); applyAttributes(attrs) }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) { initBinding(); applyAttributes(attrs) }

    private fun setBannerAdSize(bannerSize: BuzzBanner.BannerSize) {
        this.bannerSize = bannerSize
        binding.bannerAdView.setBannerAdSize(BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize))
    }

    private fun setPlacementId(placementId: String) {
        this.placementId = placementId
        binding.bannerAdView.setPlacementId(placementId)
    }

    private fun initBinding() {
        binding = BuzzBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Connects the inner ad view's callbacks right after inflation. binding must already
        // exist, because setBuzzBannerViewListener reads it.
        setBuzzBannerViewListener(listener)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BuzzBannerView, 0, 0)
        try {
            val bannerSize = typedArray.getInteger(R.styleable.BuzzBannerView_bz_banner_size, 0)
            // The integer attribute indexes the BannerSize declaration order, so 0 gives W320XH50,
            // 1 gives W320XH100 and 2 gives DYNAMIC. An absent attribute reads as 0.
            this.bannerSize = BuzzBanner.BannerSize.values()[bannerSize]
            placementId = typedArray.getString(R.styleable.BuzzBannerView_bz_placement_id)
            // The inner view receives the size only when the XML also supplies a placement id.
            // Otherwise both stay unset on it until setBuzzBannerConfig is called.
            placementId?.let {
                setPlacementId(it)
                setBannerAdSize(this.bannerSize)
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Destroy banner
     */
    fun onDestroy() {
        placementId?.let {
            binding.bannerAdView.onDestroy()
        }
    }

    /**
     * Pause banner.
     */
    fun onPause() {
        placementId?.let {
            binding.bannerAdView.onPause()
        }
    }

    /**
     * Resume banner.
     */
    fun onResume() {
        // Without a placement id, the failure goes straight to the listener. The inner view's
        // onFailed path, which would also hide that view, is not taken.
        if (placementId != null) {
            binding.bannerAdView.onResume()
        } else {
            listener.onFailed(AdError("PlacementId is not set."))
        }
    }

    /**
     * Resume banner with [activity].
     */
    fun onResume(activity: Activity) {
        onResume()
    }

    /**
     * Set up in [fragment], which drives the banner's resume, pause and destroy.
     */
    fun init(fragment: Fragment, buzzBannerConfig: BuzzBannerConfig) {
        setBuzzBannerConfig(buzzBannerConfig)
    }

    /**
     * Load a banner for the placement set.
     */
    fun loadBanner() {
        // Loading is the same call as resuming, so it is subject to the same placement id check.
        onResume()
    }

    /**
     * Set with [buzzBannerConfig].
     */
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        // Both values are pushed to the inner view. invalidate and requestLayout then ask for a
        // redraw and a new measurement, because the banner size may have changed.
        setBannerAdSize(buzzBannerConfig.bannerSize)
        setPlacementId(buzzBannerConfig.placementId)
        invalidate()
        requestLayout()
    }

    /**
     * Set listeners for reporting either loading targets or failures with specified [listener]
     */
    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener
        // This replaces the inner view's listener on each call, so only the most recent listener
        // receives callbacks.
        binding.bannerAdView.setListener(object : BannerAdView.Listener {
            override fun onClicked() {
                listener.onClicked()
                BuzzLog.d("BuzzBannerView",  "onClicked")
            }

            override fun onFailed(error: com.zenrovel.cashblock.unit.adcash.AdError) {
                listener.onFailed(AdError(error.errorMessage))
                // A failed ad collapses the inner view with GONE, so it takes no space. A later
                // onLoaded sets it back to VISIBLE.
                binding.bannerAdView.visibility = GONE
                BuzzLog.d("BuzzBannerView", "onFailed: ${error.errorMessage}")
            }

            override fun onLoaded() {
                listener.onLoaded()
                binding.bannerAdView.visibility = VISIBLE
                BuzzLog.d("BuzzBannerView", "onLoaded")
            }
        })
    }

    companion object
}
