/*
 * Mezzanine file of a creative; here delivery and media type are required, but the uri is
 * optional.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface Mezzanine : Parcelable {
    val delivery: Delivery
    val type: String
    val width: Int
    val height: Int
    val codec: String?
    val id: String?
    val fileSize: Int?
    val mediaType: MediaType
    val uri: String?
}
