/*
 * Runs interstitial ad placements as a waterfall. Each property is queued in list order, and poll
 * takes the next one, starts a timeout, builds the matching loader and asks it to load. Loader
 * results come back through this class. A failure or timeout destroys the current loader and polls
 * the next entry, a blocked error clears the queue, and a load forwards the loader to the outer
 * callback. An empty queue is reported as NOT_EXISTS_QUEUE. Every entry point first checks that
 * the held activity still exists and is alive, and does nothing if it is not.
 */
package com.zenrovel.adcash.platform.provider.admixer.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.zenrovel.adcash.platform.library.extension.isAlive
import com.zenrovel.adcash.platform.provider.admixer.AMsspErrorUnit
import com.zenrovel.adcash.platform.provider.admixer.Settings
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialBoxLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderCallback
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialNativeLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialRewardVideoLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialVideoLoader
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitial
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialCallback
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialProperty
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialUnit

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

class AMsspInterstitial(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<AdsviserInterstitialProperty>,
    internal val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val mediationExtra: HashMap<String, Any>? = null,
    private val callback: AdsviserInterstitialCallback,
) : AdsviserInterstitial(), AMsspInterstitialLoaderCallback {

    /**
     * Fixed at construction from the list size. It does not shrink as loaderQueues is polled.
     */
    override val propertySize: Int = properties.size

    private val sourceName = "AMsspInterstitial"
    private val weakActivity = WeakReference(ownerActivity)
    /**
     * Loader for the entry being tried. It is set to null after a timeout or a non-blocked
     * failure, so onLoaded forwards a loader only while this is non-null.
     */
    internal var currentLoader: AdsviserInterstitialLoaderBase? = null
    /**
     * Only init adds to this queue and each poll removes its head, so each property is tried at
     * most once per instance.
     */
    internal val loaderQueues: Queue<AdsviserInterstitialProperty> = LinkedList()

    //region [TIMEOUT]
    private val leakHandler = AMsspInterstitial.LeakHandler()
    /**
     * Fires on the main looper placementTimeout ms after startTimeout unless a loader callback
     * stops it first. For example, with a timeout of 5000 and a loader silent for five seconds,
     * that loader is destroyed and the next entry is polled.
     */
    private val timeoutRunnable = Runnable {
        Settings.printout.info(message = { "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }" }, tag = sourceName)
        currentLoader?.onDestroy()
        currentLoader = null
        weakActivity?.get()?.also { activity ->
            if (activity.isAlive()) {
                poll()
            }
        }
    }

    /**
     * A nested class, not an inner one, so it holds no reference to this instance. It is used only
     * for postDelayed and removeCallbacks, and handleMessage ignores every message.
     */
    internal class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {}
    }
    //endregion

    init {
        // Keeps the list order, so the first property is the first one tried.
        properties.forEach { property -> loaderQueues.add(property) }
        Settings.printout.info(message = { "init:makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues} }" }, tag = sourceName)
    }

    /**
     * Returns null when the activity is gone or the unit type matches no branch. poll has already
     * started the timeout by then, so a null loader is skipped only when the timeout fires and
     * polls the next entry.
     */
    private fun loaderFactory(property: AdsviserInterstitialProperty): AMsspInterstitialLoaderBase? {
        return when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> null
            (property.unitType == AdsviserInterstitialUnit.INTERSTITIAL) -> {
                AMsspInterstitialLoader(ownerActivity, placementAppKey, property.placementID, this)
            }

            (property.unitType == AdsviserInterstitialUnit.INTERSTITIAL_NATIVE) -> {
                AMsspInterstitialNativeLoader(ownerActivity, placementAppKey, property.placementID, this)
            }

            (property.unitType == AdsviserInterstitialUnit.INTERSTITIAL_BOX) -> {
                AMsspInterstitialBoxLoader(ownerActivity, placementAppKey, property.placementID, this)
            }

            (property.unitType == AdsviserInterstitialUnit.INTERSTITIAL_VIDEO) -> {
                // Only the plain video loader receives videoInterval, while both video kinds
                // receive mediationExtra.
                AMsspInterstitialVideoLoader(ownerActivity, placementAppKey, property.placementID, property.videoInterval, mediationExtra, this)
            }

            (property.unitType == AdsviserInterstitialUnit.INTERSTITIAL_REWARD_VIDEO) -> {
                AMsspInterstitialRewardVideoLoader(ownerActivity, placementAppKey, property.placementID, mediationExtra, this)
            }

            else -> null
        }
    }

    /**
     * The age check runs before dequeuing, so an unverified user consumes no entry and starts no
     * timeout. The outer callback is only asked for verification.
     */
    private fun poll() {
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            (ageVerifier.isVerified().not()) -> callback.onNeedAgeVerification()
            else -> {
                // Queue.poll returns null on an empty queue instead of throwing, which selects the
                // failure branch below.
                val property = loaderQueues.poll()
                when (property) {
                    null -> {
                        Settings.printout.info(message = { "poll { queue: empty }" }, tag = sourceName)
                        // Cancels any pending timeout so it cannot poll again after the failure
                        // has been reported.
                        stopTimeout()
                        callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.NOT_EXISTS_QUEUE))
                    }

                    else -> {
                        Settings.printout.info(message = { "poll { type: ${property.unitType.name}, q-count: ${loaderQueues.size}, pid: ${property.placementID}, v-interval: ${property.videoInterval} }" }, tag = sourceName)
                        // The timeout starts before the loader exists, so a loader that never
                        // calls back, or a null loader, still moves the waterfall on.
                        startTimeout()
                        currentLoader = loaderFactory(property)
                        currentLoader?.requestLoad()
                    }
                }
            }
        }
    }

    /**
     * Polls the head of whatever remains in the queue. Entries consumed by earlier calls are not
     * restored.
     */
    override fun requestAD() {
        weakActivity?.get()?.also { activity ->
            if (activity.isAlive()) {
                poll()
            }
        }
    }

    //region [AMSspInterstitialLoaderCallback]
    override fun onLoaded(unitType: AdsviserInterstitialUnit, networkUnitName: String) {
        // Stopped first so a pending timeout cannot destroy a loader that has just loaded.
        stopTimeout()
        // If currentLoader is already null, the late success is not forwarded and the next entry
        // is polled instead.
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            (currentLoader != null) -> {
                Settings.printout.info(message = { "onLoaded { loader: ${currentLoader?.loaderName}, unitType: ${unitType.name}, network: $networkUnitName }" }, tag = sourceName)
                callback.onLoaded(currentLoader!!, unitType, networkUnitName)
            }

            else -> poll()
        }
    }

    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(message = { "onFailed { loader: ${currentLoader?.loaderName}, error: $error }" }, tag = sourceName)
        stopTimeout()
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            (error.isBlocked()) -> {
                // A blocked error ends the whole waterfall. The queue is emptied and the outer
                // callback gets BLOCKED rather than the loader's own error.
                currentLoader?.onDestroy()
                currentLoader = null
                loaderQueues.clear()
                callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.BLOCKED))
            }

            else -> {
                // Any other error moves on to the next entry. Once the queue is empty, poll
                // reports NOT_EXISTS_QUEUE.
                currentLoader?.onDestroy()
                currentLoader = null
                poll()
            }
        }
    }

    override fun onOpened() {
        Settings.printout.info(message = { "onOpened { loader: ${currentLoader?.loaderName} }" }, tag = sourceName)
        // Opening also cancels the timeout, so a showing ad is never destroyed by it.
        stopTimeout()
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            else -> callback.onOpened()
        }
    }

    /**
     * Leaves the timeout untouched and only forwards the click while the activity is alive.
     */
    override fun onClicked() {
        Settings.printout.info(message = { "onClicked { loader: ${currentLoader?.loaderName} }" }, tag = sourceName)
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            else -> callback.onClicked()
        }
    }

    /**
     * The loader's isCompleted flag is passed unchanged to the outer callback's onComplete.
     */
    override fun onClosed(isCompleted: Boolean) {
        Settings.printout.info(message = { "onClosed { loader: ${currentLoader?.loaderName}, isComplete: $isCompleted }" }, tag = sourceName)
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            else -> callback.onComplete(isCompleted)
        }
    }
    //endregion [AMSspInterstitialLoaderCallback]

    override fun onResume() {
        // Loader exceptions are caught and logged, so a failing onResume never reaches the caller.
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            else -> kotlin.runCatching {
                currentLoader?.onResume()
            }.onFailure { exception ->
                Settings.printout.error(message = { "onResume::exception '$exception'" }, tag = sourceName)
            }
        }
    }

    /**
     * Mirrors onResume: forwarded only while the activity is alive, and exceptions are logged.
     */
    override fun onPause() {
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
            }

            else -> kotlin.runCatching {
                currentLoader?.onPause()
            }.onFailure { exception ->
                Settings.printout.error(message = { "onPause::exception '$exception'" }, tag = sourceName)
            }
        }
    }

    /**
     * Both branches destroy the current loader, so cleanup runs even after the activity is gone.
     * currentLoader and the queue are left as they are.
     */
    override fun onDestroy() {
        stopTimeout()
        when {
            (weakActivity?.get() == null || weakActivity?.get()?.isAlive() == false) -> {
                kotlin.runCatching {
                    currentLoader?.onDestroy()
                }.onFailure { exception ->
                    Settings.printout.error(message = { "onDestroy::exception '$exception'" }, tag = sourceName)
                }
            }

            else -> kotlin.runCatching {
                currentLoader?.onDestroy()
            }.onFailure { exception ->
                Settings.printout.error(message = { "onDestroy::exception '$exception'" }, tag = sourceName)
            }
        }
    }

    /**
     * Any pending runnable is removed first, so at most one timeout is pending at a time.
     */
    private fun startTimeout() {
        kotlin.runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure { exception ->
            Settings.printout.error(exception, message = { "startTimeout::leakHandler.removeCallbacks::exception" }, tag = sourceName)
        }
        Settings.printout.info(message = { "startTimeout 'LeakHandler started($placementTimeout)'" }, tag = sourceName)
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    /**
     * removeCallbacks does nothing when no runnable is pending, so callers stop the timeout
     * without checking whether one was started.
     */
    private fun stopTimeout() {
        Settings.printout.info(message = { "stopTimeout 'LeakHandler removed'" }, tag = sourceName)
        kotlin.runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure { exception ->
            Settings.printout.error(exception, message = { "stopTimeout::leakHandler.removeCallbacks::exception" }, tag = sourceName)
        }
    }
}
