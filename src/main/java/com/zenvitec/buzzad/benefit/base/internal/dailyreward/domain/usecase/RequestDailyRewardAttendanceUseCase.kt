/*
 * Forwards an attendance request to the repository with the given rewardPath, passed through
 * untouched, and returns the Single of DailyReward that the repository produces.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import io.reactivex.Single

internal class RequestDailyRewardAttendanceUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(rewardPath: String): Single<DailyReward> {
        return repository.requestDailyRewardAttendance(rewardPath)
    }
}
