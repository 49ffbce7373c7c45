/*
 * Click-through URL of an icon and its click tracking URLs.
 */
package com.naver.ads.video.vast.raw

interface IconClicks {
    val iconClickThrough: String?
    val iconClickTrackings: List<String>
}
