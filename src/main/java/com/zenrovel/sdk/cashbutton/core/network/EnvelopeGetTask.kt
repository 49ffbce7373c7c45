/*
 * Sends one HTTPS GET request from a background coroutine task and tells the caller only whether
 * the status code was 2xx. The constructor rejects URLs that do not start with "https" and parses
 * the URL up front. execute starts a RequestCoroutineTask. Its doInBackground opens the connection
 * through makeURLConnection and reads the body and headers into a TaskResult. onPostExecute then
 * calls either onSuccess or onFailure based on the code. The body, headers and failure message are
 * gathered but never passed to the callback.
 */
package com.zenrovel.sdk.cashbutton.core.network

import com.zenrovel.sdk.cashbutton.core.common.CoroutineTask
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class EnvelopeGetTask(
    private val reqUrl: String,
    private val callback: ITaskCallback
) {

    /**
     * Sent as the Content-type header on every request, even though a GET carries no body.
     */
    private val contentTypeValue = "application/json; charset=utf-8"
    /**
     * Assigned only in init, after the https prefix check passes.
     */
    private val requestURL: URL

    inner class RequestCoroutineTask :
        CoroutineTask<Void, RequestCoroutineTask.TaskResult>() {

        inner class TaskResult {
            /**
             * Stays 0 on every failure path, which makes onPostExecute report failure.
             */
            var responseCode: Int = 0
            var responseBody: String = ""
            var responseHeaders: Map<String, List<String>>? = null
            /**
             * Defaults to ERROR even on a successful response, so it only has meaning when
             * failureMessage is set.
             */
            var failureType: Envelope.FailureType = Envelope.FailureType.ERROR
            var failureMessage: String? = null
        }

        override fun doInBackground(vararg params: Void?): TaskResult {
            val connection = makeURLConnection()
            connection?.let {
                return try {
                    val responseCode = connection.responseCode
                    // For a non-2xx status the body is read from errorStream, so the text of an
                    // error reply is still captured.
                    val reader = if (responseCode in 200..299) {
                        // read response
                        BufferedReader(InputStreamReader(connection.inputStream))
                    } else {
                        // read error
                        BufferedReader(InputStreamReader(connection.errorStream))
                    }
                    val stringBuffer = StringBuffer()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        stringBuffer.append(line)
                    }
                    reader.close()
                    TaskResult().apply {
                        this.responseCode = responseCode
                        this.responseBody = stringBuffer.toString()
                        this.responseHeaders = connection.headerFields
                    }
                } catch (ex: Throwable) {
                    TaskResult().apply {
                        failureType = Envelope.FailureType.ERROR
                        failureMessage = "Error: ${ex.message}"
                    }
                } finally {
                    // Runs after either the success result or the error result has been built.
                    connection.disconnect()
                }
            }
            // Reached only when makeURLConnection returned null.
            return TaskResult().apply {
                failureType = Envelope.FailureType.ERROR
                failureMessage = "envelope-failure:unknown: connection is null"
            }
        }

        override fun onPostExecute(result: TaskResult?) {
            // A null result also fails this check, because null is never in the range.
            if (result?.responseCode in 200..299) {
                callback.onSuccess()
            } else {
                callback.onFailure()
            }
        }

    }

    /**
     * Catches setup exceptions and returns null instead of throwing. Both timeouts are 30 * 1000 =
     * 30000 ms.
     */
    private fun makeURLConnection(): HttpsURLConnection? {
        var connection: HttpsURLConnection? = null
        try {
            connection = requestURL.openConnection() as HttpsURLConnection
            connection.useCaches = false
            connection.connectTimeout = 30 * 1000
            connection.readTimeout = 30 * 1000
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-type", contentTypeValue)
            connection.doInput = true
        } catch (ex: Exception) {
            LogTracer.e { "makeURLConnection -> Exception : ${ex.message}" }
            connection = null
        }
        return connection
    }

    interface ITaskCallback {

        fun onSuccess()
        fun onFailure()

    }

    init {
        if (!reqUrl.startsWith("https")) throw Exception("support only https protocol")
        this.requestURL = URL(reqUrl)
    }

    /**
     * An exception thrown while starting the task is stored in innerCrashLog and logged, not
     * rethrown, and the callback is never called in that case.
     */
    fun execute() {
        try {
            RequestCoroutineTask().execute()
        } catch (ex: Exception) {
            PrefRepository.Platform.innerCrashLog = "${ex.message}"
            LogTracer.e { "EnvelopeTask -> execute -> executeOnExecutor { ${ex.message}" }
        }
    }

}
