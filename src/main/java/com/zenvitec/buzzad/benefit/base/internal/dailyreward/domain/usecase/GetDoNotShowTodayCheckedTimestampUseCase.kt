/*
 * Reads the stored do-not-show-today timestamp by passing invoke straight to the repository and
 * returning its Long synchronously.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class GetDoNotShowTodayCheckedTimestampUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(): Long {
        return repository.getDoNotShowTodayCheckedTimestamp()
    }
}
