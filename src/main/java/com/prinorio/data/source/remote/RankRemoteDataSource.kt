/*
 * Declares the remote ranking calls, each returning an RxJava Single: personal pick rank by
 * period, pick-share rankings, league standings and tennis rankings.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.rank.MyRankResponse
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.network.respone.rank.RankList
import com.prinorio.network.respone.rank.TennisRankListResponse
import io.reactivex.Single

interface RankRemoteDataSource {
    fun getMyPickRankList(period: String): Single<MyRankResponse>
    /**
     * week and weekType are nullable; the implementation leaves out whichever is null.
     */
    fun getPickShareRankList(type: String, week: String?, weekType: String?): Single<PickShareRankResponse>
    fun getRankList(sports: String, league: String, season: String): Single<RankList>
    fun getTennisRankList(): Single<TennisRankListResponse>
}
