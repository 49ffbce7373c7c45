/*
 * Ad server name and version; Parcelable, so it can be written to a Parcel.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface AdSystem : Parcelable {
    val version: String?
    val adServerName: String?
}
