/*
 * Passes a conversion-check URL straight to RewardRepository.requestConversionCheck and returns
 * its Single unchanged, with no session check or error mapping of its own.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Single

class RequestConversionCheckUseCase(private val rewardRepository: RewardRepository) {
    fun execute(checkUrl: String): Single<RewardStatusCheckResponse> = rewardRepository.requestConversionCheck(checkUrl)
}
