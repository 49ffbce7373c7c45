/*
 * Each request is fetched and decoded on a shared cached thread pool, and its outcome is then
 * posted to the main looper, so callbacks run on the main thread. Requests in a list run
 * independently and may finish in any order.
 */
package com.naver.ads.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches and decodes images off the main thread and reports each one on the main thread.
 */
object ImageLoader {

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun enqueue(requests: List<ImageRequest>, callback: ImageCallback) {
        requests.forEach { enqueue(it, callback) }
    }

    @JvmStatic
    fun enqueue(request: ImageRequest, callback: ImageCallback) {
        executor.execute {
            val result: Result<Bitmap> = runCatching {
                // decodeStream returns null for data it cannot decode, so that case is turned into
                // an IOException and reaches onFailure.
                URL(request.uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("Failed to decode ${request.uri}")
            }
            mainHandler.post {
                result.fold(
                    onSuccess = { callback.onResponse(request, it) },
                    onFailure = { callback.onFailure(request, it as? Exception ?: IOException(it)) }
                )
            }
        }
    }
}
