/*
 * Icon of a linear creative, with its placement, timing, resources, click URLs and view tracking
 * URL.
 */
package com.naver.ads.video.vast.raw

interface Icon {
    val program: String?
    val width: Int?
    val height: Int?
    val xPosition: String?
    val yPosition: String?
    val duration: Long
    val offset: Long
    /**
     * Both size and position are optional, but duration and offset always hold a value.
     */
    val apiFramework: String?
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    val iconClicks: IconClicks?
    val iconViewTracking: String?
}
