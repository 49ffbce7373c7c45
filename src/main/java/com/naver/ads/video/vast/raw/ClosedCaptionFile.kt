/*
 * Caption file reference with its MIME type, language and URI.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface ClosedCaptionFile : Parcelable {
    val type: String?
    val language: String?
    val uri: String?
}
