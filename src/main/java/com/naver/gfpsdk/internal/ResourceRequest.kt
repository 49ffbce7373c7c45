package com.naver.gfpsdk.internal

import android.os.Bundle
import com.naver.ads.image.ImageRequest
import com.naver.ads.video.VideoAdsOptimizationOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.VastParser

/**
 * Request for loading multiple resource types (image, video)
 *
 * @property imageRequestList [List] of [ImageRequest]
 * @property videoAdsRequestList [List] of [VideoAdsRequest]
 * @property optimizationOptions optimization options applying to VAST video
 */
data class ResourceRequest(
    val imageRequestList: List<ImageRequest> = emptyList(),
    val videoAdsRequestList: List<VideoAdsRequest> = emptyList(),
    val optimizationOptions: VideoAdsOptimizationOptions = VastParser.PreOptimizationOptions()
) {

    /**
     * total count of image & video resource requests
     */
    val totalCount: Int = imageRequestList.size + videoAdsRequestList.size

    companion object {
        /**
         * This is the Bundle key under which createBundle stores the tag.
         */
        const val TAG = "tag"

        @JvmStatic
        fun createBundle(tag: String): Bundle {
            return Bundle().apply {
                putString(TAG, tag)
            }
        }

        /**
         * This calls ResourceLoader.load right away, so it starts loading this request instead of
         * only storing the callback.
         */
        internal fun ResourceRequest.setCallback(callback: ResourceLoadCallback) {
            ResourceLoader.load(this, callback)
        }
    }
}
