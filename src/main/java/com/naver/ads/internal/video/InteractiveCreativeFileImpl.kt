/*
 * Holds one interactive creative file read from VAST XML, and @Parcelize makes it Parcelable. The
 * companion builds it from a parser on the element: the type, apiFramework and variableDuration
 * attributes, with the element content stored as uri.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class InteractiveCreativeFileImpl(
    override val type: String?,
    override val apiFramework: String?,
    override val variableDuration: Boolean?,
    override val uri: String?
) : InteractiveCreativeFile {
    companion object : XmlUnmarshallable<InteractiveCreativeFileImpl> {
        const val TYPE_ATTR = "type"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        const val VARIABLE_DURATION_ATTR = "variableDuration"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): InteractiveCreativeFileImpl {
            return InteractiveCreativeFileImpl(
                xpp.getStringAttributeValue(TYPE_ATTR),
                xpp.getStringAttributeValue(API_FRAMEWORK_ATTR),
                xpp.getBooleanAttributeValue(VARIABLE_DURATION_ATTR),
                xpp.getContent()
            )
        }
    }
}
