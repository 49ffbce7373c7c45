/*
 * Sends error, crash and event logs to a logging endpoint and owns the event crawlers. initialize
 * runs once: it starts a background flush of cached event files from earlier runs, then registers
 * the crawlers with the shared eventHub. Each report method builds one payload per
 * NeloConfiguration option through NativeImageRenderer and sends it with sendRequest when the
 * device is online. onSendComplete deletes the backing files only after a successful response, so
 * failed sends leave their files for the next flushInBackground. reportCrash alone blocks its
 * caller, for up to TIMEOUT_MILLIS, on a latch that every send path counts down.
 */
package com.naver.ads.internal

import android.app.Application
import android.content.Context
import com.naver.ads.NasLogger
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.Deferrer
import com.naver.ads.inspector.EventCrawler
import com.naver.ads.inspector.EventHub
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import com.naver.ads.network.NetworkTypeChangeDetector
import com.naver.ads.network.Response
import com.naver.ads.util.ReflectionUtils
import java.io.Closeable
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal object NeloReporter {

    /**
     * Maximum age given to NeloEventFileProvider.listFiles when collecting cached event files.
     * 604800 seconds is seven days.
     */
    private const val CACHE_MAX_AGE_SECONDS = 604800
    /**
     * Upper bound on how long reportCrash waits for its sends before returning.
     */
    private const val TIMEOUT_MILLIS = 500L
    /**
     * Checked by reflection, so the CreativeImpl crawler is only added when this androidx fragment
     * class is on the classpath.
     */
    private const val FRAGMENT_LIFECYCLE_CALLBACKS = "androidx.fragment.app.FragmentManager\$FragmentLifecycleCallbacks"
    private val logTag = "p"

    /**
     * compareAndSet lets the body of initialize run only once, even when it is called repeatedly
     * or from several threads.
     */
    private val initialized = AtomicBoolean(false)
    val eventHub = DefaultEventHub()
    private val crawlers = CopyOnWriteArrayList<EventCrawler>()

    @JvmStatic
    val hub: EventHub
        get() = eventHub

    @JvmStatic
    fun initialize(context: Context) {
        if (!initialized.compareAndSet(false, true)) return

        flushInBackground()

        // The activity and fragment crawlers are added only for an Application context. Any other
        // context leaves their getters returning null.
        if (context is Application) {
            crawlers.add(ContentClickListener(context))
            if (ReflectionUtils.isClassAvailable(FRAGMENT_LIFECYCLE_CALLBACKS)) {
                crawlers.add(CreativeImpl(context))
            }
        }

        crawlers.add(CallbackConsumer())
        crawlers.add(SystemEventCrawler(context))
        crawlers.add(MediaRendererCallbacks(context))
        crawlers.add(DeviceEventCrawler(context))

        // Registration happens only after the list is complete, so every crawler is wired to the
        // same eventHub.
        for (crawler in crawlers) {
            crawler.register(eventHub)
        }
    }

    @JvmStatic
    fun closeCrawlers() {
        // Iterates a copy and closes only Closeable crawlers. Closed crawlers stay in the list, so
        // the getters still return them.
        for (crawler in ArrayList(crawlers)) {
            if (crawler is Closeable) {
                crawler.close()
            }
        }
    }

    @JvmStatic
    fun flushInBackground() {
        // While offline nothing is read or sent, and cached files stay on disk for a later flush.
        if (NetworkTypeChangeDetector.getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
            Deferrer.callInBackground { getOldEventFiles() }
                .addSuccessCallbackInBackground { reportEventFiles(it) }
                .addFailureCallbackInBackground {
                    NasLogger.e(logTag, "Failed to report the remained nelo events. ${it.message}")
                }
        }
    }

    @JvmStatic
    fun reportError(errorCategory: NeloErrorCategory, th: Throwable, data: Map<String, String> = emptyMap()) {
        // Prefers the current activity's context from the activity crawler, then ContextProvider.
        // With neither, nothing is reported.
        val context = getActivityCrawler()?.getActivityContext() ?: ContextProvider.getContext()
        if (context != null) {
            // One payload per configured option. Each is built and sent on its own, so one option
            // failing does not stop the others.
            for (neloReportOptions in NeloConfiguration.getReportOptions()) {
                NativeImageRenderer.reportError(neloReportOptions, errorCategory, th, data)
                    .addSuccessCallbackInBackground {
                        sendEventIfOnline("Failed to report the error log.", it)
                    }
                    .addFailureCallbackInBackground {
                        logErrorMessage("Failed to report the error log.", it)
                    }
            }
        } else {
            NasLogger.w(logTag, "Failed to report the error log. context is null.")
        }
    }

    @JvmStatic
    fun reportCrash(th: Throwable) {
        val context = getActivityCrawler()?.getActivityContext() ?: ContextProvider.getContext()
        if (context != null) {
            val optionsForReport = NeloConfiguration.getReportOptions()
                .filter { DialogClickListener.containsBasePackages(th, it.basePackages) }
            // The count equals the number of matching options. Every outcome counts down once:
            // send completion in onSendComplete, offline, or payload failure. With zero options,
            // await returns at once.
            val latch = CountDownLatch(optionsForReport.size)
            for (neloReportOptions in optionsForReport) {
                NativeImageRenderer.reportCrash(context, neloReportOptions, th)
                    .addSuccessCallbackInBackground {
                        sendEventIfOnlineWithLatch(latch, "Failed to report the crash log.", it)
                    }
                    .addFailureCallbackInBackground {
                        logErrorMessage("Failed to report the crash log.", it)
                        latch.countDown()
                    }
            }
            try {
                // Blocks the caller for at most 500 ms. For example, if one of two sends is still
                // pending then, a timeout is logged and the pending send goes on in the
                // background.
                if (!latch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                    NasLogger.e(logTag, "Failed to report the crash log. timeout.")
                }
            } catch (ignored: InterruptedException) {
                // Restores the interrupt flag so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt()
            }
        } else {
            NasLogger.w(logTag, "Failed to report the crash log. context is null.")
        }
    }

    @JvmStatic
    fun reportEvent(message: String, data: Map<String, String>) {
        for (options in NeloConfiguration.getReportOptions()) {
            NativeImageRenderer.reportEvent(options, message, data)
                .addSuccessCallbackInBackground {
                    sendEventIfOnline("Failed to report the event.", it)
                }
                .addFailureCallbackInBackground {
                    logErrorMessage("Failed to report the event.", it)
                }
        }
    }

    private fun sendRequest(
        neloUrl: String,
        requestJson: String,
        fileNames: List<String>,
        latch: CountDownLatch? = null
    ) {
        // Both the request and the completion handling run off the calling thread. The complete
        // callback runs on success and on failure.
        Deferrer.callInBackground { NeloRequest.create(neloUrl, requestJson).execute() }
            .addCompleteCallbackInBackground { onSendComplete(fileNames, latch, it) }
    }

    private fun reportEventFiles(eventFiles: Array<File>) {
        val errorFiles = mutableListOf<File>()
        val otherFiles = mutableListOf<File>()

        for (file in eventFiles) {
            // Error logs are told apart from other event files only by this name prefix.
            if (file.name.startsWith("nelo_error_log_")) {
                errorFiles.add(file)
            } else {
                otherFiles.add(file)
            }
        }

        // At most three error log files are sent, taken in descending name order.
        val sortedFiles = errorFiles.sortedByDescending { it.name }
            .take(3) + otherFiles

        // One request per target URL. The bodies are joined with commas inside brackets: bodies
        // {a} and {b} give [{a},{b}].
        val filesByUrl = NativeImageRenderer.groupByUrl(sortedFiles)
        for ((url, files) in filesByUrl) {
            val contents = files.joinToString(prefix = "[", postfix = "]") { it.requestBody }
            val fileNames = files.map { it.fileName }.toList()
            // The exact file names travel with the request so onSendComplete deletes only what
            // this request carried.
            sendRequest(url, contents, fileNames)
        }
    }

    private fun getOldEventFiles(): Array<File> {
        return NeloEventFileProvider.listFiles(CACHE_MAX_AGE_SECONDS)
    }

    private fun sendEvent(nelo: NativeImageRenderer, latch: CountDownLatch? = null) {
        // A freshly built report is backed by a single file, so its one name is passed for
        // deletion.
        sendRequest(nelo.neloUrl, nelo.requestBody, listOf(nelo.fileName), latch)
    }

    private fun sendEventIfOnline(warningPrefix: String, nelo: NativeImageRenderer) {
        if (NetworkTypeChangeDetector.getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
            sendEvent(nelo)
        } else {
            NasLogger.e(logTag, "$warningPrefix ${"network is unreachable."}")
        }
    }

    /**
     * Same check as sendEventIfOnline, but the offline branch counts the latch down itself because
     * no request will do it.
     */
    private fun sendEventIfOnlineWithLatch(latch: CountDownLatch, warningPrefix: String, nelo: NativeImageRenderer) {
        if (NetworkTypeChangeDetector.getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
            sendEvent(nelo, latch)
        } else {
            NasLogger.e(logTag, "$warningPrefix ${"network is unreachable."}")
            latch.countDown()
        }
    }

    private fun onSendComplete(fileNames: List<String>, latch: CountDownLatch?, deferred: Deferred<Response>) {
        // A response is used only when the deferred call succeeded, and the files are deleted only
        // when the HTTP response also succeeded. Any other outcome keeps them for retry.
        val response = deferred.takeIf { it.isSuccessful }?.result
        if (response?.rawResponse?.isSuccessful() == true) {
            for (fileName in fileNames) {
                if (!NeloEventFileProvider.deleteFile(fileName)) {
                    NasLogger.w(logTag, "Failed to delete the nelo event file. fileName: $fileName")
                }
            }
        } else {
            NasLogger.w(logTag, "Failed to report the nelo event.")
        }
        // Counted down in every branch so reportCrash is released as soon as this send finishes.
        latch?.countDown()
    }

    private fun <T : EventCrawler> getCrawler(type: Class<T>): T? {
        // Returns the first crawler of the given type. It returns null before initialize, or when
        // that crawler was never added.
        return crawlers.filterIsInstance(type).getOrNull(0)
    }

    @JvmStatic
    fun getActivityCrawler(): ContentClickListener? {
        return getCrawler(ContentClickListener::class.java)
    }

    @JvmStatic
    fun getFragmentCrawler(): CreativeImpl? {
        return getCrawler(CreativeImpl::class.java)
    }

    @JvmStatic
    fun getSystemCrawler(): SystemEventCrawler? {
        return getCrawler(SystemEventCrawler::class.java)
    }

    @JvmStatic
    fun getDeviceCrawler(): DeviceEventCrawler? {
        return getCrawler(DeviceEventCrawler::class.java)
    }

    @JvmStatic
    fun getNetworkCrawler(): MediaRendererCallbacks? {
        return getCrawler(MediaRendererCallbacks::class.java)
    }

    private fun logErrorMessage(warningMessage: String, error: Exception) {
        NasLogger.e(logTag, warningMessage + " " + error.message)
    }
}
