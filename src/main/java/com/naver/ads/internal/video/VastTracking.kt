/*
 * Represents a VAST tracking entry, made up of an event, an optional offset and a URL, and parses
 * it from an XML pull parser. Parsing reads the event and offset attributes, fills in a default
 * offset for progress events when none is given, and then takes the element content as the URL.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.VastEvent
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class VastTracking(
    override val event: VastEvent,
    override val offset: String?,
    override val url: String
) : Tracking {

    override fun toString(): String {
        return "TrackingImpl(event=$event, offset=$offset, url=$url)"
    }

    companion object PARSER : XmlUnmarshallable<VastTracking> {

        const val EMPTY_URL = ""
        const val ATTR_OFFSET = "offset"
        const val ATTR_EVENT = "event"

        @JvmStatic
        fun parse(parser: XmlPullParser): VastTracking {
            return createFromXmlPullParser(parser)
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastTracking {
            val event = VastEvent.parse(getStringAttributeValue(xpp, ATTR_EVENT))
            // A blank offset attribute, such as whitespace only, counts as absent, so it also
            // falls through to the defaults below.
            var offset = getStringAttributeValue(xpp, ATTR_OFFSET).takeUnless { it.isNullOrBlank() }
            // Quartile events fall back to their percentage position when no offset is given.
            if (offset == null) {
                // START is mapped to "0%" as well. For example, a firstQuartile entry with no
                // offset gets "25%", while any other event keeps a null offset.
                offset = when (event) {
                    VastEvent.START -> "0%"
                    VastEvent.FIRST_QUARTILE -> "25%"
                    VastEvent.MID_POINT -> "50%"
                    VastEvent.THIRD_QUARTILE -> "75%"
                    else -> null
                }
            }
            val url = getContent(xpp)

            return VastTracking(
                event = event,
                offset = offset,
                url = url ?: EMPTY_URL
            )
        }
    }

}
