/*
 * Creative identifier with the registry that issued it.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface UniversalAdId : Parcelable {
    val idRegistry: String
    val idValue: String
    val value: String
}
