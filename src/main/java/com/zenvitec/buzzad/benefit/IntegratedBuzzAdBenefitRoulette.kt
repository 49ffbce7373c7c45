/*
 * Connects the SdkFeedGame roulette to the benefit SDK. init stores the feed config,
 * external-profile use case and remote-config service, then starts the game and registers a
 * session-ready receiver that sets the game profile once a user id exists.
 * checkRouletteAvailability sets the profile first when it is missing, then launches only if the
 * remote feed-roulette flag is on. Start, ticket count and notification calls are forwarded to the
 * game, and every Rx subscription is collected in one CompositeDisposable. init must run first,
 * because the lateinit fields are only assigned there.
 */
package com.zenvitec.buzzad.benefit

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class IntegratedBuzzAdBenefitRoulette(
    private val context: Context,
    private val appId: String,
    private val buzzRoulette: SdkFeedGame
) : BuzzAdBenefitRoulette {
    /**
     * When feedConfig is null, the session receiver does nothing, and checkRouletteAvailability
     * throws if the profile is not yet set.
     */
    private var feedConfig: FeedConfig? = null
    private lateinit var getExternalProfileUseCase: GetExternalProfileUseCase
    private lateinit var buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService

    /**
     * Collects the subscriptions made by the session receiver, the availability check and the
     * ticket-count request.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService
    ) {
        this.feedConfig = feedConfig
        this.getExternalProfileUseCase = getExternalProfileUseCase
        this.buzzAdBenefitRemoteConfigService = buzzAdBenefitRemoteConfigService

        // The fields are assigned before this call, so the receiver registered here can read them
        // when it fires.
        initBuzzRoulette()
    }

    /**
     * Starts the game with the application context, then registers a receiver whose callback may
     * fetch and set the external profile later.
     */
    @VisibleForTesting
    fun initBuzzRoulette() {
        // 루틀릿 Init
        buzzRoulette.init(context.applicationContext as Application, appId)

        // 루틀릿 Set Profile
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
            context,
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    // The profile is read again when the broadcast arrives, not taken from the one
                    // passed at registration.
                    val userProfile = BuzzAdBenefit.getInstance().core.getUserProfile()
                    // TextUtils.isEmpty is true for both null and "", so nothing happens until a
                    // user id exists.
                    if (!TextUtils.isEmpty(userProfile.userId)) {
                        val adid = userProfile.adId
                        feedConfig?.let {
                            // If checkRouletteAvailability has already set the profile, the fetch
                            // is skipped.
                            if (!buzzRoulette.isProfileSet) {
                                // The fetch runs on the io scheduler and the profile is set on the
                                // main thread; a failure only prints its stack trace.
                                compositeDisposable.add(
                                    getExternalProfileUseCase
                                        .execute(it.unitId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ externalProfile ->
                                            setBuzzRouletteProfile(
                                                externalProfile,
                                                adid
                                            )
                                        }, Throwable::printStackTrace)
                                )
                            }
                        }
                    }
                }
            },
            BuzzAdBenefit.getInstance().core.getUserProfile()
        )
    }

    override fun startRoulette(
        activity: Activity,
        rouletteStartListener: RouletteStartListener
    ) {
        // A result of SUCCEEDED calls onSuccess; any other result calls onFail with that result's
        // errorMessage.
        buzzRoulette.start(activity) { buzuzRouletteStartResult ->
            if (buzuzRouletteStartResult == BuzzRouletteStartResult.SUCCEEDED) {
                rouletteStartListener.onSuccess()
            } else {
                rouletteStartListener.onFail(buzuzRouletteStartResult.errorMessage)
            }
        }
    }

    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {
        // The missing-FeedConfig exception is thrown synchronously on the caller's thread, before
        // any subscription, so the listener is not called.
        val routietteLaunchObservable =
            if (!buzzRoulette.isProfileSet) {
                feedConfig?.let { feedConfig ->
                    setRouletteProfileUserAndLaunch(
                        context,
                        userProfile,
                        feedConfig.unitId
                    )
                } ?: throw IllegalStateException("FeedConfig is not set")
            } else {
                rouletteLaunch(context)
            }

        // Both chains end in onErrorReturn { false }, so upstream failures reach the listener as
        // onSuccess(false) rather than onFail; a null error message would become "".
        val routietteDisposable =
            routietteLaunchObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAvailable ->
                    rouletteAvailabilityListener.onSuccess(isAvailable)
                }, { error ->
                    rouletteAvailabilityListener.onFail(error.message ?: "")
                })
        compositeDisposable.add(
            routietteDisposable
        )
    }

    @VisibleForTesting
    fun rouletteLaunch(context: Context): Single<Boolean> {
        // The remote flag decides the result: true enables the game flag and returns the game's
        // own launch result, false returns false without launching, and any error also gives
        // false.
        return isFeedRouletteEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it) {
                    // zenvitecEnabled is only ever set to true here. When the flag is false it
                    // keeps its previous value.
                    setBuzzRouletteZenvitecEnabled(it)
                    buzzRouletteLaunch(context)
                } else {
                    Single.just(false)
                }
            }.onErrorReturn { false }
    }

    /**
     * Fetches the external profile. A blank userId (for example "  ") returns false without
     * setting the profile or launching. Otherwise the profile is set with the adId from the given
     * UserProfile and the result of rouletteLaunch is returned. Any error returns false.
     */
    @VisibleForTesting
    fun setRouletteProfileUserAndLaunch(
        context: Context,
        profile: UserProfile,
        unitId: String
    ): Single<Boolean> = getExternalProfile(unitId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { externalProfile ->
            if (externalProfile.userId.isBlank()) {
                Single.just(false)
            } else {
                setBuzzRouletteProfile(externalProfile, profile.adId)
                Single.just(true)
            }
        }.flatMap { isProfileSet ->
            if (isProfileSet) {
                // rouletteLaunch applies its own subscribeOn and observeOn inside this flatMap.
                rouletteLaunch(context)
            } else {
                Single.just(false)
            }
        }.onErrorReturn { false }

    // region CALL BUZZ ROULETTE
    fun setBuzzRouletteProfile(
        externalProfile: ExternalProfile,
        adId: String
    ) {
        buzzRoulette.setProfile(externalProfile, adId)
    }
    // endregion

    // region CALL ZENVITEC SDK

    fun getExternalProfile(unitId: String): Single<ExternalProfile> {
        // No scheduler is applied here; each caller adds subscribeOn and observeOn itself.
        return getExternalProfileUseCase.execute(unitId)
    }
    // endregion

    // region AD OPERATION
    @VisibleForTesting
    fun isFeedRouletteEnabled(): Single<Boolean> {
        return buzzAdBenefitRemoteConfigService.isFeedRouletteEnabled()
    }
    // endregion

    // region BUZZAD BUZZROULETTE CONTACT POINT

    @VisibleForTesting
    fun setBuzzRouletteZenvitecEnabled(isFeedRouletteEnabled: Boolean) {
        // Writes straight to the game's property; the only caller passes true.
        buzzRoulette.zenvitecEnabled = isFeedRouletteEnabled
    }

    @VisibleForTesting
    fun buzzRouletteLaunch(context: Context): SingleSource<Boolean> {
        // Returned as SingleSource so it can be passed directly to flatMap in rouletteLaunch.
        return buzzRoulette.launch(context)
    }

    override fun getAvailableRouletteTicketCount(
        rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener
    ) {
        // This chain has no onErrorReturn, so a failing count reaches onFail on the main thread; a
        // null message is sent as "".
        compositeDisposable.add(
            getBuzzRouletteNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    rouletteAvailableTicketCountListener.onSuccess(count)
                }, { error ->
                    rouletteAvailableTicketCountListener.onFail(error.message ?: "")
                })
        )
    }

    /**
     * Its value is what getAvailableRouletteTicketCount reports to its listener as the ticket
     * count.
     */
    fun getBuzzRouletteNotificationCount(): Single<Int> {
        return buzzRoulette.getNotificationCount()
    }
    // endregion

    // region CHECK NOTIFICATION STATUS
    override fun getRouletteNotificationStatus(): Boolean {
        // Reads the game's status synchronously, with no Rx scheduling.
        return buzzRoulette.notificationStatus
    }

    /**
     * A null action is forwarded as is.
     */
    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        buzzRoulette.setNotificationAction(rouletteNotificationAction)
    }

    override fun setRouletteNotificationServiceConfig(
        rouletteNotificationServiceConfig: RouletteNotificationServiceConfig
    ) {
        buzzRoulette.setNotificationServiceConfig(rouletteNotificationServiceConfig)
    }

    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
        // The game reports the outcome through the given listener, not through a return value.
        buzzRoulette.setNotificationStatus(
            context,
            useNotification,
            rouletteNotificationStatusListener
        )
    }
    // endregion

    companion object {
        const val TAG = "BuzzAdBenefitRoulette"
    }
}
