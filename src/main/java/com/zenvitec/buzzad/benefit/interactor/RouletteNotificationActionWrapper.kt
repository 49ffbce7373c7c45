/*
 * Adapts an SDK notification action to the library's interface; the click result from the action
 * is returned to the library unchanged.
 */
package com.zenvitec.buzzad.benefit.interactor

import android.app.Activity

import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzroulette.BuzzRouletteNotificationAction

class RouletteNotificationActionWrapper(private val action: RouletteNotificationAction) : BuzzRouletteNotificationAction {
    override fun onNotificationClick(activity: Activity): Boolean {
        return action.onNotificationClick(activity)
    }
}
