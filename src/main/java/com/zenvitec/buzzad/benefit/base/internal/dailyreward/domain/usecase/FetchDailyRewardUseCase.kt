/*
 * Wraps the repository's fetchDailyReward behind invoke, so an instance is called like a function
 * and returns the repository's Single unchanged, adding no logic of its own.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import io.reactivex.Single

internal class FetchDailyRewardUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(): Single<DailyReward> {
        return repository.fetchDailyReward()
    }
}
