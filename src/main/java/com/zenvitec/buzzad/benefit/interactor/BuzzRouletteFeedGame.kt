/*
 * Adapts the SdkFeedGame contract to the BuzzRoulette library, which is called through static
 * methods. Each method forwards to one BuzzRoulette call. Listener, action and notification config
 * types from this SDK are turned into the library's own types, either by wrapper classes or by
 * copying fields. The class holds no state of its own, and both init overloads end in the same
 * BuzzRoulette.initialize call. UnintegratedFeedGame implements the same contract with fixed
 * results; isIntegrated is how callers tell the two apart.
 */
package com.zenvitec.buzzad.benefit.interactor

import android.app.Activity
import android.app.Application
import android.content.Context

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.roulette.RouletteBIEventListener
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzroulette.BuzzRoulette
import com.zenvitec.buzzroulette.BuzzRouletteNotificationServiceConfig

import io.reactivex.Single

class BuzzRouletteFeedGame : SdkFeedGame {

    /**
     * The notification count is the number of available roulette tickets, emitted by the library's
     * Single.
     */
    override fun getNotificationCount(): Single<Int> {
        return BuzzRoulette.getAvailableTicketCount()
    }

    override fun getNotificationStatus(): Boolean {
        return BuzzRoulette.getNotificationStatus()
    }

    override fun init(application: Application, appId: String) {
        BuzzRoulette.initialize(application, appId)
    }

    override fun init(
        application: Application,
        appId: String,
        rouletteBIEventListener: RouletteBIEventListener
    ) {
        // Delegates to the two-argument overload, so both paths run the same library
        // initialization.
        init(application, appId)
    }

    override fun isAvailable(): Boolean {
        return BuzzRoulette.isAvailable()
    }

    override fun isIntegrated(): Boolean {
        // Always true here, while UnintegratedFeedGame returns false, so callers can tell whether
        // the roulette library is present.
        return true
    }

    override fun isProfileSet(): Boolean {
        return BuzzRoulette.isProfileSet
    }

    override fun launch(context: Context): Single<Boolean> {
        return BuzzRoulette.launch(context)
    }

    override fun setZenvitecEnabled(isEnabled: Boolean) {
        BuzzRoulette.setZenvitecEnabled(isEnabled)
    }

    override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        // A null action is handed to the library as null rather than wrapped, so the library never
        // receives a wrapper whose target is null.
        if (rouletteNotificationAction == null) {
            BuzzRoulette.setNotificationAction(null)
        } else {
            BuzzRoulette.setNotificationAction(RouletteNotificationActionWrapper(rouletteNotificationAction))
        }
    }

    override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        // The library accepts only its own config type, so the five fields are copied one by one
        // into a new object. A field added to either config type must also be copied here.
        val config = BuzzRouletteNotificationServiceConfig().apply {
            channelName = rouletteNotificationServiceConfig.channelName
            largeIconResourceId = rouletteNotificationServiceConfig.largeIconResourceId
            smallIconResourceId = rouletteNotificationServiceConfig.smallIconResourceId
            text = rouletteNotificationServiceConfig.text
            title = rouletteNotificationServiceConfig.title
        }
        BuzzRoulette.setNotificationServiceConfig(config)
    }

    override fun setNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        // The caller's listener is wrapped so that library status callbacks reach it with the same
        // active flag, code and reason.
        BuzzRoulette.setNotificationStatus(
            context,
            useNotification,
            RouletteNotificationStatusListenerWrapper(rouletteNotificationStatusListener)
        )
    }

    override fun setProfile(externalProfile: ExternalProfile, adid: String) {
        // Only the external id and the string form of extra are sent with the adid; no other
        // profile field reaches the library.
        BuzzRoulette.setProfile(externalProfile.externalId, adid, externalProfile.extra.toString())
    }

    override fun start(activity: Activity, listener: FeedGameStartListener?) {
        // A wrapper is always created, even for a null listener, so the library gets a non-null
        // completion listener whose callbacks are dropped when there is no listener.
        BuzzRoulette.start(activity, FeedGameStartListenerWrapper(listener))
    }
}
