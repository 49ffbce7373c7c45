/*
 * Runs a waterfall of interstitial ad loaders: the constructor's properties are queued in order,
 * and each request takes the next one, builds a matching loader, starts it and arms a main-thread
 * timeout. Loader callbacks drive the rest. A load stops the timer and hands the loader to the
 * caller, while an ordinary failure or a timeout destroys the current loader and moves on to the
 * next property. A blocked error clears the queue and reports once. Only one loader is held at a
 * time in currentLoader, and the queue is filled only in init, so one instance tries each property
 * at most once.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialBoxLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialNativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialRewardVideoLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialVideoLoader
import java.util.LinkedList
import java.util.Queue

class InterstitialAdsviser constructor(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<InterstitialProperty>,
    private val placementTimeout: Long = 15_000L,
    private val ageVerifier: AgeVerifier,
    private val option: InterstitialOption? = null,
    private val callback: InterstitialCallback
) : InterstitialLoaderCallback {

    private val sourceName = "InterstitialAdsviser"
    /**
     * Filled once in init in list order; poll removes from the head, so once it is drained every
     * requestAD ends in NOT_EXISTS_QUEUE.
     */
    internal val loaderQueues: Queue<InterstitialProperty> = LinkedList()
    /**
     * Fixed at construction, so it keeps the original count while the queue drains.
     */
    val propertySize: Int = properties.size

    /**
     * Posts the timeout runnable on the main looper; handleMessage does nothing because only
     * posted callbacks are used.
     */
    private val leakHandler = LeakHandler()
    /**
     * One shared instance, so removeCallbacks cancels exactly the pending timeout.
     */
    private val timeoutRunnable = Runnable { handleTimeout() }
    private var currentLoader: InterstitialLoaderBase? = null

    init {
        properties.forEach { loaderQueues.add(it) }
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "init:makeQueue { queueCount: ${loaderQueues.size}, queue: $loaderQueues }"
        }
    }

    //region # Loaders
    private fun loaderFactory(property: InterstitialProperty): InterstitialLoaderBase {
        // Builds one loader per unit type, and each reports back to this object. Only the video
        // loader gets videoInterval, and the house loader takes the property's image and landing
        // URLs instead of the app key and placement ID.
        return when (property.unitType) {
            InterstitialUnit.INTERSTITIAL -> InterstitialLoader(
                ownerActivity = ownerActivity,
                appKey = placementAppKey,
                placementID = property.placementID,
                callback = this@InterstitialAdsviser
            )

            InterstitialUnit.INTERSTITIAL_BOX -> InterstitialBoxLoader(
                ownerActivity = ownerActivity,
                appKey = placementAppKey,
                placementID = property.placementID,
                callback = this@InterstitialAdsviser
            )

            InterstitialUnit.INTERSTITIAL_NATIVE -> InterstitialNativeLoader(
                ownerActivity = ownerActivity,
                appKey = placementAppKey,
                placementID = property.placementID,
                callback = this@InterstitialAdsviser
            )

            InterstitialUnit.INTERSTITIAL_VIDEO -> InterstitialVideoLoader(
                ownerActivity = ownerActivity,
                appKey = placementAppKey,
                placementID = property.placementID,
                videoInterval = property.videoInterval,
                callback = this@InterstitialAdsviser
            )

            InterstitialUnit.INTERSTITIAL_REWARD_VIDEO -> InterstitialRewardVideoLoader(
                ownerActivity = ownerActivity,
                appKey = placementAppKey,
                placementID = property.placementID,
                callback = this@InterstitialAdsviser
            )

            InterstitialUnit.INTERSTITIAL_HOUSE -> InterstitialHouseLoader(
                ownerActivity = ownerActivity,
                imageUrl = property.houseImageUrl,
                landingUrl = property.houseLandingUrl,
                callback = this@InterstitialAdsviser
            )
        }
    }

    private fun poll() {
        // Checked on every poll, including retries after a failure or timeout, so an unverified
        // state halts the waterfall and leaves the remaining queue untouched.
        if (ageVerifier.isVerified().not()) {
            callback.onNeedAgeVerification()
            return
        }
        loaderQueues.poll()?.let { property ->
            AdsviseSettings.pixel.info(loggerName = sourceName) {
                "poll { type: ${property.unitType.name}, q-count: ${loaderQueues.size}, pid: ${property.placementID}, v-interval: ${property.videoInterval} }"
            }
            loaderFactory(property).let {
                // The previous loader is destroyed before it is replaced, so at most one loader
                // stays live.
                this@InterstitialAdsviser.currentLoader?.onDestroy()
                this@InterstitialAdsviser.currentLoader = it
                it.requestLoad()
            }
            // Each attempt gets its own window of placementTimeout ms; with the default 15_000 and
            // three properties, the waterfall can run about 45 seconds before reporting an empty
            // queue.
            startTimeout()
        } ?: run {
            AdsviseSettings.pixel.info(loggerName = sourceName) {
                "poll { queue: empty }"
            }
            stopTimeout()
            // Reached when every property has been tried, or at once if properties was empty.
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_QUEUE, AdsviserNetworkUnit.UNKNOWN))
        }
    }

    private fun startTimeout() {
        // Clears any pending timeout first, so at most one stays queued.
        try {
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (throwable: Throwable) {
            AdsviseSettings.pixel.error(throwable, sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" }
        }
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "startTimeout 'LeakHandler started($placementTimeout)'"
        }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        AdsviseSettings.pixel.info(loggerName = sourceName) { "stopTimeout 'LeakHandler removed'" }
        try {
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (throwable: Throwable) {
            AdsviseSettings.pixel.error(throwable, sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" }
        }
    }

    private fun handleTimeout() {
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }"
        }
        // A timeout is handled like a failure: the loader is dropped and the next property is
        // polled.
        currentLoader?.onDestroy()
        currentLoader = null
        poll()
    }
    //endregion

    //region # Lifecycle for Loader
    fun onPause() = currentLoader?.onPause()
    fun onResume() = currentLoader?.onResume()
    /**
     * Cancels the timer before destroying the loader, so no retry poll follows; the queue itself
     * is left as it is.
     */
    fun onDestroy() = stopTimeout().let { currentLoader?.onDestroy() }
    //endregion

    //region # Reuest & Callback
    fun requestAD() = poll()

    override fun onLoaded(
        unitType: InterstitialUnit,
        networkUnit: AdsviserNetworkUnit
    ) {
        stopTimeout()
        // With no current loader the load is ignored, and the next property is tried instead.
        currentLoader?.let {
            AdsviseSettings.pixel.info(loggerName = sourceName) {
                "onLoaded { loader: ${it.loaderName}, unitType: ${unitType.name}, network: ${networkUnit.name} }"
            }
            callback.onLoaded(loader = it, unitType = unitType, network = networkUnit)
        } ?: run {
            poll()
        }
    }

    override fun onOpened() {
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "onOpened { loader: ${currentLoader?.loaderName} }"
        }
        // Stopping the timer here keeps a shown ad from being torn down by the timeout.
        stopTimeout()
        callback.onOpened()
    }

    override fun onClicked() {
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "onClicked { loader: ${currentLoader?.loaderName} }"
        }
        callback.onClicked()
    }

    override fun onClosed(isComplete: Boolean) {
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "onClosed { loader: ${currentLoader?.loaderName}, isComplete: $isComplete }"
        }
        // Closing neither destroys the loader nor polls, so what happens next is up to the caller.
        callback.onComplete(isComplete = isComplete)
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(loggerName = sourceName) {
            "onFailed { loader: ${currentLoader?.loaderName}, error: $error }"
        }
        stopTimeout()
        // A blocked error ends the waterfall. The queue is emptied, so later requestAD calls
        // report NOT_EXISTS_QUEUE, and the reported error keeps the network that blocked.
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null
            loaderQueues.clear()
            callback.onFailed(
                AdsviserErrorUnit.of(
                    adsviserErrorUnit = AdsviserErrorUnit.BLOCKED,
                    networkUnit = error.adsviserNetworkUnit
                )
            )
            return
        }
        // Any other error falls through to the next property in the queue.
        currentLoader?.onDestroy()
        currentLoader = null
        poll()
    }
    //endregion

    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {}
    }
}
