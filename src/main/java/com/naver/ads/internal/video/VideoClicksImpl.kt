package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.VideoClicks
import org.xmlpull.v1.XmlPullParser

/**
 * Holds the parsed click data; each list it receives is the one filled during a single parse call.
 */
internal data class VideoClicksImpl(
    override val clickThrough: String?,
    override val clickTrackings: List<String>,
    override val customClicks: List<String>
) : VideoClicks {

    /**
     * The companion itself is the unmarshaller, so callers parse with
     * VideoClicksImpl.createFromXmlPullParser and need no instance.
     */
    companion object ClicksParser : XmlUnmarshallable<VideoClicksImpl> {
        const val clickThroughTag = "ClickThrough"
        const val clickTrackingTag = "ClickTracking"
        const val customClickTag = "CustomClick"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VideoClicksImpl {
            // Backed by the Once delegate, so what happens when ClickThrough is missing or
            // repeated is decided by that delegate.
            var clickThrough by Once<String>()
            // Those lists are new list for every parsing
            val clickTrackings = mutableListOf<String>()
            val customClicks = mutableListOf<String>()

            // Each pair maps an element name to the lambda run for it, and every lambda reads from
            // the same xpp passed in.
            parseElements(
                xpp,
                clickThroughTag to { clickThrough = getContent(xpp) },
                clickTrackingTag to { clickTrackings.addIfNotNull(getContent(xpp)) },
                customClickTag to { customClicks.addIfNotNull(getContent(xpp)) }
            )

            return VideoClicksImpl(
                clickThrough,
                clickTrackings,
                customClicks
            )
        }
    }
}
