/*
 * Declares the Retrofit endpoints for the daily reward feature. One reads the reward page state
 * and the other calls a path the server supplies to record attendance. Both send the auth and unit
 * headers and decode the body into DailyRewardResponseDto.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DailyRewardApi {
    /**
     * Because encoded = true, slashes in rewardPath are not escaped, so a multi-segment value
     * resolves against the base URL as written.
     */
    @GET("{rewardPath}")
    fun requestRewardAttendance(
        @Header("Authorization") authToken: String,
        @Header("unitId") unitId: String,
        @Path(value = "rewardPath", encoded = true) rewardPath: String
    ): Single<DailyRewardResponseDto>

    @GET("sdk/{appKey}/promotions/pages?type=daily-reward")
    fun fetchDailyReward(
        @Header("Authorization") authToken: String,
        @Header("unitId") unitId: String,
        @Header("buid") userId: String,
        @Path("appKey") appId: String
    ): Single<DailyRewardResponseDto>
}
