/*
 * Turns one VAST CompanionAd XML element into an immutable value object. The companion's parse and
 * createFromXmlPullParser read the element's own attributes first. They then walk its child
 * elements with parseElements, handing each tag name to a lambda that fills a local list or a
 * single-value Once holder. The collected values become the data class, and only width and height
 * are checked for presence.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.CompanionAd
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class CompanionAdImpl(
    override val width: Int,
    override val height: Int,
    override val id: String?,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: ResolvedCompanion.RenderingMode,
    override val staticResources: List<VastStaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val adParameters: AdParametersImpl?,
    override val altText: String?,
    override val companionClickTrackings: List<String>,
    override val companionClickThrough: String?,
    override val trackingEvents: List<VastTracking>,
) : CompanionAd {

    /**
     * The companion object implements XmlUnmarshallable, so the class itself can be passed
     * wherever that parser interface is expected.
     */
    companion object : XmlUnmarshallable<CompanionAdImpl> {
        /**
         * Java-static alias that just delegates to createFromXmlPullParser with the same parser.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(parser: XmlPullParser): CompanionAdImpl = createFromXmlPullParser(parser)

        /**
         * Child element names matched by parseElements; any tag not listed here has no handler.
         */
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val AD_PARAMETERS_TAG = "AdParameters"
        const val ALT_TEXT_TAG = "AltText"
        const val COMPANION_CLICK_TRACKING_TAG = "CompanionClickTracking"
        const val COMPANION_CLICK_THROUGH_TAG = "CompanionClickThrough"
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_TAG = "Tracking"

        /**
         * Attribute names read from the CompanionAd start tag itself, not from its children.
         */
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val ID_ATTR = "id"
        const val ASSET_WIDTH_ATTR = "assetWidth"
        const val ASSET_HEIGHT_ATTR = "assetHeight"
        const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        const val AD_SLOT_ID_ATTR = "adSlotID"
        const val RENDERING_MODE_ATTR = "renderingMode"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdImpl {
            // Attributes must be read before parseElements moves the parser, because XmlPullParser
            // only exposes them while positioned on the start tag.
            val width = xpp.getIntegerAttributeValue(WIDTH_ATTR)
            val height = xpp.getIntegerAttributeValue(HEIGHT_ATTR)
            val id = xpp.getStringAttributeValue(ID_ATTR)
            val assetWidth = xpp.getIntegerAttributeValue(ASSET_WIDTH_ATTR)
            val assetHeight = xpp.getIntegerAttributeValue(ASSET_HEIGHT_ATTR)
            val expandedWidth = xpp.getIntegerAttributeValue(EXPANDED_WIDTH_ATTR)
            val expandedHeight = xpp.getIntegerAttributeValue(EXPANDED_HEIGHT_ATTR)
            val adSlotId = xpp.getStringAttributeValue(AD_SLOT_ID_ATTR)
            // Whenever RenderingMode.parse returns null, the mode falls back to DEFAULT rather
            // than staying null, so renderingMode is never null.
            val renderingMode = ResolvedCompanion.RenderingMode.parse(xpp.getStringAttributeValue(RENDERING_MODE_ATTR))
                ?: ResolvedCompanion.RenderingMode.DEFAULT

            // Repeatable children are appended in document order; for example, two StaticResource
            // elements yield a two-item list.
            val staticResources = mutableListOf<VastStaticResource>()
            val iframeResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            // AltText, AdParameters and CompanionClickThrough each hold a single value, so they go
            // through Once delegates instead of lists; what a second occurrence does is decided by
            // Once.
            var adParameters by Once<AdParametersImpl>()
            var altText by Once<String>()
            val companionClickTrackings = mutableListOf<String>()
            var companionClickThrough by Once<String>()
            val trackingEvents = mutableListOf<VastTracking>()

            xpp.parseElements(
                STATIC_RESOURCE_TAG to { staticResources.add(VastStaticResource.createFromXmlPullParser(xpp)) },
                IFRAME_RESOURCE_TAG to { iframeResources.addIfNotNull(xpp.getContent()) },
                HTML_RESOURCE_TAG to { htmlResources.addIfNotNull(xpp.getContent()) },
                AD_PARAMETERS_TAG to { adParameters = AdParametersImpl.createFromXmlPullParser(xpp) },
                ALT_TEXT_TAG to { altText = xpp.getContent() },
                COMPANION_CLICK_TRACKING_TAG to { companionClickTrackings.addIfNotNull(xpp.getContent()) },
                COMPANION_CLICK_THROUGH_TAG to { companionClickThrough = xpp.getContent() },
                TRACKING_EVENTS_TAG to {
                    // TrackingEvents is only a wrapper: a nested parseElements collects its
                    // Tracking children into one flat list.
                    xpp.parseElements(
                        TRACKING_TAG to { trackingEvents.add(VastTracking.createFromXmlPullParser(xpp)) },
                    )
                },
            )
            // Width and height go through Validate.checkNotNull with a required-attribute message,
            // while every other field may stay null or empty. The mutable lists are passed as they
            // are and exposed through read-only List types.
            return CompanionAdImpl(
                Validate.checkNotNull(width, "width is required attribute."),
                Validate.checkNotNull(height, "height is required attribute."),
                id,
                assetWidth,
                assetHeight,
                expandedWidth,
                expandedHeight,
                adSlotId,
                renderingMode,
                staticResources,
                iframeResources,
                htmlResources,
                adParameters,
                altText,
                companionClickTrackings,
                companionClickThrough,
                trackingEvents,
            )
        }
    }
}
