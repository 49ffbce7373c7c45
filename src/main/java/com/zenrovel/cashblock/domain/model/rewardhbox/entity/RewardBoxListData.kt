/*
 * Holds one reward box's summary as an immutable value; of() returns an instance with empty
 * strings, false and zero counts.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxListData(
    val boxId: String,
    val boxName: String,
    val isActive: Boolean,
    val period: Int,
    val limitCount: Int,
    val remainCount: Int,
    val lotteryReward: Int,
) {
    companion object {
        /**
         * Each call makes a new instance, and data-class equality makes all of them equal.
         */
        fun of(): RewardBoxListData =
            RewardBoxListData(
                boxId = "",
                boxName = "",
                isActive = false,
                period = 0,
                limitCount = 0,
                remainCount = 0,
                lotteryReward = 0,
            )
    }
}
