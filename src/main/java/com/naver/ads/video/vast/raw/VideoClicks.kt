/*
 * Click-through, click tracking and custom click URLs of a linear creative.
 */
package com.naver.ads.video.vast.raw

interface VideoClicks {
    val clickThrough: String?
    val clickTrackings: List<String>
    val customClicks: List<String>
}
