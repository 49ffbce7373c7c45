/*
 * Tries banner ad placements one at a time, in the order of the given properties, until one loads.
 * The constructor queues every property. requestAD polls the head of the queue, builds a loader
 * for its unit type, starts the load and arms a timeout on the main looper. A timeout or an
 * ordinary failure destroys the current loader and polls the next property. A blocked failure
 * drops the whole queue instead. An empty queue is reported as NOT_EXISTS_QUEUE. Age verification
 * is checked before every poll, and the queue and currentLoader are the shared state that every
 * path updates.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerNativeLoader
import java.util.LinkedList
import java.util.Queue

/**
 * 광고 그려주는 객체
 */
internal class BannerAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val properties: List<BannerProperty>,
    private val placementTimeout: Long = 5 * 1000,
    private val ageVerifier: AgeVerifier,
    private val callback: BannerCallback
) : BannerLoaderCallback {

    /**
     * Source tag attached to every log line this class writes.
     */
    private val sourceName: String = "BannerAdsviser"

    /**
     * Pending properties, consumed from the head by poll and never refilled. Each property is
     * therefore tried at most once per instance.
     */
    private val loaderQueues: Queue<BannerProperty> = LinkedList()
    /**
     * At most one loader is live at a time. It is set back to null after a failure or timeout so
     * that late callbacks from it find nothing to act on.
     */
    private var currentLoader: BannerLoaderBase? = null

    /**
     * Taken once at construction, so it keeps the original count while the queue drains.
     */
    val propertySize: Int = properties.size

    /**
     * Used only to post timeoutRunnable with a delay, and it runs on the main thread.
     */
    private val leakHandler = LeakHandler()
    /**
     * Kept as one instance so removeCallbacks can find and cancel the exact runnable that
     * postDelayed queued.
     */
    private val timeoutRunnable = Runnable {
        handleTimeout()
    }

    /**
     * For example, three properties give queueCount 3, in the same order as properties.
     */
    init {
        this.properties.forEach { property ->
            fillLoaderQueue(property)
        }
        AdsviseSettings.pixel.info(source = sourceName) {
            "init::makeQueue { queueCount: ${loaderQueues.size}, queue: $loaderQueues }"
        }
    }

    /**
     * Appends to the tail, so the try order equals the list order.
     */
    private fun fillLoaderQueue(property: BannerProperty) {
        if (property.unitSize == BannerUnitSize.DYNAMIC) {
            // 다이나믹 배너도 현재는 다른 사이즈와 동일하게 큐에 추가
            loaderQueues.add(property)
        } else {
            loaderQueues.add(property)
        }
    }

    /**
     * Every loader gets this adsviser as its callback, so its results come back through onLoaded,
     * onFailed and onClicked. HOUSE takes image and landing URLs instead of a placement key.
     */
    private fun loaderFactory(property: BannerProperty): BannerLoaderBase =
        when (property.unitType) {
            BannerUnit.BANNER -> BannerLoader(
                context,
                placementAppKey,
                property.placementId,
                property.unitSize,
                property.mediationExtra,
                this
            )

            BannerUnit.NATIVE -> BannerNativeLoader(
                context,
                placementAppKey,
                property.placementId,
                property.unitSize,
                this
            )

            BannerUnit.HOUSE -> BannerHouseLoader(
                context,
                property.unitSize,
                property.houseImageUrl,
                property.houseLandingUrl,
                this
            )
        }

    private fun poll() {
        // 연령 인증이 되지 않았을 때...
        if (!ageVerifier.isVerified()) {
            // Returns without polling, so the queue head stays in place for a later requestAD.
            callback.onNeedAgeVerification()
            return
        }
        loaderQueues.poll()?.let { bannerProperty ->
            AdsviseSettings.pixel.info(source = sourceName) {
                "poll { queueCount: ${loaderQueues.size}, bannerSize: ${bannerProperty.unitSize.name}, placementID: ${bannerProperty.placementId} }"
            }
            // Only one loader is live at a time. The previous one is destroyed before the next one
            // is created.
            currentLoader?.onDestroy()
            currentLoader = loaderFactory(bannerProperty)
            currentLoader?.requestLoad()
            // With the default of 5000 ms, if neither onLoaded nor onFailed arrives within 5 s,
            // handleTimeout moves to the next property.
            startTimeout()
        } ?: run {
            AdsviseSettings.pixel.info(source = sourceName) { EmptyQueueLog.instance() }
            // No loader is pending, so any armed timeout must not fire and poll again.
            stopTimeout()
            //요청할 광고가 없을 때...
            callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.NOT_EXISTS_QUEUE,
                    AdsviserNetworkUnit.UNKNOWN
                )
            )
        }
    }

    private fun startTimeout() {
        // Clears any earlier pending timeout so only one is ever queued; a failure here is logged
        // and posting still proceeds.
        runCatching {
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName, StartTimeoutErrorLog.instance)
        }
        AdsviseSettings.pixel.info(source = sourceName) { "startTimeout 'LeakHandler started($placementTimeout)'" }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        AdsviseSettings.pixel.info(source = sourceName) { StopTimeoutLog.instance() }
        runCatching {
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName, StopTimeoutErrorLog.instance)
        }
    }

    private fun handleTimeout() {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onTimeout { loader: ${currentLoader?.getLoaderName()}, timeout: $placementTimeout }"
        }
        // The timed-out loader is discarded and its property is not retried.
        currentLoader?.onDestroy()
        currentLoader = null

        poll()
    }

    /**
     * Leaves the queue and currentLoader as they are.
     */
    fun onDestroy() = run {
        stopTimeout()
        currentLoader?.onDestroy()
    }
    fun onPause() = currentLoader?.onPause()
    fun onResume() = currentLoader?.onResume()
    /**
     * Public entry point that starts trying queued placements from the current head.
     */
    fun requestAD() = poll()

    // MARK: - BannerLoaderCallback
    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName) { ClickedLog.instance() }
        callback.onClicked()
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = sourceName) { "onFailed { loader: ${currentLoader?.getLoaderName()}, error: $error }" }
        // Stopped first so a pending timeout cannot poll a second time after this failure is
        // handled.
        stopTimeout()

        // A blocked error ends the whole sequence: the remaining properties are dropped and no
        // further loader is tried.
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null
            loaderQueues.clear()
            callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.BLOCKED,
                    AdsviserNetworkUnit.UNKNOWN
                )
            )
            return
        }

        currentLoader?.onDestroy()
        currentLoader = null

        // Any other error advances to the next property, or reports an empty queue if none remain.
        poll()
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        stopTimeout()
        // If no loader is current, the view is not delivered and the next property is polled
        // instead.
        currentLoader?.let { loader ->
            AdsviseSettings.pixel.info(source = sourceName) { "onLoaded { loader: ${loader.getLoaderName()}, network: ${networkUnit.name} }" }
            callback.onLoaded(view, loader.bannerUnitSize, networkUnit)
        } ?: run {
            poll()
        }
    }

    /**
     * Only posted runnables are used, so incoming messages are ignored.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Do nothing...
        }
    }
}
