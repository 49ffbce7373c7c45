/*
 * Script of a verification, with its API framework and URI.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface JavaScriptResource : Parcelable {
    val apiFramework: String
    val browserOptional: Boolean
    val uri: String?
}
