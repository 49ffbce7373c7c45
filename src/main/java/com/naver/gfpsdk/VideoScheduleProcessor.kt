/*
 * Requests a video ad schedule at most once per instance and reports the outcome to a
 * GfpVideoAdScheduleManager. The constructor builds a VideoScheduleCaller bound to a cancellation
 * token, and destroy cancels that token through its source. execute marks the instance as used,
 * then enqueues the caller. The callback sends a schedule with at least one ad break to
 * adScheduleLoaded, and sends an empty schedule or any failure to adScheduleError as a
 * VIDEO_SCHEDULE_REQUEST_ERROR with its own code.
 */
package com.naver.gfpsdk

import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.ads.deferred.CancellationToken
import com.naver.ads.deferred.CancellationTokenSource
import com.naver.ads.network.Caller
import com.naver.ads.network.RequestException
import com.naver.ads.network.Response
import com.naver.ads.network.UnmarshallException
import com.naver.gfpsdk.internal.RequestExecutor
import com.naver.gfpsdk.internal.VideoScheduleCaller
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

internal class VideoScheduleProcessor(
    videoAdScheduleParam: VideoAdScheduleParam,
    private val videoAdScheduleManager: GfpVideoAdScheduleManager,
) {
    /**
     * Set by the first execute call; every later call sees true and throws instead of sending a
     * second request.
     */
    private val executed = AtomicBoolean(false)
    /**
     * The caller receives this source's token at construction, so destroy can cancel the request
     * from here without holding the caller.
     */
    private val tokenSource: CancellationTokenSource = CancellationTokenSource()
    private val cancellationToken: CancellationToken = tokenSource.token

    @VisibleForTesting
    internal val videoScheduleCaller: VideoScheduleCaller =
        RequestExecutor.createVideoScheduleCaller(videoAdScheduleParam, cancellationToken)

    /**
     * Only cancels the token, and may be called whether or not execute has run.
     */
    fun destroy() {
        tokenSource.cancel()
    }

    @Throws(IllegalStateException::class)
    fun execute() {
        // compareAndSet checks and marks in one atomic step, so two threads calling at once cannot
        // both enqueue the request.
        if (!executed.compareAndSet(false, true)) {
            throw IllegalStateException("You have already requested the VideoSchedule.")
        }

        videoScheduleCaller.enqueue(object : Caller.Callback<VideoScheduleResponse> {
            override fun onResponse(
                caller: Caller<VideoScheduleResponse>,
                response: Response<VideoScheduleResponse>,
            ) {
                // An empty adBreaks list is not delivered as a loaded schedule. For example, a
                // body with 0 breaks yields null here and goes to adScheduleError with
                // GFP_AD_SCHEDULE_EMPTY.
                val videoScheduleResponse = response.body.adBreaks.let {
                    if (it.isEmpty()) null else response.body
                }
                if (videoScheduleResponse != null) {
                    videoAdScheduleManager.adScheduleLoaded(videoScheduleResponse)
                } else {
                    NasLogger.w(LOG_TAG, "videoAdSchedule is empty.")
                    videoAdScheduleManager.adScheduleError(
                        GfpError(GfpErrorType.VIDEO_SCHEDULE_REQUEST_ERROR, "GFP_AD_SCHEDULE_EMPTY", "videoAdSchedule is empty.")
                    )
                }
            }

            override fun onFailure(caller: Caller<VideoScheduleResponse>, exception: Exception) {
                val errorType = GfpErrorType.VIDEO_SCHEDULE_REQUEST_ERROR
                // The exception type picks the code: RequestException gives server error, a parse
                // failure or a CancellationException (such as one after destroy) gives internal
                // error, and anything else gives network error.
                val errorCode = when (exception) {
                    is RequestException -> {
                        "GFP_SERVER_ERROR"
                    }

                    is UnmarshallException, is CancellationException -> {
                        "GFP_INTERNAL_ERROR"
                    }

                    else -> {
                        "GFP_NETWORK_ERROR"
                    }
                }
                // exception.message is passed through unchanged, so the error message may be null.
                videoAdScheduleManager.adScheduleError(GfpError(errorType, errorCode, exception.message))
            }
        })
    }

    companion object {
        private const val LOG_TAG = "VideoScheduleProcessor"
    }
}
