/*
 * Maps the reward calls onto the Retrofit data source without changing their arguments or results.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

class RewardRepositoryImpl(private val dataSource: RewardDataSourceRetrofit) : RewardRepository {
    override fun requestReward(ad: Ad, rewardUrl: String): Single<RewardResponse> = dataSource.postReward(ad, rewardUrl)
    /**
     * Sends the same fields as requestReward; only the target URL differs.
     */
    override fun requestRewardEvent(ad: Ad, eventUrl: String): Single<RewardResponse> = dataSource.postReward(ad, eventUrl)
    override fun requestConversionCheck(checkUrl: String): Single<RewardStatusCheckResponse> = dataSource.requestStatusCheck(checkUrl)
    /**
     * Makes the same call as requestConversionCheck; the two differ only in the URL the caller
     * passes.
     */
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> = dataSource.requestStatusCheck(requestCheckUrl)
}
