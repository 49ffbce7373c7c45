/*
 * Implements BaseRewardRepository by handing every argument, in the same order, to the Retrofit
 * data source.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.repository

import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseReward
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardRepository
import io.reactivex.Single

class BaseRewardRepositoryImpl(private val dataSource: BaseRewardDataSourceRetrofit) : BaseRewardRepository {
    /**
     * Adds no caching or mapping, so both the errors and the threading come from the data source.
     */
    override fun fetchBaseReward(appId: String, unitId: String, userId: String, adId: String, userDeviceId: String?): Single<BaseReward> =
        dataSource.fetchBaseReward(appId, unitId, userId, adId, userDeviceId)
}
