/*
 * Linear creative after resolution, with its duration, skip offset and media files.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.MediaFile

interface ResolvedLinear : ResolvedCreative {
    val duration: Long
    val skipOffset: Long
    val mediaFiles: List<MediaFile>
}
