/*
 * Shows the interstitial ad held in DailyRewardForFeedViewModel.interstitialAd as a full-screen
 * activity. It binds the ad either as a CPS product card with prices or as a regular ad with
 * title, description and icon, then loads a banner under it when a placement id was passed in.
 * onCreate builds the views and registers a listener on the shared ad, and onDestroy removes that
 * listener again. The banner's pause, resume and destroy calls are forwarded only when the binding
 * was inflated, because onCreate can finish before inflating.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvActivityFeedDailyRewardInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.media.TickerView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.lib.BuzzLog
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Activity for displaying an interstitial ad for the daily reward feature.
 */
class DailyRewardInterstitialActivity : AppCompatActivity() {
    private lateinit var binding: BzvActivityFeedDailyRewardInterstitialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance finishes at once instead of rebuilding, so the ad is only shown on a
        // fresh launch.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // The ad comes from a shared holder on the view model. When nothing is loaded, the
        // activity closes before inflating and binding stays uninitialized, which is why the
        // lifecycle overrides check isInitialized.
        val ad = DailyRewardForFeedViewModel.interstitialAd
        if (ad == null) {
            BuzzLog.d(TAG, "Interstitial Ad is not loaded. Finishing activity.")
            finish()
            return
        }

        binding = BzvActivityFeedDailyRewardInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(R.anim.zenvitec_fade_in_short, R.anim.zenvitec_fade_out_short)

        // Tapping either the backdrop or the close button dismisses the interstitial.
        binding.background.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }

        val extauthConfig = BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.EXTAUTH_PROVIDER,
            ExtauthProviderConfig::class.java,
        )
        // The manager is created only when the feature config and its factory both exist;
        // otherwise it stays null and the listener's safe calls do nothing.
        extauthConfig?.extauthProviderManagerFactory?.let {
            extauthProviderManager = it.getProviderManager(applicationContext, lifecycle)
        }

        val adTickerView: TickerView = binding.adTickerView
        val nativeAdView: NativeAdView = binding.nativeAdView
        val adMediaView: MediaView = binding.adMediaView
        val adIconImage: ImageView = binding.adIconImage
        val adTitleText: TextView = binding.adTitleText
        val adDescriptionText: TextView = binding.adDescriptionText

        // CPS related views
        val cpsLayout: View = binding.cpsLayout
        val originalPriceText: TextView = binding.originalPriceText
        val discountedPriceText: TextView = binding.discountedPriceText
        val discountPercentageText: TextView = binding.discountPercentageText
        val comparePriceButton: TextView = binding.comparePriceButton

        val adCtaView: DefaultCtaView = binding.adCtaView

        adTickerView.bind(nativeAdView, ad)

        val adInfo = ad.ad

        // Create a builder for the native ad view binder
        val nativeAdBinderBuilder = NativeAdViewBinder.Builder(nativeAdView, adMediaView)

        // CPS ads hide the icon, title and description and show the price layout instead, so those
        // three views are never given to the binder in this branch.
        if (adInfo.isCps) {
            // CPS ad setup
            adIconImage.visibility = View.GONE
            adTitleText.visibility = View.GONE
            adDescriptionText.visibility = View.GONE

            cpsLayout.visibility = View.VISIBLE

            val product = adInfo.product
            product?.let {
                // Price setup logic
                if (it.discountedPrice != null) {
                    originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    var discountPercent = 0
                    if (it.price > it.discountedPrice!!) {
                        discountPercent = (((it.price - it.discountedPrice!!) / it.price.toFloat()) * 100).roundToInt()
                    }

                    // A discount that rounds to 0 is treated as no discount. For example, 10000
                    // against 9990 gives 0.1, which rounds to 0, so only the plain price is shown
                    // and the struck-through original is cleared.
                    if (discountPercent > 0) {
                        discountedPriceText.text = formatPrice(it.discountedPrice!!.toLong())
                        originalPriceText.text = formatPrice(it.price.toLong())
                        // Locale.ROOT keeps the digits ASCII whatever the device locale is, and
                        // "%%" prints a literal percent sign.
                        discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercent)
                        discountPercentageText.visibility = View.VISIBLE
                    } else {
                        discountedPriceText.text = formatPrice(it.price.toLong())
                        originalPriceText.text = ""
                        discountPercentageText.visibility = View.GONE
                    }
                } else {
                    discountedPriceText.text = formatPrice(it.price.toLong())
                    originalPriceText.text = ""
                    discountPercentageText.visibility = View.GONE
                }

                // TextUtils.isEmpty treats null as empty, so the compare button appears only for a
                // non-blank priceCheckUrl.
                if (!TextUtils.isEmpty(it.priceCheckUrl)) {
                    comparePriceButton.visibility = View.VISIBLE
                    comparePriceButton.paintFlags = comparePriceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    comparePriceButton.setOnClickListener {
                        BuzzMediumLinkHelper.openPriceCheckUrl(this, product)
                    }
                } else {
                    comparePriceButton.visibility = View.GONE
                }
            }
            // Add necessary CPS views to the builder
            nativeAdBinderBuilder.ctaView(adCtaView)
                .addClickableView(originalPriceText)
                .addClickableView(discountedPriceText)
                .addClickableView(discountPercentageText)

        } else {
            // Non-CPS ad setup
            nativeAdBinderBuilder.titleTextView(adTitleText)
                .descriptionTextView(adDescriptionText)
                .iconImageView(adIconImage)
                .ctaView(adCtaView)
        }

        // Only onClicked and onParticipated act. The listener and the ad are kept in fields so
        // that onDestroy can detach it from the shared ad, which outlives this activity.
        ad.addNativeAdEventListener(
            object : NativeAdEventListener {
                override fun onRewardRequested(nativeAd: NativeAd) {
                }

                override fun onRewarded(
                    nativeAd: NativeAd,
                    nativeAdRewardResult: RewardResult,
                ) {
                }

                override fun onImpressed(nativeAd: NativeAd) {
                }

                override fun onClicked(nativeAd: NativeAd) {
                    // On a click, the point-history message is requested only for client-handled
                    // action types, while participation always requests it.
                    if (nativeAd.ad.isActionTypeForClient) {
                        extauthProviderManager?.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
                    }
                }

                override fun onParticipated(nativeAd: NativeAd) {
                    extauthProviderManager?.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
                }
            }.also {
                nativeAdEventListener = it
                listenedAd = ad
            },
        )

        val nativeAdViewBinder = nativeAdBinderBuilder.build()
        nativeAdViewBinder.bind(ad)

        // getIntent leaves the extra out for an empty id, so a banner is configured only for a
        // real placement id.
        val bannerPlacementId = intent.getStringExtra(KEY_BANNER_PLACEMENT_ID)
        if (bannerPlacementId != null) {
            val bannerConfig =
                BuzzBannerConfig
                    .Builder()
                    .bannerSize(BuzzBanner.BannerSize.W320XH100)
                    .placementId(bannerPlacementId)
                    .build()
            binding.buzzBannerView.setBuzzBannerConfig(bannerConfig)
        }
    }

    /**
     * Set in onCreate when extauth is configured; otherwise it stays null.
     */
    var extauthProviderManager: ExtauthProviderManager? = null

    private var nativeAdEventListener: NativeAdEventListener? = null
    private var listenedAd: NativeAd? = null

    /**
     * The listener is removed from the ad before both references are cleared, so that the shared
     * ad stops calling back into this destroyed activity.
     */
    override fun onDestroy() {
        nativeAdEventListener?.let { listenedAd?.removeNativeAdEventListener(it) }
        nativeAdEventListener = null
        listenedAd = null
        if (::binding.isInitialized) {
            binding.buzzBannerView.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (::binding.isInitialized) {
            binding.buzzBannerView.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            binding.buzzBannerView.onResume()
        }
    }

    /**
     * Uses the device locale and the format from the bzv_cps_price_unit resource, which receives
     * the price as a Long.
     */
    private fun formatPrice(price: Long): String =
        String.format(
            Locale.getDefault(),
            getString(R.string.bzv_cps_price_unit),
            price,
        )

    companion object {
        private const val TAG = "DailyRewardInterstitialActivity"
        private const val KEY_BANNER_PLACEMENT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID"

        fun getIntent(
            context: Context,
            bannerPlacementId: String,
        ): Intent =
            Intent(context, DailyRewardInterstitialActivity::class.java).apply {
                if (bannerPlacementId.isNotEmpty()) {
                    putExtra(KEY_BANNER_PLACEMENT_ID, bannerPlacementId)
                }
            }
    }
}
