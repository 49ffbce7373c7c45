/*
 * Data holder for one ranking row whose creation time may be null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item

import org.joda.time.DateTime

data class RankingEntity (
    val nickname: String,
    val rewardText: String,
    val createDateTime: DateTime?
)
