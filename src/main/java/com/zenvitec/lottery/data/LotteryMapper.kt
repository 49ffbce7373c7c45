/*
 * Converts the V1 API ticket and lottery models into the domain LotteryTicket and Lottery.
 */
package com.zenvitec.lottery.data

import com.zenvitec.lottery.Lottery
import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.model.V1Lottery
import com.zenvitec.lottery.model.V1LotteryTicket

internal class LotteryMapper {

    fun transform(lotteryTicket: V1LotteryTicket): LotteryTicket {
        val numbers: MutableList<Int?> = mutableListOf()
        // Always produces exactly six slots: missing numbers become null and extras past six are
        // dropped, so three API numbers give [a, b, c, null, null, null].
        for (i in 0 until 6) {
            val number: Int? = if (i < lotteryTicket.numbers.size) lotteryTicket.numbers.get(i).toInt() else null
            numbers.add(number)
        }
        return LotteryTicket(transform(lotteryTicket.lottery), numbers)
    }

    fun transform(lottery: V1Lottery): Lottery {
        // API numbers are narrowed with toInt, as id is widened with toLong.
        val winningNumbers = lottery.winningNumbers.map { it.toInt() }
        return Lottery(
                lottery.id.toLong(),
                lottery.isDrawable,
                lottery.day.toInt(),
                winningNumbers
        )
    }

}
