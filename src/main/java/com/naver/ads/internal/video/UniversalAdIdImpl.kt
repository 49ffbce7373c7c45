/*
 * Builds a UniversalAdIdImpl from the current element's idRegistry and idValue attributes and its
 * text content. The named companion is the XmlUnmarshallable entry point.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.UniversalAdId
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Universal ad id: the registry attribute, the id value attribute and the element content,
 * each falling back to "unknown" when absent.
 */
@Parcelize
internal data class UniversalAdIdImpl(
    override val idRegistry: String = unknownValue,

    override val idValue: String = unknownValue,

    override val value: String = unknownValue
) : UniversalAdId {

    companion object UniversalAdIdParser : XmlUnmarshallable<UniversalAdIdImpl> {

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): UniversalAdIdImpl {
            return xpp.run {
                // The attributes are read before the content because XmlPullParser exposes
                // attributes only while positioned on the start tag.
                UniversalAdIdImpl(
                    idRegistry = getStringAttributeValue(xpp, idRegistryTag, unknownValue),
                    idValue = getStringAttributeValue(xpp, idValueTag, unknownValue),
                    value = getContent(xpp) ?: unknownValue
                )
            }
        }

        /**
         * Despite the Tag suffix, these are attribute names looked up on the element.
         */
        const val idRegistryTag = "idRegistry"
        const val idValueTag = "idValue"
        const val unknownValue = "unknown"
    }
}
