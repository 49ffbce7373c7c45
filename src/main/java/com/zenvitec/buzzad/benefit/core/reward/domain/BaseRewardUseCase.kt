package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.Single

/** The reward a user still can get in a feed unit today. */
class BaseRewardUseCase(
    @AppId private val appId: String,
    private val repository: BaseRewardRepository,
) {
    fun fetchFeedBaseReward(userId: String, adId: String, userDeviceId: String?, unitId: String): Single<BaseReward> =
        repository.fetchBaseReward(appId, unitId, userId, adId, userDeviceId)
}
