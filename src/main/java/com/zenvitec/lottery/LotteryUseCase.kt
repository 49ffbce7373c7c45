/*
 * Entry point for lottery calls, forwarding both to the repository; only getLottery switches
 * delivery to the Android main thread.
 */
package com.zenvitec.lottery

import com.zenvitec.lottery.domain.LotteryRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class LotteryUseCase(private val repository: LotteryRepository) {

    fun draw(lotteryId: Long): Single<LotteryTicket> {
        return repository.draw(lotteryId)
    }

    fun getLottery(): Single<LotteryTicket> {
        return repository.getLotteryTicket().observeOn(AndroidSchedulers.mainThread())
    }
}
