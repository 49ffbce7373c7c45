/*
 * Builds ImageRequests that all share the density given at construction, each with an optional
 * transformation and a bundle made from its tag.
 */
package com.naver.gfpsdk.internal

import android.net.Uri
import com.naver.ads.image.ImageRequest
import com.naver.ads.image.tramsform.Transformation

internal class ImageRequestFactory(private val density: Double) {

    fun createRequest(source: Uri, tag: String, transformation: Transformation? = null): ImageRequest {
        return ImageRequest(source, density, transformation, RequestTags.createBundle(tag))
    }
}
