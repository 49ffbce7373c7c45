/*
 * Builds a CompanionAds value from a companion-ads XML element: the required attribute is turned
 * into a ResolvedCompanion.Required, and companion child elements are handed to a
 * CompanionElementHandler that shares the list placed in the result.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.CompanionAds
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser

internal data class CompanionAdsImpl(
    override val required: ResolvedCompanion.Required?,
    override val companions: List<CompanionAdImpl>
) : CompanionAds {

    companion object : XmlUnmarshallable<CompanionAdsImpl> {
        private const val REQUIRED_TAG = "required"
        private const val COMPANION_TAG = "companion"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdsImpl {
            val required = getStringAttributeValue(xpp, REQUIRED_TAG).let {
                ResolvedCompanion.Required.parse(it)
            }

            val companions = mutableListOf<CompanionAdImpl>()
            // The handler receives the same list that is returned below, so whatever it adds while
            // parseElements walks the children ends up in companions.
            val elementParser = CompanionElementHandler(companions, xpp)
            parseElements(xpp,
                COMPANION_TAG to elementParser
            )

            return CompanionAdsImpl(
                required = required,
                companions = companions,
            )
        }
    }
}
