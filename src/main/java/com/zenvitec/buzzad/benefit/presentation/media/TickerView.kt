/*
 * A frame view that shows a ticker message for an ad when an external-auth ticker manager says one
 * should be shown. bind first injects NativeAdTickerManager for the ad's unit. It then builds a
 * provider ticker manager from the EXTAUTH_PROVIDER feature config. If that manager asks for a
 * ticker, bind subscribes to the ad's events and hands the message to NativeAdTickerManager.
 * Clicks on the listened ad go to the provider manager, and only one ad is listened to at a time.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdTickerManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class TickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until a configured factory creates one; tickerMessage and click forwarding both
     * read it.
     */
    private var extauthProviderTickerManager: ExtauthProviderTickerManager? = null

    /**
     * The ad that currently holds nativeAdEventListener, kept so a later bind can detach from it.
     */
    private var listenedAd: NativeAd? = null

    @Inject
    lateinit var nativeAdTickerManager: NativeAdTickerManager

    private val layoutTickerMessage: ViewGroup
    private val textTickerMessage: TextView

    val tickerMessage: String
        get() = extauthProviderTickerManager?.externalAuthMessage
            ?: ""

    /**
     * Inflates the ticker layout into this view, which must happen before the two child lookups
     * can find their views.
     */
    init {
        inflate(context, R.layout.bz_view_ticker, this)
        layoutTickerMessage = findViewById(R.id.layoutTickerMessage)
        textTickerMessage = findViewById(R.id.textTickerMessage)
    }

    fun bind(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        val unitId = nativeAd.unitId
        // Has to run first, because nativeAdTickerManager is lateinit and is read further down.
        injectDependencies(unitId)

        val extauthProviderConfig =
            BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
                ConfigurableFeature.EXTAUTH_PROVIDER,
                ExtauthProviderConfig::class.java,
            )

        // The previous manager is kept when no factory is configured
        if (extauthProviderConfig?.extauthProviderTickerManagerFactory != null) {
            extauthProviderTickerManager =
                extauthProviderConfig.extauthProviderTickerManagerFactory?.getProviderTickerManager(
                    context,
                )
        }

        // The == true check treats a missing manager as no ticker, so nothing is subscribed or
        // shown.
        if (extauthProviderTickerManager?.shouldShowTickerMessage() == true) {
            setOnNativeAdEventListener(nativeAd)
            nativeAdTickerManager.setTickerView(this, textTickerMessage, tickerMessage)
        }
    }

    private fun setOnNativeAdEventListener(ad: NativeAd) {
        // One listener at a time: the one on the ad bound before is removed, so it no longer
        // holds this view.
        listenedAd?.removeNativeAdEventListener(nativeAdEventListener)
        listenedAd = ad
        ad.addNativeAdEventListener(nativeAdEventListener)
    }

    /**
     * Only clicks are acted on. Held in a field so that the same instance can be removed from an
     * earlier ad.
     */
    private val nativeAdEventListener = object : NativeAdEventListener {
        override fun onRewardRequested(ad: NativeAd) = Unit

        override fun onParticipated(ad: NativeAd) = Unit

        override fun onRewarded(ad: NativeAd, rewardResult: RewardResult?) = Unit

        override fun onClicked(ad: NativeAd) {
            extauthProviderTickerManager?.onClicked()
        }

        override fun onImpressed(ad: NativeAd) = Unit
    }

    @VisibleForTesting
    fun injectDependencies(unitId: String) {
        // Throws IllegalStateException when no "BuzzAdBenefit" provider is registered, so the SDK
        // must be set up before bind. The cast fails if the registered provider is not a
        // NativeComponentProvider.
        val nativeComponentProvider =
            (
                    Injection.providerMap["BuzzAdBenefit"]
                            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
                    ) as NativeComponentProvider

        nativeComponentProvider.getNativeComponent(unitId).inject(this)
    }
}
