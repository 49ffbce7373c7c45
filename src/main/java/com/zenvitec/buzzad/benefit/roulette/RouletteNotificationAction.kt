package com.zenvitec.buzzad.benefit.roulette

import android.app.Activity

/** What a tap on the roulette's notification does; true when it was handled. */
fun interface RouletteNotificationAction {
    fun onNotificationClick(activity: Activity): Boolean
}
