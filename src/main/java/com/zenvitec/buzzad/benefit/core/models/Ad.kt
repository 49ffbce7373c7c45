/*
 * Gson model of an ad. The derived flags come from the revenue type string and the two reward
 * amounts, and impression beacons are handed to BeaconSender at most once per Ad object.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One campaign as the ad server hands it out. Beacons are URLs that are called once the ad is
 * shown or clicked.
 */
open class Ad(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("reward") val reward: Int = 0,
    @SerializedName("action_reward") val actionReward: Int = 0,
    @SerializedName("revenue_type") val revenueType: String? = null,
    @SerializedName("click_url") val clickUrl: String? = null,
    @SerializedName("impression_beacons") val impressionBeacons: List<String>? = null,
    @SerializedName("click_beacons") val clickBeacons: List<String>? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("extra") val extra: Map<String, Any>? = null,
    @SerializedName("payload") val payload: String? = null,
) : Serializable {

    /**
     * Mutable, unlike the constructor fields, so callers can record a reward outcome on the ad
     * they hold.
     */
    @SerializedName("reward_status")
    var rewardStatus: RewardStatus = RewardStatus.RECEIVABLE

    /**
     * Case-insensitive, so "cpe" counts; a null revenue type gives false.
     */
    val isActionType: Boolean
        get() = revenueType.equals("CPA", ignoreCase = true) || revenueType.equals("CPE", ignoreCase = true)

    /**
     * A CPA ad with actionReward 0 is false here even though isActionType is true.
     */
    val isActionTypeForClient: Boolean
        get() = isActionType && actionReward > 0

    val isCps: Boolean
        get() = revenueType.equals("CPS", ignoreCase = true)

    /**
     * Reward 10 and actionReward 50 give 60.
     */
    val totalReward: Int
        get() = reward + actionReward

    /** Calls the impression beacons once; later calls do nothing. */
    @Transient
    private var impressionSent = false

    /**
     * The flag is set before sending, so a second call finds it set and returns early. Being
     * transient, it is skipped by Gson and Java serialization, so a deserialized copy starts unset
     * and would send again.
     */
    fun sendImpressionBeacons() {
        if (impressionSent) return
        impressionSent = true
        // Null beacons mean nothing is sent.
        impressionBeacons?.let { BeaconSender.send(it) }
    }

    enum class RewardStatus {
        RECEIVABLE,
        ALREADY_RECEIVED,
        RECEIVED,
        UNKNOWN
    }

    /**
     * Nested Gson model for a product ad; discountedPrice is null when the server sends none.
     */
    class Product(
        @SerializedName("name") val name: String? = null,
        @SerializedName("price") val price: Int = 0,
        @SerializedName("discounted_price") val discountedPrice: Int? = null,
        @SerializedName("price_check_url") val priceCheckUrl: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("category") val category: String? = null,
    ) : Serializable
}
