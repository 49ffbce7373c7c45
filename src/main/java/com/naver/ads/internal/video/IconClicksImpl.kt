/*
 * Parses the icon click part of a VAST document into an IconClicks value. The companion factory
 * walks child elements with the pull parser, keeps the click-through text and gathers the tracking
 * texts, then builds the data class.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.IconClicks
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class IconClicksImpl(
    override val iconClickThrough: String?,
    override val iconClickTrackings: List<String>,
) : IconClicks {
    companion object : XmlUnmarshallable<IconClicksImpl> {
        const val CLICK_THROUGH_TAG = "IconClickThrough"

        const val CLICK_TRACKING_TAG = "IconClickTracking"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconClicksImpl {
            var iconClickThrough: String? by Once()
            val iconClickTrackings = mutableListOf<String>()
            // Each tag name is paired with a handler that reads the current element's content when
            // that child element is met.
            xpp.parseElements(
                CLICK_THROUGH_TAG to {
                    iconClickThrough = xpp.getContent()
                },
                CLICK_TRACKING_TAG to {
                    // Tracking elements may repeat, so each one read is appended in order rather
                    // than replacing earlier ones.
                    iconClickTrackings.addIfNotNull(xpp.getContent())
                },
            )
            return IconClicksImpl(
                iconClickThrough = iconClickThrough,
                iconClickTrackings = iconClickTrackings,
            )
        }
    }
}
