package com.zenrovel.cashblock.domain.model.support.entity

import org.joda.time.DateTime

/**
 * A reward inquiry the user sent about a campaign, and how far it got.
 */
data class RewardContactRewardData(
    val contactId: String = "",
    val advertiseId: String = "",
    val title: String = "",
    val state: Int = 0,
    val createDateTime: DateTime? = null,
)
