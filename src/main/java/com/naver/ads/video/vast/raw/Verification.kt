/*
 * Verification script of a vendor, with its parameters and its not-executed tracking URL.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Verification : Parcelable {
    val vendor: String
    val javaScriptResource: JavaScriptResource?
    val verificationNotExecutedUrl: String?
    val verificationParameters: String?
}
