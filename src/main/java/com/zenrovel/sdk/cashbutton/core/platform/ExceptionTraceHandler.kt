/*
 * Records crashes whose stack frames come from the SDK package and reports them on a later call.
 * As the uncaught exception handler, uncaughtException builds a length-bounded trace (message,
 * timestamp, cause frames, own frames). It saves the trace in PrefRepository.Platform.crashLog,
 * then passes the exception to the handler that was the default when this one was built.
 * requestExceptionTrace later posts the stored inner crash log and crash log through
 * ApiLog.postCrash, and clears each one only when its post succeeds.
 */
package com.zenrovel.sdk.cashbutton.core.platform

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiLog
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.joda.time.DateTime

class ExceptionTraceHandler : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Cap on the summed character length of the stack frames written by uncaughtException;
         * cause frames and own frames share one counter.
         */
        val MAX_VALUE: Int = 5000

        private fun fetchCrashLog() {
            try {
                val stackTrace = PrefRepository.Platform.crashLog
                if (stackTrace.isNotEmpty()) {
                    // The title is the first line of the stored log, which uncaughtException fills
                    // with the exception message or "unknown error".
                    val crashMessage = stackTrace.lines().firstOrNull() ?: "unknown error(no message)"
                    ApiLog.postCrash(crashMessage, stackTrace, object : IEnvelopeCallback<ResVoid> {
                        override fun onSuccess(success: ResVoid) {
                            // Cleared only on success; on failure the log stays stored and is
                            // posted again by the next requestExceptionTrace.
                            PrefRepository.Platform.crashLog = ""

                            if (CashButtonSetting.allowDeveloper) {
                                CashButtonSetting.appContext?.showToast("Send Crash Log Complete !!")
                            }
                        }

                        override fun onFailure(failure: EnvelopeFailure) {
                            if (CashButtonSetting.allowDeveloper) {
                                CashButtonSetting.appContext?.showToast("Send Crash Log Fail !!")
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // A failure reading the preference or issuing the post is printed, not thrown to
                // the caller.
                e.printStackTrace()
            }
        }

        private fun fetchInnerCrashLog() {
            try {
                val stackTrace = PrefRepository.Platform.innerCrashLog
                if (stackTrace.isNotEmpty()) {
                    ApiLog.postCrash("!!! Very Important Error !!!", stackTrace, object : IEnvelopeCallback<ResVoid> {
                        override fun onSuccess(success: ResVoid) {
                            PrefRepository.Platform.innerCrashLog = ""

                            if (CashButtonSetting.allowDeveloper) {
                                CashButtonSetting.appContext?.showToast("Send Crash Log Complete !!")
                            }
                        }

                        override fun onFailure(failure: EnvelopeFailure) {
                            if (CashButtonSetting.allowDeveloper) {
                                CashButtonSetting.appContext?.showToast("Send Crash Log Fail !!")
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Logs the pending crash log, then issues the inner crash log post before the regular one.
         */
        fun requestExceptionTrace() {
            LogTracer.e { "ExceptionTraceHandler#requestExceptionTrace -> ${PrefRepository.Platform.crashLog}" }

            fetchInnerCrashLog()
            fetchCrashLog()
        }
    }

    /**
     * Captured at construction, so the instance must be created before it is installed as the
     * default, or it would hand exceptions to itself.
     */
    private val handler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Runs action when a frame's text contains the SDK package, checking the direct cause first
     * and then the throwable's own frames; each loop breaks on its first match, so the action can
     * run once per loop.
     */
    private fun Throwable.checkSdkException(action: () -> Unit) {
        cause?.let { causeThrowable ->
            for (trace in causeThrowable.stackTrace) {
                if (trace.toString().contains("com.zenrovel.sdk.cashbutton")) {
                    action.invoke()
                    break
                }
            }
        }
        for (trace in stackTrace) {
            if (trace.toString().contains("com.zenrovel.sdk.cashbutton")) {
                action.invoke()
                break
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            e.checkSdkException {
                val now = DateTime()
                val traceMessage = with(StringBuilder()) {
                    append(e.message ?: "unknown error")
                    append('\n')

                    append(now.toString("yyyy.MM.dd HH:mm:ss"))
                    append('\n')

                    /**
                     * 1. cause info
                     */
                    var limit = 0
                    e.cause?.let { causeThrowable ->
                        append("# cause trace ---------")
                        append('\n')
                        append(causeThrowable.toString())
                        append('\n')
                        for (element in causeThrowable.stackTrace) {
                            // Example: cause frames totalling 4,800 characters leave room for own
                            // frames until the running total reaches 5,000; a 250-character frame
                            // brings it to 5,050, so that frame is skipped and the loop ends. The
                            // message, timestamp and headers are not counted.
                            limit += element.toString().length
                            if (limit >= MAX_VALUE) {
                                break
                            }

                            append(element)
                            append('\n')
                        }
                    }

                    /**
                     * 2. detail info
                     */
                    append("# stack trace ---------")
                    append('\n')
                    // limit carries over from the cause loop, so a long cause trace shortens this
                    // one.
                    for (element in e.stackTrace) {
                        limit += element.toString().length
                        if (limit >= MAX_VALUE) {
                            break
                        }

                        append(element)
                        append('\n')
                    }

                    this.toString()
                }
                // Stored rather than posted here; requestExceptionTrace sends it on a later call.
                PrefRepository.Platform.crashLog = traceMessage

                LogTracer.e { "ExceptionTraceHandler -> $traceMessage" }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when the crash is not from the SDK or when building the trace failed, so
            // the previous handler still sees every exception; a null handler means nothing more
            // is done.
            handler?.uncaughtException(t, e)
        }
    }

}
