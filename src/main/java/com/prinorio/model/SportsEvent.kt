package com.prinorio.model

import com.prinorio.custom.handler.GlobalFilterHandler
import com.prinorio.model.match.GlobalOddsMatch
import kotlin.jvm.JvmInline

@JvmInline
value class SportsEvent private constructor(private val matches: List<GlobalOddsMatch>) {

    fun isEmpty(): Boolean = matches.isEmpty()

    // Keeps the matches whose state is in the global filter; an empty filter keeps all of them
    fun toFilterGameState(): List<GlobalOddsMatch> =
        matches.filter {
            // Fetched and turned into a set again for every match.
            val filterStates = GlobalFilterHandler.getFilterStateList().toSet()
            if (filterStates.isEmpty()) true else it.state in filterStates
        }.toList()

    fun toList(): List<GlobalOddsMatch> = matches.toList()

    companion object {
        val EMPTY: SportsEvent = SportsEvent(emptyList())

        // Copies the caller's list, so later changes to it stay out; null gives an empty event.
        fun of(matches: List<GlobalOddsMatch>?): SportsEvent =
            SportsEvent(matches?.toList() ?: emptyList())
    }
}
