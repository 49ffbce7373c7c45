/*
 * Checks LotteryTicket's weekly rules through the ticket helper, which pairs a Lottery of the
 * given day, active flag and optional winning numbers with a six-slot number list.
 */
package com.zenvitec.lottery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The week's rules: one number a day, one day of catching up, the win needs every number. */
class LotteryTicketTest {
    /**
     * Numbers fill the slots from index 0 and the rest are null; for example, day 3 with 4, 8, 15
     * leaves slots 3 to 5 empty.
     */
    private fun ticket(day: Int, active: Boolean, vararg numbers: Int?, winning: List<Int>? = null) =
        LotteryTicket(Lottery(1L, active, day, winning), List(6) { numbers.getOrNull(it) })

    @Test
    fun aNumberCanBeDrawnOnTheDayAndOneDayLate() {
        assertTrue(ticket(3, true, 4, 8, 15).drawable())
        assertEquals(listOf(2, 3), ticket(3, true, 4, 8, 15).getDrawableIndices())
        assertTrue(ticket(3, true, 4, 8).drawable())
        assertFalse(ticket(3, true, 4, 8, 15, 16).drawable())
        assertFalse(ticket(3, false, 4, 8, 15).drawable())
        assertEquals(emptyList<Int>(), ticket(3, false, 4, 8, 15).getDrawableIndices())
    }

    @Test
    fun theWeekFailsTwoDaysBehindOrWhenItEndsIncomplete() {
        // Day 4 with two numbers is two behind and fails, while a third number keeps it within the
        // one day of catching up.
        assertTrue(ticket(4, true, 4, 8).failed())
        assertFalse(ticket(4, true, 4, 8, 15).failed())
        assertTrue(ticket(6, false, 4, 8, 15, 16, 23).failed())
        assertFalse(ticket(6, false, 4, 8, 15, 16, 23, 42).failed())
        assertTrue(ticket(6, false, 4, 8, 15, 16, 23, 42).isComplete)
    }

    @Test
    fun aTicketWinsOnlyWithAllSixAmongTheWinningNumbers() {
        val winning = listOf(4, 8, 15, 16, 23, 42)
        // Order does not matter, since the reversed six still win; a wrong sixth number, a missing
        // one, or null or empty winning numbers all lose.
        assertTrue(ticket(6, false, 42, 23, 16, 15, 8, 4, winning = winning).isWinner)
        assertFalse(ticket(6, false, 4, 8, 15, 16, 23, 7, winning = winning).isWinner)
        assertFalse(ticket(6, false, 4, 8, 15, 16, 23, winning = winning).isWinner)
        assertFalse(ticket(6, false, 4, 8, 15, 16, 23, 42).isWinner)
        assertFalse(ticket(6, false, 4, 8, 15, 16, 23, 42, winning = emptyList()).isWinner)
    }
}
