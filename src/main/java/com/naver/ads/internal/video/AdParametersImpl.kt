/*
 * Reads an AdParameters element, taking its xmlEncoded attribute and its text body as metaData.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.AdParameters
import org.xmlpull.v1.XmlPullParser

internal data class AdParametersImpl(
    override val xmlEncoded: Boolean?,
    override val metaData: String?
) : AdParameters {

    internal companion object : XmlUnmarshallable<AdParametersImpl> {
        const val XML_ENCODED_TAG = "xmlEncoded"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdParametersImpl {
            // Unlike conditionalAd in AdImpl, no default is given, so the flag may be null.
            val xmlEncoded = xpp.getBooleanAttributeValue(XML_ENCODED_TAG)
            // The text content is kept unchanged as a string.
            val metaData = xpp.getContent()
            return AdParametersImpl(xmlEncoded, metaData)
        }
    }
}
