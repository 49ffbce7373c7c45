/*
 * Applies the same header grouping as Proto to MainListItem entries for the calculator list. The
 * constructor flags the first item of each run of equal schedule_info_seq. toWinnerList then emits
 * a header row before each such item, a Winner row for every item, and one Footer at the end.
 */
package com.prinorio.model

import com.prinorio.model.gamelist.MainListItem

@JvmInline
value class ProtoCalculator private constructor(private val matches: List<MainListItem>) {

    init {
        setupWinnerHeader()
    }

    companion object {
        val EMPTY: ProtoCalculator = ProtoCalculator(emptyList())

        fun of(matches: List<MainListItem>?): ProtoCalculator {
            return ProtoCalculator(matches?.toList() ?: emptyList())
        }
    }

    // Marks the first item of each schedule group as a header.
    private fun setupWinnerHeader() {
        var prevDate: String? = null
        matches.forEach { match ->
            if (!match.schedule_info_seq.equals(prevDate)) {
                match.isHeader = true
                prevDate = match.schedule_info_seq
            }
        }
    }

    fun isEmpty(): Boolean = matches.isEmpty()

    fun toList(): List<MainListItem> {
        return matches.toList()
    }

    fun toWinnerList(): List<ProtoCalculatorUI> {
        val items = mutableListOf<ProtoCalculatorUI>()

        matches.forEach { match ->
            if (match.isHeader) {
                items += ProtoCalculatorUI.HeaderToWinner(match)
            }
            items += ProtoCalculatorUI.Winner(match)
        }
        // The Footer is added even when the list is empty.
        items += ProtoCalculatorUI.Footer
        return items
    }
}
