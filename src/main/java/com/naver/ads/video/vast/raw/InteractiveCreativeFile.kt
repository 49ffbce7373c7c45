/*
 * Interactive file of a media set, with its type, API framework and URI.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface InteractiveCreativeFile : Parcelable {
    val type: String?
    val apiFramework: String?
    val variableDuration: Boolean?
    val uri: String?
}
