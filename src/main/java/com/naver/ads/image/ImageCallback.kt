/*
 * Receives either the decoded bitmap or the failure for one image request.
 */
package com.naver.ads.image

import android.graphics.Bitmap

interface ImageCallback {

    fun onResponse(request: ImageRequest, response: Bitmap)

    fun onFailure(request: ImageRequest, exception: Exception)
}
