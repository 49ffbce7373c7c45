/*
 * Lambda-friendly callback given an active flag, a code and a reason.
 */
package com.zenvitec.buzzad.benefit.roulette

fun interface RouletteNotificationStatusListener {
    fun onStatus(isActive: Boolean, code: Int, reason: String)
}
