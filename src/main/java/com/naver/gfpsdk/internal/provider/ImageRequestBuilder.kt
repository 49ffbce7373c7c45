/*
 * Builds image requests that carry a bundle keyed by `tag` and an optional transformation for the
 * loaded image.
 */
package com.naver.gfpsdk.internal.provider

import android.net.Uri
import android.os.Bundle
import com.naver.ads.image.ImageRequest
import com.naver.ads.image.tramsform.Transformation
import com.naver.gfpsdk.internal.ResourceRequest

class ImageRequestBuilder(
    val tag: String,
    private val transformation: Transformation? = null
) {
    fun createImageRequest(source: Uri): ImageRequest {
        val extraBundle: Bundle = ResourceRequest.createBundle(tag)
        // Passes a fixed value of 2.0 along with the source and the transformation.
        return ImageRequest(source, 2.0, transformation, extraBundle)
    }
}
