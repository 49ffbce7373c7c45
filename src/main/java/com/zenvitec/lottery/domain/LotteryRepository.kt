/*
 * Domain contract for drawing a ticket and fetching the active one.
 */
package com.zenvitec.lottery.domain

import com.zenvitec.lottery.LotteryTicket

import io.reactivex.Single

interface LotteryRepository {
    fun draw(lotteryId: Long): Single<LotteryTicket>

    fun getLotteryTicket(): Single<LotteryTicket>

}
