/*
 * Declares the network calls for the current daily reward and for attendance on a reward path.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

import io.reactivex.Single

interface RemoteDailyRewardDataSource {
    fun fetchDailyReward(): Single<DailyReward>
    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>

}
