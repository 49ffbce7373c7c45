/*
 * Runs one EnvelopeGetTask per URL, strictly one after another, and signals onComplete once the
 * queue is empty. init builds every task with a callback that logs the outcome and then calls
 * poll. So the next request starts only after the previous one finishes, whether it succeeded or
 * failed. execute starts the chain, and dispose clears the queue and drops it.
 */
package com.zenrovel.sdk.cashbutton.core.network

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.util.LinkedList
import java.util.Queue

internal class EnvelopeGetTaskQueue(
    private val reqUrlList: List<String>,
    private val callback: IQueueCallback
) {

    private var loaderQueue: Queue<EnvelopeGetTask>? = LinkedList()

    init {
        // A URL that does not start with "https" makes the EnvelopeGetTask constructor throw,
        // which aborts construction of this queue.
        reqUrlList.forEach { url ->
            loaderQueue?.add(EnvelopeGetTask(url, object : EnvelopeGetTask.ITaskCallback {
                override fun onSuccess() {
                    LogTracer.i("EnvelopeGetTaskQueue") {
                        """
                            EnvelopeGetTask {
                            |   url: $url,
                            |   success: true
                            }   
                            """.trimIndent()
                    }
                    poll()
                }

                override fun onFailure() {
                    LogTracer.i("EnvelopeGetTaskQueue") {
                        """
                            EnvelopeGetTask {
                            |   url: $url,
                            |   success: false
                            }   
                            """.trimIndent()
                    }
                    poll()
                }

            }))
        }
    }

    private fun poll() {
        // Exceptions from execute or onComplete are swallowed here.
        runCatching {
            // With an empty URL list, the first poll goes straight to onComplete. After dispose,
            // loaderQueue is null, so this also yields null and onComplete runs.
            val param = loaderQueue?.poll()
            if (param != null) {
                param.execute()
            } else {
                LogTracer.i("EnvelopeGetTaskQueue") { "poll -> queue empty" }
                callback.onComplete()
            }
        }
    }

    fun dispose() {
        runCatching {
            loaderQueue?.clear()
            loaderQueue = null
        }
    }

    fun execute() = poll()

    interface IQueueCallback {
        fun onComplete()
    }

}
