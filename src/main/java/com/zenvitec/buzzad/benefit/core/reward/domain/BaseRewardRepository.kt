/*
 * Source of a unit's base reward. Of its arguments, only userDeviceId may be null.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain

import io.reactivex.Single

interface BaseRewardRepository {
    fun fetchBaseReward(appId: String, unitId: String, userId: String, adId: String, userDeviceId: String?): Single<BaseReward>
}
