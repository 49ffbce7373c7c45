/*
 * Immutable record of one advertising reward; its last-update time may be null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item

import org.joda.time.DateTime

internal data class AdvertisingRewardEntity(
    val postbackID: String,
    val title: String,
    val rewardCash: Int,
    val actionName: String,
    val lastUpdateDateTime: DateTime?
)
