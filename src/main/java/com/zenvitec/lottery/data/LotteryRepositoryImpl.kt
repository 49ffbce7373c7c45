/*
 * Repository that passes both calls directly to the injected data source.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.domain.LotteryRepository

internal class LotteryRepositoryImpl(private val dataSource: LotteryDataSource) : LotteryRepository {
    override fun draw(lotteryId: Long) = dataSource.requestDraw(lotteryId)

    override fun getLotteryTicket() = dataSource.requestLotteryTicket()
}
