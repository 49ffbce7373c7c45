/*
 * Loads one banner ad through an AdPopcornSSP banner view and reports the result to an
 * ILinearADCallback. The view is built and configured once, when the loader is constructed.
 * requestAD checks the context and the device API gate, initializes the ad network, and then
 * starts the load. The SDK answers through the listener methods below, which forward either the
 * view or a blocked flag and update the shared private-DNS setting. After release nulls the view,
 * loads and late success callbacks report failure.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear

import android.content.Context
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.LinearADCoordinator
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.common.SSPNetworkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import java.lang.ref.WeakReference

internal class LinearADLoader(
    private val context: Context,
    private val appKey: String,
    private val placementID: String,
    private val placementType: LinearADCoordinator.PlacementType,
    private val callback: ILinearADCallback,
    private val adSize: AdSize = AdSize.BANNER_320x100
) : IBannerEventCallbackListener, AdvertiseLoader {

    companion object {
        const val NAME = "LinearBanner#Loader"
    }

    /**
     * Cleared by release, after which requestAD reports onLoadFailed(false) without trying a load.
     */
    private val weakContext = WeakReference<Context>(context)

    /**
     * This loader is set as the event listener, so SDK results arrive in the override methods
     * below. Mediation extras are added only for INAPP placements, with age level 1 when the
     * account is age-verified and 0 otherwise.
     */
    private var linearAD: AdPopcornSSPBannerAd? = AdPopcornSSPBannerAd(weakContext.get()).apply {
        setAutoBgColor(false)
        setPlacementId(placementID)
        setAdSize(adSize)
        setPlacementAppKey(this@LinearADLoader.appKey)
        setBannerAnimType(BannerAnimType.NONE)
        setRefreshTime(-1)
        setNetworkScheduleTimeout(8)
        setBannerEventCallbackListener(this@LinearADLoader)
        if (this@LinearADLoader.placementType == LinearADCoordinator.PlacementType.INAPP) {
            setMediationExtras(hashMapOf<String, Any>().apply {
                this@apply["MEZZO_IS_USED_BACKGROUND_CHECK"] = false
                this@apply["MEZZO_AGE_LEVEL"] = if (PrefRepository.Account.ageVerified) 1 else 0
            })
        }
    }

    /**
     * Uses the view's displayed state rather than a load flag, and returns false once release has
     * nulled the view.
     */
    fun isLoaded(): Boolean {
        return linearAD?.isDisplayed() ?: false
    }

    /**
     * Each early exit, whether the context is gone or the API level is not allowed, reports
     * onLoadFailed(false), meaning not blocked. The load itself runs only in the initializer's
     * completion block.
     */
    override fun requestAD() {
        weakContext.get()?.let { safeContext ->
            if (AppConstants.Device.allowAdsApiLevel) {
                ADNetworkInitializer.initialize(safeContext) {
                    loadLinearAd()
                }
            } else {
                LogTracer.e { "$NAME -> requestLoad::fail { reason: 'apiLevelLimited' }" }
                callback.onLoadFailed(false)
            }
        } ?: callback.onLoadFailed(false)
    }

    private fun loadLinearAd() {
        // A null view here means release ran before network initialization finished.
        linearAD?.let { ad ->
            LogTracer.i {
                """
                        $NAME -> requestLoad::success {
                        |   appKey: ${appKey},
                        |   placementID: $placementID,
                        |   networkName: ${getNetworkName()},
                        |   adSize: $adSize
                        }
                        """.trimIndent()
            }
            ad.loadAd()
        } ?: run {
            LogTracer.i { "$NAME -> requestLoad::fail { loader: null, networkName: ${getNetworkName()} }" }
            callback.onLoadFailed(false)
        }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume { networkName: ${getNetworkName()} }" }
    }

    override fun onPause() {
        LogTracer.i { "$NAME -> onPause { networkName: ${getNetworkName()} }" }
    }

    override fun release() {
        LogTracer.i { "$NAME -> release { networkName: ${getNetworkName()} }" }
        // All steps share one runCatching block, so the first step that throws skips the rest. For
        // example, if recursiveRecycle throws, the listener stays attached and linearAD is not
        // nulled.
        runCatching {
            AppConstants.Recycle.recursiveRecycle(linearAD)
            linearAD?.setBannerEventCallbackListener(null)
            linearAD?.removeAllViews()
            linearAD?.stopAd()
            linearAD = null
            weakContext.clear()
        }.exceptionOrNull()?.let { e ->
            LogTracer.e { "$NAME -> release::Exception # ${e.message} #" }
        }
    }

    private fun getNetworkName(): String {
        // A released view maps code 0 through ADNetworkType.from, so logging still works after
        // release.
        return ADNetworkType.from(linearAD?.currentNetwork ?: 0).name
    }

    //region IBannerEventCallbackListener
    override fun OnBannerAdReceiveFailed(code: SSPErrorCode?) {
        // The callback receives isBlocked(code) even when code is null. The shared usePrivateDns
        // setting changes only when a code is present.
        callback.onLoadFailed(SSPNetworkHelper.isBlocked(code))
        if (code != null) {
            AppConstants.Setting.Advertise.usePrivateDns = SSPNetworkHelper.isBlocked(code)
        }
        LogTracer.i {
            """
            $NAME -> OnBannerAdReceiveFailed {
            |   code: ${code?.errorCode},
            |   message: ${code?.errorMessage},
            |   networkName: ${getNetworkName()}
            }
            """.trimIndent()
        }
    }

    override fun OnBannerAdReceiveSuccess() {
        linearAD?.let { ad ->
            callback.onLoadSuccess(ad)
            // A successful load turns the private-DNS setting off again.
            AppConstants.Setting.Advertise.usePrivateDns = false
            LogTracer.i { "$NAME -> OnBannerAdReceiveSuccess::success { networkName: ${getNetworkName()} }" }
        } ?: run {
            callback.onLoadFailed(false)
            LogTracer.i { "$NAME -> OnBannerAdReceiveSuccess::fail { loader: null, networkName: ${getNetworkName()} } " }
        }
    }

    override fun OnBannerAdClicked() {
        // Clicks are only logged and are not forwarded to the callback.
        LogTracer.i { "$NAME -> OnBannerAdClicked { networkName: ${getNetworkName()} }" }
    }
    //endregion
}
