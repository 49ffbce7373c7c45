/*
 * URL to call on a VAST event, with an optional offset.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Tracking : Parcelable {
    val event: VastEvent
    val offset: String?
    val url: String
}
