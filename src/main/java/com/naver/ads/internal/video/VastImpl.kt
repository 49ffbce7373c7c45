/*
 * Parses the root VAST element into a VastImpl from its version attribute, its Error texts and its
 * Ad elements, with each Ad built by AdImpl from the same parser.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Vast
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class VastImpl(
    override val version: String?,
    override val errors: List<String>,
    override val ads: List<AdImpl>,
) : Vast {

    internal companion object Parser : XmlUnmarshallable<VastImpl> {

        const val versionAttribute = "version"
        const val errorTag = "Error"
        const val adTag = "Ad"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastImpl {
            val errors = mutableListOf<String>()
            val ads = mutableListOf<AdImpl>()

            // This is read before parseElements, because XmlPullParser exposes attributes only
            // while it sits on the start tag. The version is nullable because the attribute may be
            // absent.
            val version = xpp.getStringAttributeValue(versionAttribute)

            xpp.parseElements(
                errorTag to { errors.addIfNotNull(xpp.getContent()) },
                adTag to { ads += AdImpl.createFromXmlPullParser(xpp) }
            )

            return VastImpl(version, errors, ads)
        }
    }
}
