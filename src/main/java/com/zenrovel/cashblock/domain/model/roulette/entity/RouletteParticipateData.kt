/*
 * Holds the result of one roulette participation: reward id, grade and text.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteParticipateData(
    val participateID: String = "",
    val rewardId: String = "",
    val rewardGrade: Int = 0,
    val rewardText: String = ""
) {
    /**
     * Only grade 1 counts here; isWin below uses the same test, so the two always agree.
     */
    val isDisplayBoard: Boolean get() = (this.rewardGrade == 1)
    val isWin: Boolean get() = (this.rewardGrade == 1)
}
