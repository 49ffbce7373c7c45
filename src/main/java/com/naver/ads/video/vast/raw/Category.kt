/*
 * Ad category code with the authority that defines it.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Category : Parcelable {
    val authority: String
    val categoryCode: String?
}
