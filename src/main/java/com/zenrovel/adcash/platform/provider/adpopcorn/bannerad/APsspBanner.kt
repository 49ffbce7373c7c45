/*
 * Runs a waterfall of banner placements: every property passed in is queued once, in order, and
 * each attempt takes the next one, builds a loader for it and asks it to load. The loader reports
 * back through onLoaded or onFailed. A failure or a timeout discards that loader and moves on to
 * the next property. A blocked error or an empty queue ends the chain with a failure to the
 * callback. One delayed runnable on the main looper bounds each attempt, and the lifecycle calls
 * are passed on to whichever loader is current.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderBase
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderCallback
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerNativeLoader
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBanner
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

internal class APsspBanner(
    private val context: Context,
    private val placementAppKey: String,
    private val properties: List<AdsviserBannerProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val storeUrls: String,
    private val callback: AdsviserBannerCallback,
) : AdsviserBanner(), APsspBannerLoaderCallback {

    private val sourceName: String = "APsspBanner"
    /**
     * Filled only in init and drained by poll, so once every property has been tried, later
     * requests fail at once with NOT_EXISTS_QUEUE.
     */
    private val loaderQueues: Queue<AdsviserBannerProperty> = LinkedList()

    /**
     * The loader for the attempt in flight; it is set to null whenever an attempt is abandoned.
     */
    private var currentLoader: APsspBannerLoaderBase? = null
    /**
     * Used as a liveness guard: most entry points return silently once this reference is cleared.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * Counts the properties given at construction, not the ones still waiting in the queue.
     */
    override val propertySize: Int = properties.size

    private val leakHandler: LeakHandler = LeakHandler()
    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending timeout before a new
     * one is posted.
     */
    private val timeoutRunnable: Runnable = Runnable { onTimeout() }

    init {
        for (property in properties) {
            this.fillLoaderQueue(property)
        }
        Settings.printout.info(null, this.sourceName) { "init::makeQueue { queueCount: ${this.loaderQueues.size}, queue: ${loaderQueues.toString()} }" }

    }

    /**
     * If the context is already gone, the property is skipped and never queued. Both branches
     * enqueue the same way.
     */
    private fun fillLoaderQueue(bannerProperty: AdsviserBannerProperty) {
        this.weakContext.get() ?: return

        val bannerSize = bannerProperty.unitSize
        if (bannerSize == AdsviserBannerUnitSize.DYNAMIC) {
            // Dynamic banners are queued the same way as fixed sizes.
            this.loaderQueues.add(bannerProperty)
        } else {
            this.loaderQueues.add(bannerProperty)
        }
    }

    override fun requestAD() {
        this.handleRequestAD()
    }

    override fun onResume() {
        this.handleResume()
    }

    override fun onPause() {
        this.handlePause()
    }

    override fun onDestroy() {
        this.handleDestroy()
    }

    fun handleRequestAD() {
        this.weakContext.get() ?: return
        this.poll()
    }

    fun handleResume() {
        this.weakContext.get() ?: return
        try {
            this.currentLoader?.onResume()
        } catch (exception: Throwable) {
            Settings.printout.error(null, this.sourceName) { "onResume::exception '$exception'" }
        }
    }

    fun handlePause() {
        this.weakContext.get() ?: return
        try {
            this.currentLoader?.onPause()
        } catch (exception: Throwable) {
            Settings.printout.error(null, this.sourceName) { "onPause::exception '$exception'" }
        }
    }

    /**
     * Stops the timer first so a pending timeout cannot start a new attempt after destroy. The
     * queue is left as it is.
     */
    fun handleDestroy() {
        this.stopTimeout()
        try {
            this.currentLoader?.onDestroy()
        } catch (exception: Throwable) {
            Settings.printout.error(null, this.sourceName) { "onDestroy::exception '$exception'" }
        }
    }

    /**
     * For any other unit type this returns null. poll has already started the timer by then, so
     * that property is skipped only when onTimeout fires and polls the next one.
     */
    private fun loaderFactory(property: AdsviserBannerProperty): APsspBannerLoaderBase? {
        this.weakContext.get() ?: return null
        return when (property.unitType) {
            AdsviserBannerUnit.BANNER -> {
                APsspBannerLoader(this.context, this.placementAppKey, property.placementId, property.unitSize, property.mediationExtra, this.storeUrls, this)
            }

            AdsviserBannerUnit.NATIVE -> {
                APsspBannerNativeLoader(this.context, this.placementAppKey, property.placementId, property.unitSize, this)
            }

            else -> null
        }
    }

    private fun poll() {
        this.weakContext.get() ?: return

        // Checked before dequeuing, so a request that needs age verification does not use up a
        // placement.
        if (this.ageVerifier.isVerified().not()) {
            this.callback.onNeedAgeVerification()
            return
        }

        val property = this.loaderQueues.poll()
        if (property != null) {
            Settings.printout.info(null, this.sourceName) { "poll { queueCount: ${this.loaderQueues.size}, bannerSize: ${property.unitSize.name}, placementID: ${property.placementId} }" }
            // The timer is started before requestLoad, so a loader that calls back synchronously
            // still cancels it.
            this.startTimeout()
            this.currentLoader = loaderFactory(property)
            this.currentLoader?.requestLoad()
        } else {
            Settings.printout.info(null, this.sourceName) { "poll { queue: empty }" }
            this.stopTimeout()
            this.callback.onFailed(APsspErrorUnit.of(APsspErrorUnit.NOT_EXISTS_QUEUE, APsspNetworkUnit.UNKNOWN))
        }
    }

    private fun startTimeout() {
        runCatching {
            this.leakHandler.removeCallbacks(this.timeoutRunnable)
        }.onFailure { exception ->
            Settings.printout.error(exception, this.sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" }
        }
        Settings.printout.info(null, this.sourceName) { "startTimeout 'LeakHandler started(${this.placementTimeout})'" }
        // postDelayed takes milliseconds, so placementTimeout is read as milliseconds.
        this.leakHandler.postDelayed(this.timeoutRunnable, this.placementTimeout)
    }

    private fun stopTimeout() {
        Settings.printout.info(null, this.sourceName) { "stopTimeout 'LeakHandler removed'" }
        runCatching {
            this.leakHandler.removeCallbacks(this.timeoutRunnable)
        }.onFailure { exception ->
            Settings.printout.error(exception, this.sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" }
        }
    }

    override fun onClicked() {
        Settings.printout.info(null, this.sourceName) { "onClicked" }
        this.weakContext.get() ?: return
        this.callback.onClicked()
    }

    /**
     * stopTimeout runs before the context check, so the timer is cancelled even when the context
     * is gone.
     */
    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(null, this.sourceName) { "onFailed { loader: ${this.currentLoader?.loaderName}, error: $error }" }
        this.stopTimeout()
        this.weakContext.get() ?: return

        // A blocked error empties the whole queue, so no remaining placement is tried after it.
        if (error.isBlocked()) {
            this.currentLoader?.onDestroy()
            this.currentLoader = null

            this.loaderQueues.clear()
            this.callback.onFailed(APsspErrorUnit.of(APsspErrorUnit.BLOCKED, APsspNetworkUnit.UNKNOWN))
        } else {
            this.currentLoader?.onDestroy()
            this.currentLoader = null
            this.poll()
        }
    }

    /**
     * A load reported while no loader is current counts as stale, and the next property is tried
     * instead of showing the view. This can happen when a timeout or failure has already cleared
     * the loader.
     */
    override fun onLoaded(view: View, networkUnitName: String) {
        this.stopTimeout()
        this.weakContext.get() ?: return
        val currentLoader = currentLoader
        if (currentLoader != null) {
            Settings.printout.info(null, this.sourceName) { "onLoaded { loader: ${currentLoader.loaderName}, network: $networkUnitName }" }
            this.callback.onLoaded(view, currentLoader.getBannerUnitSize(), networkUnitName)
        } else {
            poll()
        }
    }

    /**
     * Runs on the main looper. With the queue [A, B], a timeout on A destroys its loader and
     * starts B. If B also times out, poll finds the queue empty and reports NOT_EXISTS_QUEUE.
     */
    private fun onTimeout() {
        Settings.printout.info(null, this.sourceName) { "onTimeout { loader: ${this.currentLoader?.loaderName}, timeout: $placementTimeout }" }

        val previousLoader = this.currentLoader
        previousLoader?.onDestroy()
        this.currentLoader = null

        this.weakContext.get() ?: return
        this.poll()
    }

    /**
     * Bound to the main looper so that onTimeout runs on the main thread. It only carries delayed
     * runnables, so any messages it receives are ignored.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            /* do nothing */
        }
    }
}
