/*
 * Implements LotteryDataSource over the Retrofit service. Each call wraps the API Observable in a
 * Single, maps the V1 result through LotteryMapper and subscribes on the IO scheduler.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.api.LotteryServiceApi
import com.zenvitec.lottery.model.V1DrawLotteryTicketRequest

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class LotteryRemoteDataSource(
        private val lotteryServiceApi: LotteryServiceApi,
        private val mapper: LotteryMapper
) : LotteryDataSource {

    override fun requestDraw(lotteryId: Long): Single<LotteryTicket> {
        // Single.fromObservable errors with NoSuchElementException if the observable completes
        // empty, and with an error if it emits twice.
        return Single.fromObservable(lotteryServiceApi.drawLotteryTicket(V1DrawLotteryTicketRequest()))
                .map { mapper.transform(it) }
                .subscribeOn(Schedulers.io())
    }

    override fun requestLotteryTicket(): Single<LotteryTicket> {
        return Single.fromObservable(lotteryServiceApi.activeLotteryTicket)
                .map { mapper.transform(it) }
                .subscribeOn(Schedulers.io())
    }
}
