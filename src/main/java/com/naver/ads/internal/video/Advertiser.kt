/*
 * Builds an Advertiser from the element the parser is on. The id comes from its id attribute and
 * the name from its text content.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.xmlpull.v1.XmlPullParser

/**
 * The Advertiser element of an InLine ad.
 */
@Parcelize
data class Advertiser(val id: String?, val name: String?) : Parcelable {

    companion object : XmlUnmarshallable<Advertiser> {
        const val ID_ATTR = "id"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): Advertiser =
            Advertiser(getStringAttributeValue(xpp, ID_ATTR), getContent(xpp))
    }
}
