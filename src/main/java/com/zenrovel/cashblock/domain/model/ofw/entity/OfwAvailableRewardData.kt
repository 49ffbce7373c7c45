/*
 * Holds a single reward total, which defaults to zero when constructed without arguments.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwAvailableRewardData(
    val totalAvailableReward: Int = 0,
)
