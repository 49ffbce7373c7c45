/*
 * Implements the same data source against DailyRewardApi, but sends empty auth, unit and user
 * headers and overrides parts of each response before returning it. No schedulers are set, so the
 * request and the mapping run wherever the caller subscribes.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

import io.reactivex.Single
import io.reactivex.functions.Function

internal class RemoteDailyRewardDataSourceStub(
    private val dailyRewardApi: DailyRewardApi,
    private val appKey: String
) : RemoteDailyRewardDataSource {
    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        return dailyRewardApi.requestRewardAttendance(
            authToken = "",
            unitId = "",
            rewardPath = rewardPath
        ).map(RequestDailyRewardAttendanceStubMapper)
    }

    /**
     * Builds the result from the response, then forces attendedDays to 3, sets a fixed toast
     * message and sets isAttended to true. All other fields stay as the server sent them.
     */
    private object RequestDailyRewardAttendanceStubMapper: Function<DailyRewardResponseDto, DailyReward> {
        override fun apply(response: DailyRewardResponseDto): DailyReward {
            return response.toDailyReward().copy(
                details = response.toDailyReward().details.copy(
                    attendedDays = 3,
                    toastMessage = "출석체크에 성공했습니다."
                ),
                entryPoint = response.toDailyReward().entryPoint.copy(
                    isAttended = true
                )
            )
        }
    }

    /**
     * The app key comes from the constructor rather than from the global config.
     */
    override fun fetchDailyReward(): Single<DailyReward> {
        return dailyRewardApi.fetchDailyReward(
            authToken = "",
            unitId = "",
            userId = "",
            appId = appKey
        ).map(FetchDailyRewardStubMapper)
    }

    /**
     * Works like the attendance mapper but keeps the server's toastMessage, overriding only
     * attendedDays and isAttended.
     */
    private object FetchDailyRewardStubMapper: Function<DailyRewardResponseDto, DailyReward> {
        override fun apply(response: DailyRewardResponseDto): DailyReward {
            return response.toDailyReward().copy(
                details = response.toDailyReward().details.copy(
                    attendedDays = 3
                ),
                entryPoint = response.toDailyReward().entryPoint.copy(
                    isAttended = true
                )
            )
        }
    }
}
