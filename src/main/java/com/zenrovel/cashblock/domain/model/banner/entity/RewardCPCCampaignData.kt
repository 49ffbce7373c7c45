/*
 * Describes a campaign by id, image URL, reward amount and a time limit in seconds.
 */
package com.zenrovel.cashblock.domain.model.banner.entity

data class RewardCPCCampaignData(val cpcId: String = "", val imageUrl: String = "", val reward: Int = 0, val limitSeconds: Long = 0)
