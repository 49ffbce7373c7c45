/*
 * Runs the base reward request on the IO scheduler.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.source.remote

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseReward
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BaseRewardDataSourceRetrofit(private val api: BaseRewardServiceApi) {
    /**
     * subscribeOn moves the HTTP call off the subscriber's thread. Results arrive on that IO
     * thread unless the caller adds observeOn.
     */
    fun fetchBaseReward(appId: String, unitId: String, userId: String, adId: String, userDeviceId: String?): Single<BaseReward> =
        api.fetchBaseReward(appId, unitId, userId, adId, userDeviceId).subscribeOn(Schedulers.io())
}
