/*
 * Forwards an ad and its reward-event URL to RewardRepository.requestRewardEvent and returns that
 * Single as is; errors are not mapped here.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

class RequestRewardEventUseCase(private val rewardRepository: RewardRepository) {
    fun execute(ad: Ad, url: String): Single<RewardResponse> = rewardRepository.requestRewardEvent(ad, url)
}
