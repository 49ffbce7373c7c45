/*
 * Declares the four reward calls the use cases in this package delegate to: two send an ad with a
 * URL and answer with a RewardResponse, and two send only a URL and answer with a
 * RewardStatusCheckResponse, each as a Single.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

interface RewardRepository {
    fun requestReward(ad: Ad, rewardUrl: String): Single<RewardResponse>
    fun requestRewardEvent(ad: Ad, eventUrl: String): Single<RewardResponse>
    fun requestConversionCheck(checkUrl: String): Single<RewardStatusCheckResponse>
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>
}
