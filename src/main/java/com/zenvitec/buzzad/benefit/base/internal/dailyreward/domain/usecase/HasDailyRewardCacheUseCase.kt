/*
 * Reports whether the repository has a daily reward cache, passing invoke directly through and
 * returning the Boolean synchronously.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class HasDailyRewardCacheUseCase(
    private val repository: DailyRewardRepository,
) {
    operator fun invoke(): Boolean {
        return repository.hasDailyRewardCache()
    }
}
