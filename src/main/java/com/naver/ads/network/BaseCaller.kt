/*
 * Turns a deferred HttpRequest into a typed response. enqueue waits for the request, runs execute
 * on a shared pool and posts every callback to the main looper. Subclasses supply only
 * unmarshalResponseBody. State moves from IDLE to RUNNING on enqueue and to FINISHED just before
 * the report, and a cancelled token suppresses that report.
 */
package com.naver.ads.network

import android.os.Handler
import android.os.Looper
import com.naver.ads.deferred.CancellationToken
import com.naver.ads.deferred.Deferred
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequest
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

/**
 * Sends the request its factory makes over HttpURLConnection on a background thread and reports
 * on the main thread.
 */
abstract class BaseCaller<T>(
    requestFactory: HttpRequest.Factory,
    private val cancellationToken: CancellationToken?,
    val tags: Map<Any, Any>,
) : Caller<T> {

    /**
     * The factory is called once, at construction, so every enqueue on this caller shares the same
     * request.
     */
    override val rawRequest: Deferred<HttpRequest> = requestFactory.create()

    @Volatile
    final override var state: CallerState = CallerState.IDLE
        private set

    abstract fun unmarshalResponseBody(body: String): T?

    override fun enqueue(callback: Caller.Callback<T>) {
        state = CallerState.RUNNING
        rawRequest.addCompleteCallback { deferred ->
            val request = deferred.result
            // A null result means the factory's deferred failed or was cancelled. Its exception,
            // or a new CancellationException, goes to onFailure without any network call.
            if (request == null) {
                finish { callback.onFailure(this, deferred.exception ?: CancellationException("No request.")) }
                return@addCompleteCallback
            }
            // onPreRequest is posted before execution begins, and the main looper runs posts in
            // order, so it always precedes the final report.
            mainHandler.post { callback.onPreRequest(request) }
            executor.execute {
                val outcome = runCatching { execute(request) }
                finish {
                    outcome.fold(
                        onSuccess = { callback.onResponse(this, it) },
                        onFailure = { callback.onFailure(this, it as? Exception ?: Exception(it)) }
                    )
                }
            }
        }
    }

    private fun finish(report: () -> Unit) {
        mainHandler.post {
            state = CallerState.FINISHED
            // A token cancelled at any point before this runs drops the result silently, while
            // state still becomes FINISHED.
            if (cancellationToken?.isCancellationRequested != true) report()
        }
    }

    private fun execute(request: HttpRequest): Response<T> {
        val properties = request.properties
        val connection = URL(properties.uri.toString()).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.requestMethod = properties.method.name
            properties.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            // A body is sent only for POST; with any other method it is ignored.
            if (properties.method == HttpMethod.POST && properties.body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(properties.body.toByteArray()) }
            }
            val status = connection.responseCode
            // A status outside 200 to 299 fails with a RequestException carrying the status, and
            // the response body is not read.
            if (status !in 200..299) {
                throw RequestException(status, "Request failed with status $status.")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // Both a throwing unmarshaller and a null result become an UnmarshallException; only
            // the thrown case keeps its cause.
            val unmarshalled = try {
                unmarshalResponseBody(body)
            } catch (e: Exception) {
                throw UnmarshallException("Failed to unmarshal the response.", e)
            } ?: throw UnmarshallException("Failed to unmarshal the response.")
            return Response(status, unmarshalled)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * The connect timeout and the read timeout are each 10 seconds.
         */
        const val TIMEOUT_MILLIS = 10_000
        val executor = Executors.newCachedThreadPool()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
