/*
 * A Parcelable JavaScript resource built from an XML element, whose apiFramework and
 * browserOptional attributes and text content become its fields.
 */
package com.naver.ads.internal.video

import android.os.Parcelable
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.JavaScriptResource
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser

@Parcelize
data class JavaScriptResourceImpl(
    override val apiFramework: String,
    override val browserOptional: Boolean,
    override val uri: String?
) : JavaScriptResource, Parcelable {

    companion object : XmlUnmarshallable<JavaScriptResourceImpl> {
        private const val API_FRAMEWORK_ATTR = "apiFramework"
        private const val BROWSER_OPTIONAL_ATTR = "browserOptional"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): JavaScriptResourceImpl {
            var apiFramework: String? = null
            var browserOptional: Boolean? = null

            // Attributes are read first, while the parser sits on the start tag where
            // XmlPullParser exposes them; the content comes after.
            apiFramework = getStringAttributeValue(xpp, API_FRAMEWORK_ATTR)
            browserOptional = getBooleanAttributeValue(xpp, BROWSER_OPTIONAL_ATTR)
            val uri = getContent(xpp)

            // Both attributes pass through Validate.checkNotNull with a required-attribute
            // message, while uri may stay null.
            return JavaScriptResourceImpl(
                Validate.checkNotNull(apiFramework, "$API_FRAMEWORK_ATTR is required attribute."),
                Validate.checkNotNull(browserOptional, "$BROWSER_OPTIONAL_ATTR is required attribute."),
                uri
            )
        }
    }
}
