/*
 * Loads a native ad for one placement and forwards its events to a NativeListener. requestAd first
 * resolves the placement's ad unit through the ADUnit interactor and picks the native entry from
 * its placement list. It then builds a NativeAdsviser once, using a view builder made from
 * whichever network adapters the NativeViewAdapter supplies, and reuses it until onDestroy clears
 * it. The adsviser reports back through nativeProviderCallback, which logs each event and passes
 * it on, turning age-verification requests into failures. onResume, onPause and onDestroy do
 * nothing until an adsviser exists.
 */
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View

import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.advertising.AdvertisingInteractor.ADUnit
import com.zenrovel.cashblock.business.data.usecase.block.session.SessionUseCase
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeProperty
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.zenrovel.cashblock.unit.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.NativeViewAdapter

internal class NativeAdLoader(
    private val context: Context,
    private val placementId: String,
    private val viewAdapter: NativeViewAdapter,
    private val listener: NativeListener
) {

    /**
     * onFailed is reached from several paths: interactor failures, an empty placement list, a
     * missing native entry, adsviser errors, age verification and a null adsviser at request time.
     */
    interface NativeListener {
        fun onLoaded(view: View)
        fun onFailed(error: AdError)
        fun onClicked()
        fun onImpression()
    }

    private val sourceName: String = "NativeAdLoader"
    /**
     * Lazy, so the session's block config is read on the first requestAd, not when the loader is
     * constructed.
     */
    private val interactor: ADUnit by lazy {
        ADUnit(context = context, session = SessionUseCase.instance(context).getBlockConfig())
    }

    // Creates the adsviser from the placement's ad unit on first use, then runs the callback.
    private fun loadAdvertiseData(blockCallback: () -> Unit) {
        // Once an adsviser exists, the ad-unit lookup is skipped and the callback runs
        // synchronously on the calling thread.
        if (adsviser != null) {
            blockCallback()
        } else {
            interactor.retrieveADUnit(adUnitID = placementId) { result ->
                if (result is InteractDataResult.Success) {
                    // An empty placement list means no campaign for this ad unit, reported as
                    // NOT_EXISTS_APID_CAMPAIGN.
                    if (result.contract.placementList.isNotEmpty()) {
                        val properties: NativeProperty? = makeNativeProviderProperties(result.contract.placementList)
                        val builder: NativeViewBuilder = viewBinderMapper(viewAdapter)
                        // Properties are null when no entry has the Native unit id. The adsviser
                        // then stays null, so the next requestAd repeats the lookup.
                        if (properties != null) {
                            // The app key comes from the contract as a whole, while the placement
                            // id is the native entry's unitValue.
                            adsviser = NativeAdsviser(
                                context = context,
                                placementAppKey = result.contract.placementAppKey,
                                placementId = properties.placementId,
                                nativeViewBuilder = builder,
                                ageVerifier = ADCashSettings.ageVerifier,
                                callback = nativeProviderCallback,
                            )
                            blockCallback()
                        } else {
                            listener.onFailed(error = AdError.of(AdErrorUnit.INVALID_APID_TYPE))
                            return@retrieveADUnit
                        }
                    } else {
                        listener.onFailed(error = AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
                        return@retrieveADUnit
                    }
                } else if (result is InteractDataResult.Failure) {
                    listener.onFailed(error = AdError.of(error = result.error, message = result.message))
                    return@retrieveADUnit
                } else {
                    // Any result that is neither Success nor Failure ends the request without
                    // notifying the listener.
                    return@retrieveADUnit
                }
            }
        }
    }

    private fun makeNativeProviderProperties(adUnitPlacementList: List<AdsUnitPlacementData>): NativeProperty? {
        // find keeps only the first Native entry, so any later duplicates are ignored.
        val adsUnitPlacementData = adUnitPlacementList.find { it.unitId == AdsPlacementUnit.Native }
        return if (adsUnitPlacementData != null) {
            NativeProperty(
                placementId = adsUnitPlacementData.unitValue
            )
        } else {
            null
        }
    }

    private fun viewBinderMapper(viewAdapter: NativeViewAdapter): NativeViewBuilder {
        val builder = NativeViewBuilder.Builder()
        // A network is skipped when its adapter is null or its of() returns null. build() still
        // runs even if no binder was set.
        viewAdapter.adfitViewAdapter?.of()?.let { builder.setAdFitNativeViewBinder(it) }
        viewAdapter.admobViewAdapter?.of()?.let { builder.setAdmobNativeViewBinder(it) }
        viewAdapter.adPopcornViewAdapter?.of()?.let { builder.setAdPopcornNativeViewBinder(it) }
        viewAdapter.appLovinMaxViewAdapter?.of()?.let { builder.setAppLovinMaxNativeViewBinder(it) }
        viewAdapter.bizBoardViewAdapter?.of()?.let { builder.setBizBoardNativeViewBinder(it) }
        viewAdapter.facebookViewAdapter?.of()?.let { builder.setFacebookNativeViewBinder(it) }
        viewAdapter.gamViewAdapter?.of()?.let { builder.setGAMNativeViewBinder(it) }
        viewAdapter.fenneraViewAdapter?.of()?.let { builder.setFenneraNativeViewBinder(it) }
        viewAdapter.namViewAdapter?.of()?.let { builder.setNamNativeViewBinder(it) }
        viewAdapter.pangleViewAdapter?.of()?.let { builder.setPangleNativeViewBinder(it) }
        return builder.build()
    }

    /**
     * Assigned only inside loadAdvertiseData and reset to null by onDestroy.
     */
    private var adsviser: NativeAdsviser? = null
    private val nativeProviderCallback: NativeCallback = object : NativeCallback {

        override fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit) {
            ADCashSettings.pixel.info(sourceName = sourceName) {
                "NativeCallback:onLoaded { NetworkUnit:${networkUnit.name} }"
            }
            // The network name is stored as the view's tag before handing it over, so the receiver
            // can tell which network served the ad.
            listener.onLoaded(adView.apply { tag = networkUnit.name })
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.pixel.info(sourceName = sourceName) {
                "NativeCallback:ondFailed $error"
            }
            listener.onFailed(AdError.of(error))
        }

        override fun onClicked() {
            ADCashSettings.pixel.info(sourceName = sourceName) { "NativeCallback:onClicked" }
            listener.onClicked()
        }

        override fun onImpression() {
            ADCashSettings.pixel.info(sourceName = sourceName) { "NativeCallback:onImpression" }
            listener.onImpression()
        }

        override fun onNeedAgeVerification() {
            ADCashSettings.pixel.info(sourceName = sourceName) { "NativeCallback:onNeedAgeVerification" }
            // Age verification is not surfaced as its own event. Listeners see it as a failure
            // with NEED_AGE_VERIFICATION.
            listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
        }
    }

    fun onResume() {
        adsviser?.onResume()
    }

    fun onPause() {
        adsviser?.onPause()
    }

    fun onDestroy() {
        adsviser?.onDestroy()
        // Clearing the reference makes the next requestAd rebuild the adsviser through a fresh
        // ad-unit lookup.
        adsviser = null
    }

    fun requestAd() {
        loadAdvertiseData {
            // The failure fires whenever the left side evaluates to null. One case is onDestroy
            // having cleared the adsviser before this callback ran.
            adsviser?.requestAD() ?: listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
        }
    }
}
