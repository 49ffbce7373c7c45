/*
 * Static resource content together with its creative MIME type.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface StaticResource : Parcelable {
    val creativeType: String
    val content: String?
}
