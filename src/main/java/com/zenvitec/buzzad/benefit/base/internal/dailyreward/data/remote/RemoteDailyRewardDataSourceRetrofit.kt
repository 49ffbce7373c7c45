/*
 * Implements the remote data source over DailyRewardApi for the unit id given at construction.
 * Each method reads the current credentials from BuzzAdBenefitBase at call time and subscribes on
 * the io scheduler. It then switches to the Android main thread and maps the DTO to DailyReward.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class RemoteDailyRewardDataSourceRetrofit(
    private val unitId: String,
    private val dailyRewardApi: DailyRewardApi,
) : RemoteDailyRewardDataSource {

    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        // The token is read on every call rather than cached, so a refreshed token is used on the
        // next request. It is sent with a "Bearer " prefix.
        val authToken = BuzzAdBenefitBase.instance.core.authManager.authToken

        // Because map comes after observeOn, toDailyReward runs on the main thread, and
        // subscribers receive the result there.
        return dailyRewardApi.requestRewardAttendance(
            authToken = "Bearer $authToken",
            unitId = unitId,
            rewardPath = rewardPath
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(RequestDailyRewardAttendanceMapper)
    }

    /**
     * Stateless singleton mapper. Both mappers delegate to toDailyReward, so the two endpoints
     * produce the same shape.
     */
    private object RequestDailyRewardAttendanceMapper: Function<DailyRewardResponseDto, DailyReward> {
        override fun apply(response: DailyRewardResponseDto): DailyReward {
            return response.toDailyReward()
        }
    }

    override fun fetchDailyReward(): Single<DailyReward> {
        val authToken = BuzzAdBenefitBase.instance.core.authManager.authToken
        val appId = BuzzAdBenefitBase.instance.config.appId
        // The user id may be null, and orEmpty then sends an empty buid header.
        val userId = BuzzAdBenefitBase.instance.core.userProfile.userId

        return dailyRewardApi.fetchDailyReward(
            authToken = "Bearer $authToken",
            unitId = unitId,
            userId = userId.orEmpty(),
            appId = appId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(FetchDailyRewardMapper)
    }

    private object FetchDailyRewardMapper: Function<DailyRewardResponseDto, DailyReward> {
        override fun apply(response: DailyRewardResponseDto): DailyReward {
            return response.toDailyReward()
        }
    }
}
