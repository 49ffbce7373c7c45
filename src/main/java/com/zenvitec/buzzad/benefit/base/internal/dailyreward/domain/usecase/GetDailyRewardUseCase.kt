/*
 * Exposes repository.getDailyReward through invoke, so an instance is called like a function; no
 * work happens here beyond handing back the repository's Single as is.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import io.reactivex.Single

internal class GetDailyRewardUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(): Single<DailyReward> {
        return repository.getDailyReward()
    }
}
