/*
 * Builds an HttpURLConnection from the method, URL, headers and body, and runs it inside a
 * CoroutineTask. The outcome becomes a TaskResult, which onPostExecute routes by HTTP code. A 2xx
 * answer is parsed by a fresh instance of responseClass through setProperty. Any other code, a
 * transport exception or a parse failure becomes an EnvelopeFailure passed to onFailure. execute
 * stores the callback before starting the task, and each instance holds one callback at a time.
 */
package com.zenrovel.sdk.cashbutton.core.network

import com.zenrovel.sdk.cashbutton.core.common.CoroutineTask
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject

/**
 * Sends one request and hands the parsed response class, or an EnvelopeFailure, to the callback
 * on the main thread. GET and DELETE carry the body as a query string, POST and PUT as JSON.
 */
internal class EnvelopeTask<T : EnvelopeSuccess>(
    private val reqType: Envelope.MethodType,
    private val reqUrl: String,
    private val reqHeader: HashMap<String, String?>? = null,
    private val reqBody: Map<String, Any>? = null,
    private val responseClass: Class<T>
) {
    /**
     * Set by execute and read only when a request finishes. A second execute replaces it, so an
     * earlier request still running reports to the newer callback.
     */
    private var envelopeCallback: IEnvelopeCallback<in T>? = null

    /**
     * Computed once at construction, so a malformed reqUrl throws from the constructor and is not
     * reported as a failure. For example, a GET to u with body {a: 1, b: "x y"} gives u?a=1&b=x+y.
     */
    private val requestURL: URL = when (reqType) {
        Envelope.MethodType.POST, Envelope.MethodType.PUT -> URL(reqUrl)
        Envelope.MethodType.GET, Envelope.MethodType.DELETE -> {
            val query = makeQueryBodyString()
            if (query.isNotEmpty()) URL("$reqUrl?$query") else URL(reqUrl)
        }
    }

    /**
     * Joins the body entries as encoded key=value pairs in map iteration order, using
     * value.toString(). A null or empty body gives empty text, and then no ? is added.
     */
    private fun makeQueryBodyString(): String {
        val body = reqBody ?: return ""
        return body.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, Envelope.EncodeType.UTF8.value) + "=" +
                URLEncoder.encode(value.toString(), Envelope.EncodeType.UTF8.value)
        }
    }

    /**
     * Any exception while opening or configuring the connection is logged and yields null, which
     * doInBackground turns into a failure result.
     */
    private fun makeURLConnection(): HttpURLConnection? {
        return try {
            (requestURL.openConnection() as HttpURLConnection).apply {
                useCaches = false
                // Connect and read timeouts are 30 seconds each, so a stalled server ends as
                // FAILURE_SOCKET_TIMEOUT.
                connectTimeout = 30 * 1000
                readTimeout = 30 * 1000
                requestMethod = reqType.value
                // Null-valued headers are skipped, not sent empty.
                reqHeader?.forEach { (key, value) -> if (value != null) setRequestProperty(key, value) }
                doInput = true
                if (reqType == Envelope.MethodType.POST || reqType == Envelope.MethodType.PUT) {
                    doOutput = true
                }
            }
        } catch (ex: Exception) {
            LogTracer.e { "EnvelopeTask -> makeURLConnection -> Exception : ${ex.message}" }
            null
        }
    }

    /**
     * An exception while starting the task is only logged, so the callback never hears about that
     * request.
     */
    fun execute(callback: IEnvelopeCallback<in T>) {
        envelopeCallback = callback
        try {
            RequestCoroutineTask().execute()
        } catch (ex: Exception) {
            LogTracer.e { "EnvelopeTask -> execute -> ${ex.message}" }
        }
    }

    /**
     * The defaults describe an attempt that got no HTTP answer: responseCode 0 with
     * FAILURE_UNKNOWN, which onPostExecute routes to the ERROR branch using failureCode.
     */
    inner class TaskResult {
        var responseCode: Int = 0
        var responseBody: String = ""
        var failureCode: String = Envelope.FAILURE_UNKNOWN
        var failureMessage: String = ""
    }

    inner class RequestCoroutineTask : CoroutineTask<Void, TaskResult>() {

        override fun doInBackground(vararg params: Void?): TaskResult {
            // A connection that cannot be built gives code 0 and FAILURE_UNKNOWN, with a fixed
            // message.
            val connection = makeURLConnection() ?: return TaskResult().apply {
                failureMessage = "connection is null"
            }
            return try {
                // Only POST and PUT set doOutput, so only they send the body, as a JSON object. A
                // null body sends {}.
                if (connection.doOutput) {
                    OutputStreamWriter(connection.outputStream).use { it.write(JSONObject(reqBody ?: mapOf<String, Any>()).toString()) }
                }
                val responseCode = connection.responseCode
                // Non-2xx answers are read from errorStream, which may be null and then gives an
                // empty body. The text is kept either way so that processFailure can parse it.
                val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.let { BufferedReader(InputStreamReader(it)).use { reader -> reader.readText() } } ?: ""
                TaskResult().apply {
                    this.responseCode = responseCode
                    this.responseBody = body
                }
            } catch (ex: Exception) {
                // An exception leaves responseCode at 0, so onPostExecute reports this
                // failureCode. Order matters: all four specific types extend IOException and must
                // be tested before the IOException case.
                TaskResult().apply {
                    failureCode = when (ex) {
                        is SSLHandshakeException -> Envelope.FAILURE_SSL_HANDSHAKE
                        is MalformedURLException -> Envelope.FAILURE_MALFORMED_URL
                        is SocketTimeoutException -> Envelope.FAILURE_SOCKET_TIMEOUT
                        is java.net.UnknownHostException -> Envelope.FAILURE_HOST_UNKNOWN
                        is IOException -> Envelope.FAILURE_IO
                        else -> Envelope.FAILURE_UNKNOWN
                    }
                    failureMessage = "${ex.message}"
                }
            } finally {
                // Runs on success and failure alike, after the body has been read.
                connection.disconnect()
            }
        }

        override fun onPostExecute(result: TaskResult?) {
            // A null result is treated like a request that got no answer.
            val task = result ?: TaskResult()
            LogTracer.i { "EnvelopeTask -> ${reqType.value}#$reqUrl -> ${task.responseCode} ${task.responseBody}" }
            // Only 2xx counts as success. 401, 403 and 503 get their own failure types, and 0
            // keeps the exception's code. Any other code, such as 404 or 500, becomes ERROR with
            // FAILURE_UNKNOWN.
            when (task.responseCode) {
                in 200..299 -> processSuccess(task)
                HttpURLConnection.HTTP_UNAUTHORIZED -> processFailure(task, Envelope.FailureType.UNAUTHENTICATED, Envelope.FAILURE_UNAUTHENTICATED)
                HttpURLConnection.HTTP_FORBIDDEN -> processFailure(task, Envelope.FailureType.FORBIDDEN, Envelope.FAILURE_FORBIDDEN)
                503 -> processFailure(task, Envelope.FailureType.INSPECTION, Envelope.FAILURE_INSPECTION)
                0 -> processFailure(task, Envelope.FailureType.ERROR, task.failureCode)
                else -> processFailure(task, Envelope.FailureType.ERROR, Envelope.FAILURE_UNKNOWN)
            }
        }

        /**
         * getConstructor finds only public constructors, so responseClass needs a public
         * no-argument one. An empty body is parsed as {}. Any exception during construction or
         * parsing turns the 2xx answer into an ERROR with FAILURE_PARSING.
         */
        private fun processSuccess(task: TaskResult) {
            val response = try {
                responseClass.getConstructor().newInstance().apply {
                    setProperty(task.responseCode, task.responseBody.ifEmpty { "{}" })
                }
            } catch (ex: Exception) {
                LogTracer.e { "EnvelopeTask -> processSuccess -> ${ex.message}" }
                processFailure(task, Envelope.FailureType.ERROR, Envelope.FAILURE_PARSING)
                return
            }
            envelopeCallback?.onSuccess(response)
        }

        /**
         * A JSON error body may carry its own "message", "status" and "code"; they win over the
         * HTTP values.
         */
        private fun processFailure(task: TaskResult, type: Envelope.FailureType, code: String) {
            // A body that is not a JSON object leaves json null. message is then empty, status is
            // the HTTP code, and the given code is used. A 503 with body {"code":""} still reports
            // FAILURE_INSPECTION, because empty code falls back.
            val json = runCatching { JSONObject(task.responseBody) }.getOrNull()
            envelopeCallback?.onFailure(
                EnvelopeFailure(
                    failureType = type,
                    serverMessage = json?.optString("message", "") ?: "",
                    serverStatus = json?.optInt("status", task.responseCode) ?: task.responseCode,
                    serverCode = json?.optString("code", "")?.ifEmpty { null } ?: code
                )
            )
        }
    }
}
