/*
 * Turns a VAST AdSystem XML element into a parcelable value object. The companion object acts as
 * its XmlUnmarshallable factory: createFromXmlPullParser takes the version attribute and the
 * element's content from the parser at its current position, and builds the instance from them,
 * using that content as the ad server name.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.AdSystem
import java.io.IOException
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Parcelize
internal data class VastAdSystem(
    override val version: String?,
    override val adServerName: String?
) : AdSystem {

    companion object : XmlUnmarshallable<VastAdSystem> {
        const val VERSION_ATTRIBUTE = "version"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastAdSystem {
            val version = getStringAttributeValue(xpp, VERSION_ATTRIBUTE)
            val name = getContent(xpp)
            return VastAdSystem(version, name)
        }
    }

    override fun toString(): String {
        return "AdSystemImpl(version=$version, adServerName=$adServerName)"
    }
}
