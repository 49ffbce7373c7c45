/*
 * Implements the SdkFeedGame contract with no backing library. Every query reports false or zero,
 * every init and setter does nothing, and start never calls its listener. Callers can make the
 * same SdkFeedGame calls whether or not roulette is present, and use isIntegrated to tell the
 * cases apart.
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

import io.reactivex.Single

class UnintegratedFeedGame : SdkFeedGame {

    override fun getNotificationCount(): Single<Int> {
        // fromCallable defers producing the zero until subscription, so each subscriber gets a
        // single 0 and no error.
        return Single.fromCallable { 0 }
    }

    override fun getNotificationStatus(): Boolean {
        return false
    }

    override fun init(application: Application, appId: String) {
        // no-op
    }

    override fun init(
        application: Application,
        appId: String,
        rouletteBIEventListener: RouletteBIEventListener
    ) {
        // no-op
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun isIntegrated(): Boolean {
        return false
    }

    override fun isProfileSet(): Boolean {
        return false
    }

    override fun launch(context: Context): Single<Boolean> {
        // Emits false once, so a launch attempt reports that nothing was launched instead of
        // failing.
        return Single.just(false)
    }

    override fun setZenvitecEnabled(isEnabled: Boolean) {
        // no-op
    }

    override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        // no-op
    }

    override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        // no-op
    }

    override fun setNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        // no-op
    }

    override fun setProfile(externalProfile: ExternalProfile, adid: String) {
        // no-op
    }

    /**
     * The listener is never invoked, so a caller waiting for onSuccess or onError gets no callback
     * at all.
     */
    override fun start(activity: Activity, listener: FeedGameStartListener?) {
        // no-op
    }
}
