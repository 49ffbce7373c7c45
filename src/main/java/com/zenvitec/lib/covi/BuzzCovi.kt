/*
 * Turns caller settings into internal load parameters, runs the ad-load and view-load use cases,
 * and reports results through the listener interfaces declared here. Construction injects all four
 * use cases through the Dagger component, so the fields are set before loadAd or loadView can run.
 * loadAd maps the profile and config to LoadVideoAdParams, adds a three-second timeout and sorts
 * failures into error types. loadView wraps the caller's event listener so the play-ended status
 * for videoAdKey is recorded before each event is forwarded. It then pairs the loaded result with
 * applyPersistentVideoStatusUseCase in a BuzzCoviVideoController.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenvitec.lib.covi.internal.di.DaggerBuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

class BuzzCovi {

    companion object {
    }

    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase

    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<Context, CoviAdPlayerView>

    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase

    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    /**
     * Collects the subscriptions started by both loadAd and loadView.
     */
    private val disposables = CompositeDisposable()


    init {
        // Fills the lateinit use case fields; reading one before this runs would throw
        // UninitializedPropertyAccessException.
        DaggerBuzzCoviComponent.create().inject(this)
    }


    /**
     * Callbacks for loadAd: the mapped ad on success, or a classified error on failure.
     */
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    /**
     * Callbacks for loadView; onLoaded gets a controller bound to the same videoAdKey as the view.
     */
    interface BuzzCoviViewLoadListener {
        fun onLoaded(
            videoView: View,
            videoController: BuzzCoviVideoController
        )

        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    /**
     * Any gender other than MALE is sent as FEMALE, and autoPlay goes through toAutoPlay; pcode
     * and category pass through unchanged.
     */
    fun loadAd(
        videoAdKey: String,
        config: BuzzCoviConfig,
        profile: BuzzCoviProfile,
        listener: BuzzCoviAdLoadListener
    ) {
        // If the use case gives no result within 3 seconds, timeout fails with TimeoutException,
        // scheduled through a Handler on the main looper.
        val disposable = this.loadVideoAdUseCase.execute(
            LoadVideoAdParams(
                videoAdKey,
                profile.adId,
                profile.age,
                if (profile.gender == BuzzCoviProfile.Gender.MALE) LoadVideoAdParams.Gender.MALE else LoadVideoAdParams.Gender.FEMALE,
                toAutoPlay(config.autoPlay),
                config.pcode,
                config.category

            )
        ).timeout(3, TimeUnit.SECONDS, Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe(
                { videoAd ->
                    listener.onLoaded(
                        BuzzCoviVideoAd(
                            title = videoAd.title,
                            description = videoAd.description,
                            cta = videoAd.cta,
                            iconUrl = videoAd.iconUrl,
                            autoPlay = config.autoPlay,

                        )
                    )
                },
                { error ->
                    var errorType = BuzzCoviVideoAdError.ErrorType.UNKNOWN
                    // These checks run in order, so a later match overrides an earlier one, and an
                    // error that matches none stays UNKNOWN. For example, a TimeoutException from
                    // the 3-second limit becomes TIMEOUT.
                    if (error is VideoAdNoFillException) errorType =
                        BuzzCoviVideoAdError.ErrorType.NOFILL
                    if (error is VideoAdInvalidParameterException) errorType =
                        BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                    if (error is TimeoutException) errorType =
                        BuzzCoviVideoAdError.ErrorType.TIMEOUT
                    // Passes the error's message and its own cause, not the error itself.
                    listener.onError(
                        BuzzCoviVideoAdError(
                            errorType, error.message, error.cause
                        )
                    )
                }
            )


        // Keeps this subscription with the others in the shared composite.
        disposables.add(disposable)

    }

    /**
     * The videoAdKey links the event wrapper and the returned controller to the same persisted
     * play-ended status.
     */
    fun loadView(
        context: Context,
        videoAdKey: String,
        autoPlay: BuzzCoviConfig.AutoPlay,
        loadListener: BuzzCoviViewLoadListener,
        videoAdEventListener: BuzzCoviVideoAdEventListener,
        wifiStateChecker: BuzzCoviWifiStateChecker
    ) {
        // On success, the first element of the result becomes the view, and the second goes into
        // the controller. Every failure is reported as UNKNOWN, with the error itself as the
        // cause.
        val disposable =
            loadVideoViewUseCase.execute(
                LoadVideoViewParams(
                    videoAdKey,
                    toAutoPlay(autoPlay),
                    context,
                    object : VideoAdEventListener {
                        // Replay clears the ended flag for this key before the caller is told.
                        override fun onReplay() {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, false)
                            videoAdEventListener.onReplay()
                        }

                        // Sets the ended flag before forwarding, so the status is already stored
                        // even if the caller's handler throws.
                        override fun onVideoEnded() {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, true)
                            videoAdEventListener.onVideoEnded()
                        }

                        // Starting playback clears the ended flag; wasVideoEnded is forwarded
                        // unchanged.
                        override fun onVideoStarted(wasVideoEnded: Boolean) {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, false)
                            videoAdEventListener.onVideoStarted(wasVideoEnded)
                        }

                        // Error, landing, pause and resume events are forwarded without changing
                        // the stored status.
                        override fun onError() {
                            videoAdEventListener.onError()
                        }

                        override fun onLanding() {
                            videoAdEventListener.onLanding()
                        }

                        override fun onPause() {
                            videoAdEventListener.onPause()
                        }

                        override fun onResume() {
                            videoAdEventListener.onResume()
                        }

                    },
                    // Asks the caller's checker whether Wi-Fi is currently available
                    { wifiStateChecker.isWifiConnected() }

                )
            ).subscribe(
                { result ->
                    loadListener.onLoaded(
                        result.first, BuzzCoviVideoController(
                            videoAdKey,
                            result.second,
                            applyPersistentVideoStatusUseCase
                        )
                    )
                },
                { error ->
                    loadListener.onError(
                        BuzzCoviVideoViewError(
                            BuzzCoviVideoViewError.ErrorType.UNKNOWN, error.message, error
                        )
                    )
                }
            )
        // Adds the view-load subscription to the same composite as the ad loads.
        disposables.add(disposable)

    }

    /**
     * Maps each public AutoPlay value to the internal value of the same name. The when is
     * exhaustive, so a new public value will not compile until it is mapped here.
     */
    fun toAutoPlay(autoPlay: BuzzCoviConfig.AutoPlay): AutoPlay {
        return when (autoPlay) {
            BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
            BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
            BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
        }
    }

}
