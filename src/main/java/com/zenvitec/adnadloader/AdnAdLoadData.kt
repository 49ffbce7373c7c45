/*
 * Holds the settings for one ad request: the network to ask, its placement, optional publisher and
 * referral values, where the ad info icon sits and the auto-play policy. Only Builder creates
 * instances, and build copies the builder's values at that moment, so every setter must run before
 * build.
 */
package com.zenvitec.adnadloader

/** Which ad network to ask, for which placement, and how its ad is to look. */
class AdnAdLoadData private constructor(
    val network: AdnNetwork,
    val placementId: String,
    val publisherId: String?,
    val referralUrl: String?,
    val adInfoIconPosition: AdInfoIconPosition,
    val autoPlayPolicy: AutoPlayPolicy,
) {
    /**
     * Same value as placementId, so anything keyed by id is keyed by placement.
     */
    val id: String
        get() = placementId

    enum class AdnNetwork { ADFIT, ADFIT_BANNER, FIVE_BANNER, IGAWORKS_BANNER, IGAWORKS_NATIVE }

    enum class AdInfoIconPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    enum class AutoPlayPolicy { ENABLED, DISABLED, ON_WIFI }

    class Builder(private val network: AdnNetwork, private val placementId: String) {
        private var publisherId: String? = null
        private var referralUrl: String? = null
        /**
         * Unless a setter changes them, a built instance has RIGHT_TOP and ON_WIFI.
         */
        private var adInfoIconPosition = AdInfoIconPosition.RIGHT_TOP
        private var autoPlayPolicy = AutoPlayPolicy.ON_WIFI

        fun setPublisherId(publisherId: String?) = apply { this.publisherId = publisherId }
        fun setReferralUrl(referralUrl: String?) = apply { this.referralUrl = referralUrl }
        fun setAdInfoIconPosition(position: AdInfoIconPosition) = apply { this.adInfoIconPosition = position }
        fun setAutoPlayPolicy(policy: AutoPlayPolicy) = apply { this.autoPlayPolicy = policy }

        fun build() = AdnAdLoadData(network, placementId, publisherId, referralUrl, adInfoIconPosition, autoPlayPolicy)
    }
}
