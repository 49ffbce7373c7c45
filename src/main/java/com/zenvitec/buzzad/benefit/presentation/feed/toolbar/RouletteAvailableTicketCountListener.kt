/*
 * Callback that receives a roulette ticket count, or the error instead.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

interface RouletteAvailableTicketCountListener {
    fun onSuccess(count: Int)
    fun onError(throwable: Throwable)
}
