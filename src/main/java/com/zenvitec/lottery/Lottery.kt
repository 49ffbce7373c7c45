package com.zenvitec.lottery

/**
 * One week's lottery. day is the index of today within the drawing days (0 for the first), and
 * winningNumbers stays null until the numbers are announced.
 */
class Lottery(
        val id: Long,
        val active: Boolean,
        val day: Int,
        val winningNumbers: List<Int>?,
)
