/*
 * Builds a VAST Linear record from an XML pull parser sitting on the element's start tag. The
 * companion's createFromXmlPullParser reads the skipOffset attribute, then walks the child
 * elements. Each recognized tag goes to a handler that either fills a local variable or appends to
 * a list. Finally it converts the duration text and resolves the skip offset against it before
 * constructing the data class.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Linear
import org.xmlpull.v1.XmlPullParser

internal data class LinearImpl(
    override val skipOffset: Long,
    override val duration: Long,
    override val mediaFiles: MediaFilesImpl?,
    override val adParameters: AdParametersImpl?,
    override val trackingEvents: List<VastTracking>,
    override val videoClicks: VideoClicksImpl?,
    override val icons: List<IconImpl>
): Linear {

    companion object : XmlUnmarshallable<LinearImpl> {
        internal const val skipOffsetTag = "skipOffset"
        internal const val durationTag = "Duration"
        internal const val mediaFilesTag = "MediaFiles"
        internal const val adParametersTag = "AdParameters"
        internal const val trackingEventsTag = "TrackingEvents"
        internal const val trackingTag = "Tracking"
        internal const val videoClicksTag = "VideoClicks"
        internal const val iconsTag = "Icons"
        internal const val iconTag = "Icon"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): LinearImpl {
            // Read while the parser is still on the start tag, before parseElements moves it into
            // the children.
            val skipOffset = xpp.getStringAttributeValue(LinearImpl.Companion.skipOffsetTag)
            // Duration is kept as a raw string here and converted only after every child element
            // has been read.
            var duration: String? by Once()
            var mediaFiles: MediaFilesImpl? by Once()
            var adParameters: AdParametersImpl? by Once()
            // Repeated elements accumulate in lists, which stay empty when their wrapper element
            // is absent.
            val trackingEvents = mutableListOf<VastTracking>()
            var videoClicks: VideoClicksImpl? by Once()
            val icons = mutableListOf<IconImpl>()
            xpp.parseElements(
                LinearImpl.Companion.durationTag to {duration = xpp.getContent()},
                LinearImpl.Companion.mediaFilesTag to {mediaFiles = MediaFilesImpl.createFromXmlPullParser(xpp)},
                LinearImpl.Companion.adParametersTag to {adParameters = AdParametersImpl.createFromXmlPullParser(xpp)},
                LinearImpl.Companion.trackingEventsTag to {
                    // TrackingEvents and Icons are wrappers: a nested walk turns each Tracking or
                    // Icon child into one list entry, in document order.
                    xpp.parseElements(
                        LinearImpl.Companion.trackingTag to { trackingEvents.add(VastTracking.createFromXmlPullParser(xpp))}
                    )
                },
                LinearImpl.Companion.videoClicksTag to {videoClicks = VideoClicksImpl.createFromXmlPullParser(xpp)},
                LinearImpl.Companion.iconsTag to {
                    xpp.parseElements(
                        LinearImpl.Companion.iconTag to { icons.add(IconImpl.createFromXmlPullParser(xpp))}
                    )
                }
            )
            // Duration is converted first because resolveOffset needs it to turn the raw
            // skipOffset into a Long.
            val parsedDuration = TimeUtils2.parseDuration(duration)
            return LinearImpl(
                skipOffset = TimeUtils2.resolveOffset(skipOffset, parsedDuration),
                duration = parsedDuration,
                mediaFiles = mediaFiles,
                adParameters = adParameters,
                trackingEvents = trackingEvents,
                videoClicks = videoClicks,
                icons = icons
            )
        }
    }
}
