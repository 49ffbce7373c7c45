/*
 * Stores a do-not-show-today timestamp by passing checkedTimestamp to the repository unchanged;
 * invoke returns Unit and does not check the value.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class SetDoNotShowTodayCheckedTimestampUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(checkedTimestamp: Long) {
        repository.setDoNotShowTodayCheckedTimestamp(checkedTimestamp)
    }
}
