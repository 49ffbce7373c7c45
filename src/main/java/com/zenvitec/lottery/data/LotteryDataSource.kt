/*
 * Source contract for drawing and fetching the active ticket as single-value streams.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.LotteryTicket

import io.reactivex.Single

interface LotteryDataSource {
    fun requestDraw(lotteryId: Long): Single<LotteryTicket>

    fun requestLotteryTicket(): Single<LotteryTicket>
}
