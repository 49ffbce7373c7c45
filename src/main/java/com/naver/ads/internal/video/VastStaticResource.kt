/*
 * Holds a VAST static resource, meaning its creative type and optional text content, and builds
 * one from an XML pull parser. The companion reads the creativeType attribute and the element
 * content; the type is mandatory and the content may be null.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.StaticResource
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class VastStaticResource(override val creativeType: String, override val content: String?) : StaticResource {

    override fun toString(): String {
        return "StaticResourceImpl(creativeType=$creativeType, content=$content)"
    }

    companion object PARSER : XmlUnmarshallable<VastStaticResource> {

        const val ATTR_CREATIVE_TYPE = "creativeType"

        @JvmStatic
        fun parse(parser: XmlPullParser): VastStaticResource {
            // Static alias that delegates straight to createFromXmlPullParser.
            return createFromXmlPullParser(parser)
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastStaticResource {
            // A missing creativeType is handed to Validate.checkNotNull below with a
            // required-attribute message, while missing content is kept as null.
            val creativeType = getStringAttributeValue(xpp, ATTR_CREATIVE_TYPE)
            val content = getContent(xpp)

            return VastStaticResource(
                creativeType = Validate.checkNotNull(creativeType, "$ATTR_CREATIVE_TYPE is required attribute."),
                content = content,
            )
        }
    }
}
