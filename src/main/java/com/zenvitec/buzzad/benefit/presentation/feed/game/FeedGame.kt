package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import android.content.Context
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import io.reactivex.Single

/**
 * Entry point for the feed game. Availability, profile and notification status are read
 * synchronously. The notification count and a direct launch are delivered asynchronously as RxJava
 * Singles.
 */
interface FeedGame {
    /**
     * Returns if a game is available.
     */
    fun isAvailable() : Boolean

    /**
     * Starts Activity for starting feed game.
     */
    fun start(activity: Activity, listener: FeedGameStartListener? = null)

    /**
     * Returns if the user can be identified or not
     */
    fun isProfileSet() : Boolean

    /**
     * Returns the notification status.
     */
    fun getNotificationStatus() : Boolean

    /**
     * Sets the notification status.
     * RouletteNotificationStatusListener is nullable.
     */
    fun setNotificationStatus(context: Context, useNotification: Boolean, listener: RouletteNotificationStatusListener?)

    /**
     * Sets RouletteNotificationAction (Called when clicking notification.).
     */
    fun setNotificationAction(action: RouletteNotificationAction?)

    /**
     * Sets the notification service config.
     */
    fun setNotificationServiceConfig(config: RouletteNotificationServiceConfig)

    /**
     * Returns how many roulette notifications left.
     */
    fun getNotificationCount() : Single<Int>

    /**
     * Launches game page directly
     */
    fun launch(context: Context) : Single<Boolean>
}
