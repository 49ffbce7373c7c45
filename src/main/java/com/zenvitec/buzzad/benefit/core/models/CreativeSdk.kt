/*
 * A creative whose ad is loaded through an external ad network's SDK: network and placement are
 * required, while publisher and referrer are optional.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import com.zenvitec.adnadloader.AdnAdLoadData

class CreativeSdk(
    @SerializedName("network") val network: String,
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("publisher_id") val publisherId: String? = null,
    @SerializedName("referrer_url") val referrerUrl: String? = null
) : Creative() {
    /**
     * This is rebuilt on every read. valueOf throws IllegalArgumentException unless network
     * exactly equals the name of an AdnNetwork constant.
     */
    val adnAdLoadData: AdnAdLoadData
        get() = AdnAdLoadData.Builder(AdnAdLoadData.AdnNetwork.valueOf(network), placementId)
            .setReferralUrl(referrerUrl)
            .setPublisherId(publisherId)
            .build()
}
