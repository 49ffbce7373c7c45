/*
 * Runs a fallback chain of ad loaders. Entries of loader type and placement ID are queued with
 * add, and requestAD takes them one at a time, builds the matching loader through loadFactory and
 * starts its request. The loader reports back through the IADLoaderCallback methods: loaded,
 * opened and closed events are forwarded to callback, while a failure releases the loader and
 * polls the next entry. A main-looper timer gives each loader
 * Setting.Advertise.interstitialADTimeout to report an event, and that timer shares isEvent and
 * isEventCanceled with the callbacks. When the queue runs out, callback.onFailed() is called.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zenrovel.sdk.cashbutton.core.AppConstants.Setting
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial.InterstitialBackfillLoader
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial.InterstitialLoader
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial.InterstitialNativeLoader
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial.InterstitialVideoLoader
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.rewardvideo.RewardVideoLoader
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.util.LinkedList
import java.util.Queue

class ADQueue(
    private val activity: Activity,
    private val callback: IADQueueCallback
) : IADLoaderCallback {

    companion object {
        const val NAME = "ADQueue"
    }

    /**
     * Main-looper handler that only carries the per-loader timeout; each
     * removeCallbacksAndMessages(null) drops any pending timer.
     */
    private val leakHandler = Handler(Looper.getMainLooper())
    /**
     * FIFO of (loader type, placement ID) pairs; poll removes each entry as it takes it, so every
     * entry is tried at most once.
     */
    private val loaderQueue: Queue<Pair<ADLoaderType, String>> = LinkedList()

    /**
     * Set by any loader event; the timeout only falls through to the next loader while this is
     * false, and poll does not reset it.
     */
    private var isEvent = false
    /**
     * Set when the timeout gives up on a loader; while true, loader events are not forwarded to
     * callback. poll sets it back to false whenever it starts another entry.
     */
    private var isEventCanceled = false
    /**
     * Loader currently being tried; null between loaders and after a failure or timeout releases
     * it.
     */
    private var currentADQueue: ADLoaderBase? = null

    // region ADLoader
    private fun createBackfillBanner(placementID: String) = InterstitialBackfillLoader(
        activity = activity,
        placementID = placementID,
        callback = this
    )

    private fun createInterstitial(placementID: String) = InterstitialLoader(
        activity = activity,
        placementID = placementID,
        callback = this
    )

    private fun createInterstitialNative(placementID: String) = InterstitialNativeLoader(
        activity = activity,
        placementID = placementID,
        callback = this
    )

    private fun createInterstitialVideo(placementID: String) = InterstitialVideoLoader(
        activity = activity,
        placementID = placementID,
        callback = this
    )

    private fun createRewardVideo(placementID: String) = RewardVideoLoader(
        activity = activity,
        placementID = placementID,
        callback = this
    )

    /**
     * Exhaustive when over ADLoaderType, so a new loader type needs a branch here; the placement
     * ID is passed through unchanged.
     */
    private fun loadFactory(queueItem: Pair<ADLoaderType, String>): ADLoaderBase =
        when (queueItem.first) {
            ADLoaderType.INTERSTITIAL -> createInterstitial(placementID = queueItem.second)
            ADLoaderType.INTERSTITIAL_NATIVE -> createInterstitialNative(placementID = queueItem.second)
            ADLoaderType.INTERSTITIAL_VIDEO -> createInterstitialVideo(placementID = queueItem.second)
            ADLoaderType.INTERSTITIAL_BACKFILL -> createBackfillBanner(placementID = queueItem.second)
            ADLoaderType.REWARD_VIDEO -> createRewardVideo(placementID = queueItem.second)
        }

    fun requestAD() {
        poll()
    }

    /**
     * Clearing the handler first drops the previous loader's timer, so only one timeout is pending
     * at a time. With an empty queue the failure is reported at once, e.g. a queue built with no
     * entries fails on its first requestAD.
     */
    private fun poll() {
        leakHandler.removeCallbacksAndMessages(null)
        val itemQueue = loaderQueue.poll()
        if (itemQueue != null) {
            isEventCanceled = false

            // The loader is built, started inside also, and then stored as the current loader.
            currentADQueue = loadFactory(
                queueItem = itemQueue
            ).also {
                it.requestAD()
            }
            // move on to the next loader when no event arrives before the timeout
            leakHandler.postDelayed({
                // Worked example: if interstitialADTimeout were 5000 ms and no event arrived, the
                // log would read 5sec and the next entry would be tried.
                if (!isEvent) {
                    LogTracer.e { "$NAME -> poll -> requestAD -> fail(time over: ${Setting.Advertise.interstitialADTimeout / 1000}sec) // ADLoaderType: ${itemQueue.first.name}" }
                    isEventCanceled = true
                    currentADQueue?.release()
                    currentADQueue = null
                    poll()
                }
            }, Setting.Advertise.interstitialADTimeout)
        } else {
            LogTracer.i { "$NAME -> poll -> queue empty" }
            callback.onFailed()
        }
    }

    internal fun add(item: Pair<ADLoaderType, String>) {
        LogTracer.i { "$NAME -> add -> { loaderType: ${item.first.name}, placementID: ${item.second} }" }
        loaderQueue.add(item)
    }

    internal fun add(items: List<Pair<ADLoaderType, String>>) {
        items.forEach {
            LogTracer.i { "$NAME -> add(list) -> { loaderType: ${it.first.name}, placementID: ${it.second} }" }
            loaderQueue.add(it)
        }
    }
    // endregion ADLoader

    // region ADQueue loader callback
    override fun onClosed(hasRVRewarded: Boolean) {
        isEvent = true
        LogTracer.i { "$NAME -> IADLoaderCallback -> onClosed" }
        // hasRVRewarded is passed through unchanged from the loader.
        if (!isEventCanceled) callback.onComplete(hasRVRewarded)
    }

    override fun onFailed(code: Int) {
        LogTracer.e { "$NAME -> IADLoaderCallback -> onFailed($code)" }
        // code 9999 ends the whole queue instead of trying the next loader
        if (code == 9999) {
            // The loader is released and the queue cleared before notifying, so no further entry
            // is tried after this failure.
            currentADQueue?.release()
            currentADQueue = null
            loaderQueue.clear()
            isEvent = true
            if (!isEventCanceled) callback.onFailed(code)
        } else {
            // Any other code releases this loader and tries the next entry; when none is left,
            // poll calls callback.onFailed().
            currentADQueue?.release()
            currentADQueue = null
            poll()
        }
    }

    override fun onLoaded() {
        // If no loader is current, nothing is forwarded and the queue moves on to the next entry.
        currentADQueue?.run {
            LogTracer.i { "$NAME -> IADLoaderCallback -> onLoaded" }
            isEvent = true
            if (!isEventCanceled) callback.onLoaded(this)
        } ?: poll()
    }

    override fun onOpened() {
        isEvent = true
        LogTracer.i { "$NAME -> IADLoaderCallback -> onOpened" }
        if (!isEventCanceled) callback.onOpened()
    }
    // endregion ADQueue loader callback

    fun onPause() = currentADQueue?.onPause()

    fun onResume() = currentADQueue?.onResume()

    /**
     * Releases the current loader and cancels any pending timeout; entries still waiting stay in
     * loaderQueue.
     */
    fun release() = currentADQueue?.release().also { leakHandler.removeCallbacksAndMessages(null) }
}
