/*
 * Implements BuzzAdBenefitRoulette when the roulette is not integrated: init does nothing, and
 * each of the seven other methods throws IllegalStateException with the same message. Because the
 * throw happens before any listener is used, no callback is ever made. Callers must avoid these
 * methods or catch the exception.
 */
package com.zenvitec.buzzad.benefit

import android.app.Activity
import android.content.Context

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener

/**
 * Takes the same constructor arguments as IntegratedBuzzAdBenefitRoulette, so either class can be
 * built from the same inputs; appId is not kept as a property.
 */
internal class UnintegratedBuzzAdBenefitRoulette(
    private val context: Context,
    appId: String,
    private val buzzRoulette: SdkFeedGame
) : BuzzAdBenefitRoulette {
    /**
     * The arguments are discarded, so calling init does not make the other methods usable.
     */
    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService
    ) {
        // do nothing
    }

    override fun startRoulette(
        activity: Activity,
        rouletteStartListener: RouletteStartListener
    ) {
        // The throw happens synchronously, so rouletteStartListener never receives onFail.
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {
        // The listener is never called; the exception reaches the caller directly.
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun getAvailableRouletteTicketCount(
        rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    /**
     * Even this plain status query throws instead of returning false.
     */
    override fun getRouletteNotificationStatus(): Boolean {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationServiceConfig(
        rouletteNotificationServiceConfig: RouletteNotificationServiceConfig
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }
}
