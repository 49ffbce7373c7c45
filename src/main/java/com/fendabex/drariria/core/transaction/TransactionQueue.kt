/*
 * Keeps a file-backed queue of pending reward and ad-event requests and sends them to the server
 * in the background, re-queuing failed ones a limited number of times. queueEvent turns an event
 * name and Bundle into a TransactionData and appends it on an IO coroutine. A main-thread Handler
 * polls checkSchedule every 30 s, and when the deadline in nextCheckTime has passed, a single
 * flush coroutine runs. initialize must be called before anything is queued or polled. The mutex
 * guards the queue contents and evictedCount. The dispatching flag and nextCheckTime are only
 * changed on the main thread.
 */
package com.fendabex.drariria.core.transaction

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.fendabex.drariria.core.listeners.DraririaSessionManager
import com.fendabex.drariria.core.logging.Logger
import com.fendabex.drariria.core.model.AdEventInfo
import com.fendabex.drariria.core.model.request.AdEventCompleteRequest
import com.fendabex.drariria.core.model.request.TransactionData
import com.fendabex.drariria.core.queue.NsonConverter
import com.fendabex.drariria.core.queue.ObjectQueue
import com.fendabex.drariria.core.queue.QueueFile
import com.fendabex.drariria.util.Nson
import com.fendabex.drariria.util.nrest.Executor
import com.fendabex.drariria.util.nrest.Response
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Disk and network work runs in scope, whose SupervisorJob keeps one failed coroutine from
 * cancelling the others, while dispatcher is the thread where the scheduling fields are updated.
 */
class TransactionQueue private constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * Stays null until initialize opens the file, and is set back to null when a broken queue file
     * cannot be recreated, after which enqueueItem refuses every item.
     */
    private var queue: ObjectQueue<TransactionData>? = null
    private val mutex = Mutex()
    private lateinit var queuePath: String
    /**
     * Counted from when the singleton is built, so the first flush cannot start earlier than 10 s
     * after that.
     */
    private var nextCheckTime: Long = System.currentTimeMillis() + 10000
    /**
     * Stays 0 until initialize sets it; it is the delay between polls.
     */
    private var retryIntervalMs = 0
    private var handler: Handler? = null
    private var checkRunnable: Runnable? = null
    /**
     * True from the moment a flush is launched until it ends; it stops overlapping flushes and
     * stops queueEvent from moving the deadline during a flush.
     */
    private var dispatching: Boolean = false
    /**
     * Number of head items dropped since the last flush snapshot; flushQueue uses it so it does
     * not delete newer items in their place.
     */
    private var evictedCount = 0


    /**
     * The JVM creates the instance lazily and only once, when this holder is first used.
     */
    object InstanceHolder {
        val instance = TransactionQueue()
    }

    companion object {
        private const val MAX_QUEUE_SIZE = 100
        private const val MAX_FLUSH_RETRY = 3
        private const val DEFAULT_FLUSH_INTERVAL_MS = 180000
        private const val DEFAULT_FLUSH_RETRY_INTERVAL_MS = 30000

        @JvmStatic
        fun getInstance(): TransactionQueue {
            return InstanceHolder.instance
        }
    }

    /**
     * Returns false and changes nothing on a second call. The context's main looper drives all
     * later polling, so this must be called once, before queueEvent.
     */
    fun initialize(context: Context): Boolean {
        if (queue != null) {
            Logger.warn("already initialized")
            return false
        }

        val queueFile = File(context.cacheDir, "transaction.queue")
        queuePath = queueFile.path
        val isOpened = openQueueFile(queueFile)
        if (!isOpened) {
            Logger.warn("transaction queue not initialized")
            return false
        }

        // Every poll uses this delay, so the queue is checked every 30 s once initialize has run.
        retryIntervalMs = DEFAULT_FLUSH_RETRY_INTERVAL_MS

        handler = Handler(context.mainLooper)
        checkRunnable = Runnable { checkSchedule() }

        // Runs the first check right away on the calling thread; checkSchedule then posts itself
        // again after every run.
        runCheckCallback()
        return true
    }

    /**
     * Throws away all stored items: it closes the current queue, deletes its file and opens an
     * empty one at the same path. A file that is already missing only logs a warning and still
     * gets reopened. Needs queue to be non-null.
     */
    private fun recreateQueue(): Boolean {
        try {
            queue!!.close()
        } catch (e: Exception) {
            Logger.error("can't close transaction queue", e)
            return false
        }

        val f = File(queuePath)
        if (f.exists()) {
            val deleted = f.delete()
            if (!deleted) {
                Logger.warn("failed to delete queue file: $queuePath")
                return false
            }
        } else {
            Logger.warn("queue file not exists: $queuePath")
        }

        return openQueueFile(f)
    }

    /**
     * Empty event names are dropped. The item gets its timestamp here, before the asynchronous
     * enqueue runs.
     */
    fun queueEvent(event: String, bundle: Bundle) {
        if (TextUtils.isEmpty(event)) {
            Logger.warn("event argument is empty")
            return
        }

        val data = TransactionData(
            System.currentTimeMillis(), event, Nson.getJsonFromBundle(bundle)
        )

        Logger.debug("queueing the item to transaction queue: $data")
        scope.launch {
            val isQueued = enqueueItem(data)
            // Setting the deadline to now makes the next poll, at most 30 s away, flush the new
            // item, unless a flush is already running.
            withContext(dispatcher) {
                if (isQueued) {
                    if (!dispatching) {
                        nextCheckTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the item was written. With a full queue of 100 items, the oldest are
     * removed one by one until there is room.
     */
    private suspend fun enqueueItem(item: TransactionData): Boolean {
        mutex.withLock {
            if (queue == null) {
                Logger.warn("queue is not initialized. call initialize() first")
                return false
            }

            // drop items from the head until there is room for the new one
            while (queue!!.size() >= MAX_QUEUE_SIZE) {
                try {
                    Logger.info("transaction queue max size reached, removing the item at queue head")
                    queue!!.remove()
                    // Counted so that a flush already holding a snapshot removes fewer head
                    // entries afterwards.
                    evictedCount++
                } catch (e: Exception) {
                    Logger.error("failed to remove transaction queue item from head", e)
                    val recreated = recreateQueue()
                    if (!recreated) {
                        Logger.warn("trying to recreate transaction queue failed")
                        queue = null
                    }
                    // Returns false even after a successful recreation, so the new item is lost
                    // along with the old contents.
                    return false
                }
            }
            try {
                queue!!.add(item)
            } catch (e: Exception) {
                Logger.error("failed to add queue item: $item", e)
                val recreated = recreateQueue()
                if (!recreated) {
                    Logger.warn("trying to recreate transaction queue failed")
                    queue = null
                }
                return false
            }

            Logger.debug("current transaction queue size: " + queue!!.size())
        }
        return true
    }

    /**
     * On a build failure, queue keeps its previous value; items are converted to stored form by
     * NsonConverter.
     */
    private fun openQueueFile(file: File): Boolean {
        val queueFile = try {
            QueueFile.Builder(file).build()
        } catch (e: Exception) {
            Logger.error("failed to build queue file", e)
            return false
        }

        queue = ObjectQueue.create<TransactionData>(queueFile, NsonConverter(TransactionData::class.java))
        return true
    }

    /**
     * Runs on the Handler thread, so it reads and writes dispatching and nextCheckTime without the
     * mutex.
     */
    private fun scheduleFlushIfDue() {
        val q = queue ?: return
        if (q.isEmpty())
            return
        val now = System.currentTimeMillis()
        if (now > nextCheckTime && !dispatching) {
            // Set before launching, so a poll that runs before the coroutine starts cannot launch
            // a second flush.
            dispatching = true
            scope.launch {
                withContext(dispatcher) {
                    dispatching = true
                }
                try {
                    flushQueue()
                } finally {
                    withContext(dispatcher) {
                        dispatching = false
                    }
                }
            }
            // After a flush, the next one is due 180 s later, unless queueEvent moves it earlier.
            nextCheckTime = now + DEFAULT_FLUSH_INTERVAL_MS
        }
    }

    /**
     * Sends each item, then rewrites the queue: sent and given-up items are removed, and retryable
     * ones go back to the tail.
     */
    private suspend fun flushQueue() {
        val q = queue
        if (q == null || q.isEmpty()) {
            Logger.debug("queue is not initialized")
            return
        }

        // Copies the items under the lock and resets evictedCount, so later evictions are counted
        // against this snapshot. The requests themselves run without the lock, so enqueueing is
        // not blocked.
        val items: List<TransactionData> = mutex.withLock {
            evictedCount = 0
            queue!!.asList()
        }

        val retryItems: MutableList<TransactionData> = ArrayList()
        for (item in items) {
            val event = item.event

            var response: Response<Void>? = null
            var r: Executor<Void>? = null
            var eventResponse: Response<AdEventInfo>? = null
            var e: Executor<AdEventInfo>? = null
            var error: Exception? = null
            // The event name picks either a Void reward call (r) or an AdEventInfo call (e); the
            // strings are read from the stored JSON fields.
            when (event) {
                "requestVideoReward" -> {
                     r = DraririaSessionManager.getDraririaService().postRequestReward(item.getSafeString("unitId"), item.getSafeString("network"), item.getSafeString("instanceName"), item.getSafeString("videoToken"), item.getSafeString("userId"))

                }
                "requestRewardedInterstitialReward" -> {
                    r = DraririaSessionManager.getDraririaService().postRequestRewardedInterstitialReward(item.getSafeString("unitId"), item.getSafeString("network"), item.getSafeString("instanceName"), item.getSafeString("videoToken"), item.getSafeString("userId"))
                }
                "requestAdEventComplete" -> {
                    e = DraririaSessionManager.getAdEventService().postAdEventRVComplete(
                        AdEventCompleteRequest(
                            item.getSafeString("rid"), item.getSafeString("rtid"), item.getSafeString("atid")
                        )
                    )
                }
                else -> {
                    // Unknown events are dropped: they count in items.size, so they get removed
                    // and never re-added.
                    Logger.warn("event is not valid from transaction data: $item")
                    continue
                }
            }
            try {
                if (r != null) {
                    response = r.execute()
                    if (response.isSuccessful) {
                        Logger.debug("response success: code: " + response.code() + ", body: " + response.body())
                        // A successful call is not added to retryItems, so the item leaves the
                        // queue.
                        continue
                    } else {
                        Logger.warn("response failure: code: " + response.code())
                        // For the event names used here, a non-2xx response falls through to the
                        // retry counting below.
                        when (event) {
                            "requestVideoReward" -> {}
                            "requestRewardedInterstitialReward" -> {}
                            else -> {
                                continue
                            }
                        }
                    }
                } else if (e != null) {
                    eventResponse = e.execute()
                    if (eventResponse.isSuccessful) {
                        Logger.debug("response success: code: " + eventResponse.code() + ", body: " + eventResponse.body())
                        continue
                    } else {
                        Logger.warn("response failure: code: " + eventResponse.code())
                        when (event) {
                            "requestAdEventComplete" -> {}
                            else -> {
                                continue
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                error = e
            }

            if (error != null) {
                when (error) {
                    is SocketTimeoutException, is UnknownHostException, is SocketException, is IOException -> {
                        error.printStackTrace()
                    }
                    else -> {
                        error.printStackTrace()
                        continue
                    }
                }
            }

            // The item stays queued while retryCount is below 3; otherwise it is logged and
            // dropped.
            item.increaseRetryCount()
            if (item.retryCount < MAX_FLUSH_RETRY) {
                retryItems.add(item)
            } else {
                Logger.warn("failed to deliver transaction item completely: retry limit reached")
                Logger.warn("transaction item: $item")
            }
        }

        mutex.withLock {
            try {
                // Removes the snapshot items still at the head (less any evicted meanwhile), then
                // appends the items to retry at the tail, behind anything queued meanwhile. If
                // removal fails, nothing is re-added.
                queue!!.remove((items.size - evictedCount).coerceAtLeast(0))
            } catch (e: Exception) {
                Logger.warn("failed to remove entries $e")
                // If the head cannot be removed, the old entries stay and will be sent again on
                // the next flush, including ones that already succeeded.
                return
            }
            for (item in retryItems) {
                try {
                    queue!!.add(item)
                } catch (e: Exception) {
                    Logger.error("failed to add entry", e)
                    Logger.warn("transaction item: $item")
                    // Stops at the first failed add, so the retry items after it are lost.
                    return
                }
            }
        }
    }

    /**
     * Catches any Throwable so the posting in finally always runs and polling never stops.
     */
    private fun checkSchedule() {
        try {
            scheduleFlushIfDue()
        } catch (e: Throwable) {
            Logger.error("failed to checkSchedule", e)
        } finally {
            // Uses the 30 s poll delay, not the 180 s flush interval, so a deadline moved forward
            // by queueEvent is noticed within one poll.
            handler!!.postDelayed(checkRunnable!!, retryIntervalMs.toLong())
        }
    }

    /**
     * Needs checkRunnable, which is only set by initialize.
     */
    private fun runCheckCallback() {
        checkRunnable!!.run()
    }
}
