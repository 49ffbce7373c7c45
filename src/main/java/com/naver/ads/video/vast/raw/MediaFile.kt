/*
 * One playable rendition of a linear creative, with its type, size, bitrate, delivery and URI.
 */
package com.naver.ads.video.vast.raw

import android.os.Parcelable

interface MediaFile : Parcelable {
    val delivery: Delivery?
    val type: String
    val width: Int
    val height: Int
    val codec: String?
    val id: String?
    val bitrate: Int
    val minBitrate: Int?
    val maxBitrate: Int?
    val scalable: Boolean?
    val maintainAspectRatio: Boolean?
    val apiFramework: String?
    val fileSize: Int?
    val mediaType: MediaType
    /**
     * Non-null here, unlike the uri of a Mezzanine.
     */
    val uri: String
}
