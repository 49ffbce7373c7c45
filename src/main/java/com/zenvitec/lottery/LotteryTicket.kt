/*
 * Pairs a lottery with a ticket's numbers, where null marks an empty slot, and derives the
 * ticket's state by comparing the filled count with lottery.day.
 */
package com.zenvitec.lottery

class LotteryTicket(
        val lottery: Lottery,
        val numbers: List<Int?>,
) {
    private fun countNumbers(): Int {
        var count = 0
        for (number in numbers) {
            if (number != null) {
                count++
            }
        }
        return count
    }

    /**
     * With day 3 and two or three numbers filled, this returns [2, 3]; otherwise the list is
     * empty.
     */
    fun getDrawableIndices(): ArrayList<Int> {
        val indices = ArrayList<Int>()
        if (drawable()) {
            indices.add(lottery.day - 1)
            indices.add(lottery.day)
        }
        return indices
    }

    fun drawable(): Boolean {
        return lottery.active && (lottery.day == countNumbers() || lottery.day == countNumbers() + 1)
    }

    fun failed(): Boolean {
        // Failed when the lottery is inactive and the count differs from day, or active and the
        // count trails day by two or more.
        return !lottery.active && lottery.day != countNumbers() || lottery.active && countNumbers() < lottery.day - 1
    }

    val isComplete: Boolean
        get() = countNumbers() == 6

    val isWinner: Boolean
        get() = true == lottery.winningNumbers?.isNotEmpty() && lottery.winningNumbers.containsAll(numbers)
}
