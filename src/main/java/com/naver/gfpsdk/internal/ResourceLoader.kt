/*
 * Loads the images and VAST ads listed in a ResourceRequest and returns them through a
 * ResourceLoadCallback, keyed by each request's "tag" extra. A MultiTaskHandler sized to
 * totalCount tracks the work. Each stored image or VAST calls taskCompleted, and each problem
 * calls taskFailed. The handler's completion hooks become onLoaded with both maps or onError with
 * an IllegalStateException. Images go to ImageLoader as one batch, while each video request is
 * parsed separately with VastParser under the request's optimization options.
 */
package com.naver.gfpsdk.internal

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.naver.ads.image.ImageCallback
import com.naver.ads.image.ImageLoader
import com.naver.ads.image.ImageRequest
import com.naver.ads.util.MultiTaskHandler
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.VastParser
import com.naver.ads.video.vast.VastParserListener
import com.naver.ads.video.vast.raw.Extension
import com.naver.gfpsdk.ResolvedImage

internal object ResourceLoader {

    @JvmStatic
    fun load(resourceRequest: ResourceRequest, callback: ResourceLoadCallback) {
        // With a totalCount of zero or less, no task would report to the handler, so the call
        // answers at once with empty maps.
        if (0 >= resourceRequest.totalCount) {
            callback.onLoaded(resourceRequest, ResourceResponse(emptyMap(), emptyMap()))
            return
        }

        // Filled from the loader callbacks and passed as they are to the response. A duplicate tag
        // overwrites: for example, two images tagged "icon" leave one entry but count two
        // completed tasks.
        val images = mutableMapOf<String, ResolvedImage>()
        val vasts = mutableMapOf<String, ResolvedVast>()

        // The handler expects totalCount reports, and each image or video request below reports
        // exactly once per callback, through taskCompleted or taskFailed.
        val taskHandler: MultiTaskHandler = object : MultiTaskHandler(resourceRequest.totalCount) {
            override fun onAllTasksCompleted() {
                callback.onLoaded(resourceRequest, ResourceResponse(images, vasts))
            }

            override fun onCompletedByError(errorMessage: String) {
                callback.onError(resourceRequest, IllegalStateException(errorMessage))
            }
        }

        // Skipped when empty, so ImageLoader is not called with an empty list.
        if (resourceRequest.imageRequestList.isNotEmpty()) {
            ImageLoader.enqueue(resourceRequest.imageRequestList, object : ImageCallback {
                override fun onFailure(request: ImageRequest, exception: Exception) {
                    taskHandler.taskFailed(exception.message ?: "Failed to request image.")
                }

                override fun onResponse(request: ImageRequest, response: Bitmap) {
                    // A bitmap whose request has no "tag" extra counts as a failed task even
                    // though it loaded, because it cannot be keyed.
                    when (val tag = request.extra?.getString("tag")) {
                        null -> {
                            taskHandler.taskFailed("Tag is required.")
                        }

                        else -> {
                            // Wrapped with system Resources, and stores the request's uri and
                            // density factor plus the bitmap's pixel width and height.
                            images[tag] = ResolvedImage(
                                BitmapDrawable(Resources.getSystem(), response),
                                request.uri,
                                request.densityFactor,
                                response.width,
                                response.height
                            )

                            taskHandler.taskCompleted()
                        }
                    }

                }
            })
        }

        for (videoAdsRequest in resourceRequest.videoAdsRequestList) {
            when (val source = videoAdsRequest.source) {
                is VastRequestSource -> {
                    // A new parser is created for each request, using the shared optimization
                    // options.
                    VastParser.create(resourceRequest.optimizationOptions)
                        .parse(source, videoAdsRequest, object : VastParserListener {
                            override fun onFailedToParse(
                                error: VideoAdLoadError,
                                extensions: List<Extension>,
                            ) {
                                taskHandler.taskFailed(error.message ?: "Failed to parse ResolvedVast.")
                            }

                            override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
                                // The same tag rule applies as for images: without a tag, the
                                // parsed VAST is discarded and the task fails.
                                when (val tag = videoAdsRequest.extra?.getString("tag")) {
                                    null -> {
                                        taskHandler.taskFailed("Tag is required.")
                                    }

                                    else -> {
                                        vasts[tag] = resolvedVast
                                        taskHandler.taskCompleted()
                                    }
                                }
                            }
                        })
                }

                else -> {
                    // A source that is not a VastRequestSource fails its task at once, without
                    // parsing.
                    taskHandler.taskFailed("Source is not instance of VastRequestSource.")
                }
            }
        }

    }
}
