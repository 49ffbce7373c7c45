/*
 * Declares two list requests: live games filtered by league, sport and date, and toto lists
 * filtered by category, year, round, sport and league.
 */
package com.prinorio.data.source.remote

import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import io.reactivex.Single

interface MainOddModelRemoteDataSource {
    fun requestLiveList(
        leagueInfoSeq: String,
        sports: String,
        date: String
    ): Single<MainOddListItem>

    fun getTotoList(
        category: String,
        year: String,
        round: String,
        sports: String,
        leagueSeq: String
    ): Single<MainTotoListResponse>
}
