/*
 * Builds an immutable NonLinearAd from a VAST NonLinear element read through an XmlPullParser.
 * createFromXmlPullParser reads the element's attributes first. It then gives parseElements a
 * table of child tag names and handler lambdas, which fill local lists and the click-through
 * value. Finally it packs the results into the data class. The collections are created fresh on
 * each call and are shared only with those lambdas.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.NonLinearAd
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlin.jvm.Throws
import kotlin.jvm.JvmStatic

/**
 * Size, flag and framework fields are nullable, so a value that getIntegerAttributeValue or
 * getBooleanAttributeValue doesn't supply can stay null, while minSuggestedDuration is a plain
 * Long taken from TimeUtils2.parseDuration.
 */
internal data class NonLinearAdImpl(
    override val id: String?,
    override val width: Int?,
    override val height: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val minSuggestedDuration: Long,
    override val staticResources: List<VastStaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val nonLinearClickThrough: String?,
    override val nonLinearClickTrackings: List<String>,
) : NonLinearAd {

    companion object : XmlUnmarshallable<NonLinearAdImpl> {

        internal const val ID = "id"
        internal const val WIDTH = "width"
        internal const val HEIGHT = "height"
        internal const val EXPANDED_WIDTH = "expandedWidth"
        internal const val EXPANDED_HEIGHT = "expandedHeight"
        internal const val SCALABLE = "scalable"
        internal const val MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        internal const val API_FRAMEWORK = "apiFramework"
        internal const val MIN_SUGGESTED_DURATION = "minSuggestedDuration"

        internal const val STATIC_RESOURCE = "StaticResource"
        internal const val IFRAME_RESOURCE = "IFrameResource"
        internal const val HTML_RESOURCE = "HTMLResource"
        internal const val NON_LINEAR_CLICK_THROUGH = "NonLinearClickThrough"
        internal const val NON_LINEAR_CLICK_TRACKING = "NonLinearClickTracking"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdImpl {
            // Attributes are read while the parser still sits on the element's start tag, because
            // XmlPullParser exposes attributes only there and parseElements moves the parser on.
            val id = getStringAttributeValue(xpp, ID)
            val width = getIntegerAttributeValue(xpp, WIDTH)
            val height = getIntegerAttributeValue(xpp, HEIGHT)
            val expandedWidth = getIntegerAttributeValue(xpp, EXPANDED_WIDTH)
            val expandedHeight = getIntegerAttributeValue(xpp, EXPANDED_HEIGHT)
            val scalable = getBooleanAttributeValue(xpp, SCALABLE)
            val maintainAspectRatio = getBooleanAttributeValue(xpp, MAINTAIN_ASPECT_RATIO)
            val apiFramework = getStringAttributeValue(xpp, API_FRAMEWORK)
            val minSuggestedDuration = TimeUtils2.parseDuration(getStringAttributeValue(xpp, MIN_SUGGESTED_DURATION))

            // The click-through holds one value and is set by assignment rather than appended, so
            // it goes through the Once delegate instead of a list.
            var nonLinearClickThrough by Once<String?>()
            val staticResources = mutableListOf<VastStaticResource>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            val nonLinearClickTrackings = mutableListOf<String>()

            // Each pair maps a child element name to the lambda run for it; the lambdas close over
            // the local lists declared above.
            parseElements(
                xpp,
                STATIC_RESOURCE to { staticResources.addIfNotNull(VastStaticResource.createFromXmlPullParser(xpp)) },
                IFRAME_RESOURCE to { iFrameResources.addIfNotNull(getContent(xpp)) },
                HTML_RESOURCE to { htmlResources.addIfNotNull(getContent(xpp)) },
                NON_LINEAR_CLICK_THROUGH to { nonLinearClickThrough = getContent(xpp) },
                NON_LINEAR_CLICK_TRACKING to { nonLinearClickTrackings.addIfNotNull(getContent(xpp)) }
            )

            // Arguments are positional and several share a type, such as the Int? sizes and the
            // List<String> fields, so reordering them would swap values without a compile error.
            return NonLinearAdImpl(
                id,
                width,
                height,
                expandedWidth,
                expandedHeight,
                scalable,
                maintainAspectRatio,
                apiFramework,
                minSuggestedDuration,
                staticResources,
                iFrameResources,
                htmlResources,
                nonLinearClickThrough,
                nonLinearClickTrackings,
            )
        }
    }
}
