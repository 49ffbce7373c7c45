/*
 * Retrofit endpoint for a unit's base reward, with every argument sent as a query parameter.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.reward.domain.BaseReward
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseRewardServiceApi {
    /**
     * Retrofit leaves device_id out when userDeviceId is null. The other four values are non-null
     * and always sent.
     */
    @GET("api/v3/base-rewards")
    fun fetchBaseReward(
        @Query("app_id") appId: String,
        @Query("unit_id") unitId: String,
        @Query("publisher_user_id") userId: String,
        @Query("ifa") adId: String,
        @Query("device_id") userDeviceId: String?,
    ): Single<BaseReward>
}
