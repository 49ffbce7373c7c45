/*
 * Media files of a linear creative, along with its mezzanine, interactive file and captions.
 */
package com.naver.ads.video.vast.raw

interface MediaFiles {
    val mediaFile: List<MediaFile>
    val mezzanine: Mezzanine?
    val interactiveCreativeFile: InteractiveCreativeFile?
    val closedCaptionFiles: List<ClosedCaptionFile>
}
