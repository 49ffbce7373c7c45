/*
 * Builds an Ad from the XML element the parser is on. Its attributes are read first, then its
 * child elements are walked, and the InLine and Wrapper children each go to their own parser. An
 * absent id or sequence stays null, while conditionalAd defaults to false.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Ad
import com.naver.ads.video.vast.raw.AdType
import org.xmlpull.v1.XmlPullParser

internal data class AdImpl(
    override val id: String?,
    override val sequence: Int?,
    override val conditionalAd: Boolean,
    override val adType: AdType,
    override val inLine: InLineImpl?,
    override val wrapper: WrapperImpl?
) : Ad {

    internal companion object : XmlUnmarshallable<AdImpl> {
        const val ID_TAG = "id"
        const val SEQUENCE_TAG = "sequence"
        const val CONDITIONAL_AD_TAG = "conditionalAd"
        const val AD_TYPE_TAG = "adType"
        const val IN_LINE_TAG = "InLine"
        const val WRAPPER_TAG = "Wrapper"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdImpl {
            // Attributes are read while the parser is still on the Ad start tag, before
            // parseElements moves it into the children.
            val id = xpp.getStringAttributeValue(ID_TAG)
            val sequence = xpp.getIntegerAttributeValue(SEQUENCE_TAG)
            val conditionalAd = xpp.getBooleanAttributeValue(CONDITIONAL_AD_TAG, false)
            // Whenever AdType.parse returns null, the type falls back to VIDEO, so adType is never
            // null.
            val adType = xpp.getStringAttributeValue(AD_TYPE_TAG).let { AdType.parse(it) ?: AdType.VIDEO }

            // Each child element may be assigned only once
            var inLine: InLineImpl? by Once()
            var wrapper: WrapperImpl? by Once()

            // Only the InLine and Wrapper tags have handlers here, and each handler passes the
            // shared parser to the child's own parser.
            xpp.parseElements(
                IN_LINE_TAG to { inLine = InLineImpl.createFromXmlPullParser(xpp) },
                WRAPPER_TAG to { wrapper = WrapperImpl.createFromXmlPullParser(xpp) }
            )

            return AdImpl(
                id,
                sequence,
                conditionalAd,
                adType,
                inLine,
                wrapper
            )
        }
    }
}
