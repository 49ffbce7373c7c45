/*
 * Interface over the roulette game. Setup goes through init with an app id and, optionally, a BI
 * event listener, plus a user profile with an ad id; the game is then opened through start or
 * launch. Notification status, action and service config are set through it. The notification
 * count and the launch result come back as RxJava Singles, while start reports through a
 * FeedGameStartListener that may be null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.roulette.RouletteBIEventListener
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import io.reactivex.Single

/** The roulette game the feed offers, when the roulette library is part of the app. */
interface SdkFeedGame {
    fun isIntegrated(): Boolean
    fun init(application: Application, appId: String)
    fun init(application: Application, appId: String, rouletteBIEventListener: RouletteBIEventListener)
    fun isAvailable(): Boolean
    fun isProfileSet(): Boolean
    fun setZenvitecEnabled(isEnabled: Boolean)
    fun setProfile(externalProfile: ExternalProfile, adid: String)
    fun start(activity: Activity, listener: FeedGameStartListener?)
    fun getNotificationStatus(): Boolean
    fun setNotificationStatus(context: Context, useNotification: Boolean, rouletteNotificationStatusListener: RouletteNotificationStatusListener)
    fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?)
    fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig)
    fun getNotificationCount(): Single<Int>
    fun launch(context: Context): Single<Boolean>
}
