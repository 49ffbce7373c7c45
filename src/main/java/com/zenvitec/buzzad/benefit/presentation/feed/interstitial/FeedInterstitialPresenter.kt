/*
 * Decides where the interstitial's ad comes from, loads it, hands it to the view and tracks
 * impressions to decide when the dialog may close. load reuses a cached Ad and renderer when
 * present. Otherwise, when network SDK ads are allowed, it loads an SDK ad together with its
 * renderer and falls back to a native ad if that chain fails; when they are not allowed, it
 * requests a native ad directly. The loadRequested flag and the cached nativeAd stop duplicate
 * requests. init must run before load, and onDestroy releases the tracker and renderer.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.annotation.SuppressLint

import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

import io.reactivex.internal.observers.ConsumerSingleObserver

class FeedInterstitialPresenter(private val view: FeedInterstitialContract.View) :
    FeedInterstitialContract.Presenter {
    /**
     * Set when the native request succeeds; it blocks further native requests, and its impressed
     * state counts toward closing.
     */
    private var nativeAd: NativeAd? = null

    /**
     * ad and sdkRenderer are cached from the SDK path so a later load can show the ad again
     * without a new request.
     */
    private var ad: Ad? = null
    private var sdkRenderer: SdkRenderer? = null
    private var impressionTracker: ImpressionTracker? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var unitId: String? = null

    /**
     * Set after a load failure and cleared when an SDK ad is shown, so the user can close the
     * dialog even though nothing was impressed.
     */
    private var errorShown = false
    /**
     * Set before any request starts and reset only when the SDK chain fails, so the native
     * fallback can get past its own guard.
     */
    private var loadRequested = false

    companion object

    private fun showRenderedAd(renderer: SdkRenderer, ad: Ad) {
        errorShown = false

        view.showAd(renderer, ad)

        // Watches the container and sends the ad's impression beacons when the tracker sees an
        // impression; its state feeds canCloseDialog.
        impressionTracker = ImpressionTracker(view.getInterstitialView()) { ad.sendImpressionBeacons() }
    }

    private fun showErrorState() {
        errorShown = true
        view.showError()
    }

    @SuppressLint("CheckResult")
    private fun requestNativeAd(unitId: String) {
        // Skips the request if one is already in flight or a native ad is already held.
        if (loadRequested || nativeAd != null) {
            return
        }
        loadRequested = true

        FeedInterstitialAdLoader
            .loadNativeAd(unitId)
            .subscribe(
                ConsumerSingleObserver<NativeAd>(
                    { ad ->
                        this.nativeAd = ad
                        view.showAd(ad)
                    },
                    { showErrorState() },
                ),
            )
    }

    // The dialog may close after an error or once the ad has been impressed.
    override fun canCloseDialog(): Boolean {
        // An impression from either source, the SDK ad tracker or the native ad, is enough.
        val isImpressed = impressionTracker?.isImpressed == true || nativeAd?.isImpressed == true

        return errorShown || isImpressed
    }

    /**
     * Stores the unit id, which enables load and isInitialized, and builds the interactor later
     * used to fire click beacons.
     */
    override fun init(unitId: String, launcher: Launcher) {
        this.unitId = unitId
        campaignInteractor = CampaignInteractor(
            view.getInterstitialContext(),
            BuzzAdBenefitBase
                .getInstance()
                .core
                .campaignEventDispatcher,
            launcher,
        )
    }

    @SuppressLint("CheckResult")
    override fun load() {
        val ad = ad
        var loaded = false

        // Cached SDK ad: it is shown at once if its renderer is kept; otherwise, for an SDK
        // creative, only the renderer is loaded again.
        if (ad != null) {
            sdkRenderer?.let {
                showRenderedAd(it, ad)
                loaded = true
            }

            if (!loaded && ad.creative is CreativeSdk) {
                view.showLoading()

                FeedInterstitialAdLoader
                    .loadAdFromSdk(
                        view.getInterstitialContext(),
                        ad.creative as CreativeSdk,
                    )
                    .subscribe(
                        { renderer ->
                            sdkRenderer = renderer
                            showRenderedAd(renderer, ad)
                        },
                        { showErrorState() },
                    )
            }
            // Marks the ad as handled even when its creative is not an SDK creative, so no new
            // request is made while an Ad is cached.
            loaded = true
        }

        val unitId = unitId
        if (!loaded && unitId != null) {
            // Chooses between the SDK chain and a native request.
            if (FeedInterstitialAdLoader.canLoadAdnAds()) {
                if (!loadRequested && this.ad == null) {
                    loadRequested = true

                    // The loaded ad comes with the renderer of its network SDK.
                    FeedInterstitialAdLoader
                        .loadSdkAd(unitId)
                        .flatMap { loadedAd ->
                            FeedInterstitialAdLoader
                                .loadAdFromSdk(view.getInterstitialContext(), loadedAd.creative as CreativeSdk)
                                .map { loadedAd to it }
                        }
                        .subscribe(
                            { (loadedAd, renderer) ->
                                this.ad = loadedAd
                                sdkRenderer = renderer

                                showRenderedAd(renderer, loadedAd)
                            },
                            {
                                // Clears the flag first; otherwise requestNativeAd would see
                                // loadRequested and return without loading the fallback.
                                loadRequested = false
                                requestNativeAd(
                                    unitId,
                                )
                            },
                        )
                }
            } else {
                requestNativeAd(unitId)
            }
        }
    }

    override fun onClicked(ad: Ad) {
        // Click beacons are fired here only for SDK creatives.
        if (ad.creative is CreativeSdk) {
            campaignInteractor?.callClickBeacons(ad.clickBeacons)
        }
    }

    override fun isInitialized(): Boolean = unitId != null

    override fun onDestroy() {
        impressionTracker?.destroy()
        // Releases the impression tracker and SDK renderer; both may be null if nothing was
        // loaded.
        sdkRenderer?.destroy()
    }
}
