/*
 * Wraps a list of AI rounds so that callers work with a copy, and filters it down to the rounds
 * whose recommendation date is already past.
 */
package com.prinorio.model

import com.prinorio.network.respone.ai.AiRound
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JvmInline
value class AIPicks private constructor(
    private val picks: List<AiRound>
) {

    val isEmpty: Boolean
        get() = picks.isEmpty()

    fun toList(): List<AiRound> = picks.toList()

    // Keeps only the rounds whose recommendation date has already passed
    fun filterRegistrationDateExceeded(): AIPicks =
        picks.filter { isMissRecmdDate(it.recmd_date) }.let(::AIPicks)

    private fun isMissRecmdDate(recmdDate: String?): Boolean {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable parse state.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        // A null or unparseable date returns false, so that round is dropped by the filter.
        val parsedDate = recmdDate?.let { runCatching { format.parse(it) }.getOrNull() }
            ?: return false
        return Date().after(parsedDate)
    }

    companion object {
        val EMPTY: AIPicks = AIPicks(emptyList())

        fun of(
            picks: List<AiRound>
        ): AIPicks {
            // Copies the input, so later changes to the caller's list do not reach the wrapper.
            return AIPicks(picks.toList())
        }
    }
}
