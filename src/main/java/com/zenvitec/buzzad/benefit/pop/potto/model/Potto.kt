package com.zenvitec.buzzad.benefit.pop.potto.model

/**
 * The potto screen's view of a lottery ticket: one item per drawing day, in day order.
 * drawable: a number can be drawn now; failed: the week can no longer be completed; lastDay: the
 * drawing days are over and the result is due.
 */
class Potto(
    val lotteryId: Long,
    val items: List<Item>,
    val drawable: Boolean,
    val failed: Boolean,
    val lastDay: Boolean,
) {
    /** A drawing day: its date label, the number drawn for it (null if none) and whether it can be drawn now. */
    class Item(
        val date: String,
        val number: Int?,
        val drawable: Boolean,
    )

    fun drawnNumberSize(): Int = items.count { it.number != null }
}
