/*
 * Lets callers ask the reward repository for a status check at a given URL.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository

import io.reactivex.Single

internal class RequestRewardCheckStatusUseCase(
    private val rewardRepository: RewardRepository
) {
    /**
     * Passes the URL straight through, adding no scheduler, mapping or error handling of its own.
     */
    fun execute(requestCheckUrl: String) : Single<RewardStatusCheckResponse> {
        return rewardRepository.requestStatusCheck(requestCheckUrl)
    }
}
