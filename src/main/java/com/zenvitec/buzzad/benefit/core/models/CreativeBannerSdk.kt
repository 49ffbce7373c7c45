/*
 * Gson model of an SDK banner creative that turns its network name and IDs into the AdnAdLoadData
 * used to load the ad.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.zenvitec.adnadloader.AdnAdLoadData
import com.google.gson.annotations.SerializedName

data class CreativeBannerSdk(
        @SerializedName("network") var network: String,
        @SerializedName("bg_url") val background: String? = null,
        @SerializedName("placement_id") val placementId: String,
        @SerializedName("publisher_id") val publisherId: String? = null,
        @SerializedName("referrer_url") val referrerUrl: String? = null
) : Creative() {
    /**
     * This is built again on every read from the current network, so any change to the mutable
     * network field is reflected.
     */
    val adnAdLoadData: AdnAdLoadData
        get() = AdnAdLoadData.Builder(adnNetwork, placementId)
                .setReferralUrl(referrerUrl)
                .setPublisherId(publisherId)
                .build()

    /**
     * Four server names are mapped to constants with different names, so "ADFIT" gives
     * ADFIT_BANNER. Any other name must match an AdnNetwork constant exactly, or valueOf throws.
     */
    val adnNetwork: AdnAdLoadData.AdnNetwork
        get() = when (network) {
            "FIVE" -> AdnAdLoadData.AdnNetwork.FIVE_BANNER
            "ADFIT" -> AdnAdLoadData.AdnNetwork.ADFIT_BANNER
            "IGAW_BANNER" -> AdnAdLoadData.AdnNetwork.IGAWORKS_BANNER
            "IGAW_NATIVE" -> AdnAdLoadData.AdnNetwork.IGAWORKS_NATIVE
            else -> AdnAdLoadData.AdnNetwork.valueOf(network)
        }
}
