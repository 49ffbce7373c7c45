/*
 * Forwards each library notification status callback to the SDK listener, passing the active flag,
 * result code and reason through unchanged.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzroulette.BuzzRouletteNotificationStatusListener

class RouletteNotificationStatusListenerWrapper(private val listener: RouletteNotificationStatusListener) : BuzzRouletteNotificationStatusListener {
    override fun onStatus(isActive: Boolean, code: Int, reason: String) {
        listener.onStatus(isActive, code, reason)
    }
}
