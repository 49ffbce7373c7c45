/*
 * Builds an Icon from the XML element the pull parser is positioned on. Attributes are read first,
 * and then child elements are routed to per-tag readers. Repeatable children are collected into
 * lists, while IconClicks and IconViewTracking are each stored in a single variable. All of this
 * is put together into one immutable IconImpl.
 */
package com.naver.ads.internal.video

import com.naver.ads.internal.video.TimeUtils2.parseDuration
import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Icon
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * As a data class, equality and hashCode cover all thirteen properties, including the three
 * resource lists.
 */
internal data class IconImpl(
    override val program: String?,
    override val width: Int?,
    override val height: Int?,
    override val xPosition: String?,
    override val yPosition: String?,
    override val duration: Long,
    override val offset: Long,
    override val apiFramework: String?,
    override val staticResources: List<VastStaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val iconClicks: IconClicksImpl?,
    override val iconViewTracking: String?,
) : Icon {

    /**
     * The companion object is the parser, so callers can use IconImpl.createFromXmlPullParser(xpp)
     * without an instance.
     */
    companion object Parsing : XmlUnmarshallable<IconImpl> {
        const val ICON_VIEW_TRACKING = "IconViewTracking"

        /**
         * PROGRAM through API_FRAMEWORK name attributes of the icon tag, while STATIC_RESOURCE
         * through ICON_CLICKS and ICON_VIEW_TRACKING name child elements.
         */
        const val PROGRAM = "program"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        const val X_POSITION = "xPosition"
        const val Y_POSITION = "yPosition"
        const val DURATION = "duration"
        const val OFFSET = "offset"
        const val API_FRAMEWORK = "apiFramework"
        const val STATIC_RESOURCE = "StaticResource"
        const val IFRAME_RESOURCE = "IFrameResource"
        const val HTML_RESOURCE = "HTMLResource"
        const val ICON_CLICKS = "IconClicks"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconImpl {
            // All attributes must be read here, while the parser is still on the start tag,
            // because XmlPullParser only exposes attributes at START_TAG and parseElements then
            // moves past it.
            val program = getStringAttributeValue(xpp, PROGRAM)
            val width = getIntegerAttributeValue(xpp, WIDTH)
            val height = getIntegerAttributeValue(xpp, HEIGHT)
            val xPosition = getStringAttributeValue(xpp, X_POSITION)
            val yPosition = getStringAttributeValue(xpp, Y_POSITION)
            // Duration and offset arrive as text attributes, and parseDuration turns each one into
            // a Long.
            val duration = parseDuration(getStringAttributeValue(xpp, DURATION))
            val offset = parseDuration(getStringAttributeValue(xpp, OFFSET))
            val apiFramework = getStringAttributeValue(xpp, API_FRAMEWORK)

            // Repeated child elements are appended in document order, and these mutable lists
            // become the instance's read-only List properties without being copied.
            val staticResources: MutableList<VastStaticResource> = mutableListOf()
            val iFrameResources: MutableList<String> = mutableListOf()
            val htmlResources: MutableList<String> = mutableListOf()
            // These properties are single-valued, so each is held in a Once delegate rather than a
            // list.
            var iconClicks by Once<IconClicksImpl>()
            var iconViewTracking by Once<String>()

            // Child elements are dispatched to their readers by tag name.
            parseElements(
                xpp,
                STATIC_RESOURCE to { staticResources.add(VastStaticResource.createFromXmlPullParser(xpp)) },
                IFRAME_RESOURCE to { iFrameResources.addIfNotNull(getContent(xpp)) },
                HTML_RESOURCE to { htmlResources.addIfNotNull(getContent(xpp)) },
                ICON_CLICKS to { iconClicks = IconClicksImpl.createFromXmlPullParser(xpp) },
                ICON_VIEW_TRACKING to { iconViewTracking = getContent(xpp) },
            )

            return IconImpl(
                program = program,
                width = width,
                height = height,
                xPosition = xPosition,
                yPosition = yPosition,
                duration = duration,
                offset = offset,
                apiFramework = apiFramework,
                staticResources = staticResources,
                iFrameResources = iFrameResources,
                htmlResources = htmlResources,
                iconClicks = iconClicks,
                iconViewTracking = iconViewTracking,
            )
        }
    }
}
