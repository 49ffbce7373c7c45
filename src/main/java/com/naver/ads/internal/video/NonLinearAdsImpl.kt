/*
 * Builds a NonLinearAds value from a pull parser positioned on its element, collecting NonLinear
 * ads and tracking events into two lists. Each NonLinear element is handed to NonLinearAdImpl, and
 * each Tracking element inside TrackingEvents is handed to VastTracking, all reading from the same
 * parser.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.NonLinearAds
import com.naver.ads.video.vast.raw.Tracking
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class NonLinearAdsImpl(
    override val nonLinears: List<NonLinearAdImpl>,
    override val trackingEvents: List<Tracking>,
) : NonLinearAds {

    internal companion object Parser : XmlUnmarshallable<NonLinearAdsImpl> {

        const val nonLinearTag = "NonLinear"
        const val trackingEventsTag = "TrackingEvents"
        const val trackingTag = "Tracking"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdsImpl {
            val nonLinears = mutableListOf<NonLinearAdImpl>()
            val trackingEvents = mutableListOf<VastTracking>()

            xpp.parseElements(
                nonLinearTag to { nonLinears += NonLinearAdImpl.createFromXmlPullParser(xpp) },
                trackingEventsTag to {
                    // A nested parseElements call handles the wrapper's children, so a Tracking
                    // tag directly under the outer element has no handler here.
                    xpp.parseElements(
                        trackingTag to {
                            trackingEvents += VastTracking.createFromXmlPullParser(xpp)
                        }
                    )
                }
            )

            return NonLinearAdsImpl(nonLinears, trackingEvents)
        }
    }
}
