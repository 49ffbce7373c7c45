/*
 * Chooses a banner provider from the load data's network and starts its load. It emits the
 * provider only after the load succeeds, so a caller gets a provider whose banner has loaded.
 */
package com.zenvitec.adnadloader

import android.content.Context
import com.zenvitec.adnadloader.adfit.AdFitBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksNativeBannerProvider
import io.reactivex.Single

/** Makes the banner provider of the network named in the load data and loads its banner. */
class SdkBannerProviderFactory {
    fun create(adnAdLoadData: AdnAdLoadData, context: Context): Single<SdkBannerProvider> {
        // ADFIT, FIVE_BANNER and any other network fall to else and return an error Single without
        // building a provider.
        val provider: SdkBannerProvider = when (adnAdLoadData.network) {
            AdnAdLoadData.AdnNetwork.ADFIT_BANNER -> AdFitBannerProvider(adnAdLoadData)
            AdnAdLoadData.AdnNetwork.IGAWORKS_BANNER -> IgaworksBannerProvider(adnAdLoadData)
            AdnAdLoadData.AdnNetwork.IGAWORKS_NATIVE -> IgaworksNativeBannerProvider(adnAdLoadData)
            else -> return Single.error(IllegalArgumentException("${adnAdLoadData.network} is not integrated"))
        }
        // The Single emits the provider, not the loaded view, and a load error reaches the
        // subscriber unchanged.
        return provider.load(context).map { provider }
    }
}
