/*
 * Builds a parcelable Category from the current XML element. Its authority attribute becomes the
 * required authority, and its text content becomes the optional category code.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Category
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class CategoryImpl(
    override val authority: String,
    override val categoryCode: String?
) : Category {

    companion object : XmlUnmarshallable<CategoryImpl> {
        const val AUTHORITY_ELEMENT = "authority"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CategoryImpl {
            val authority = getStringAttributeValue(xpp, AUTHORITY_ELEMENT)
            val categoryCode = getContent(xpp)

            // If the authority is missing, it is passed to Validate.checkNotNull with the message
            // below, while a null category code is accepted as is.
            return CategoryImpl(
                authority = Validate.checkNotNull(authority, "$AUTHORITY_ELEMENT is required element."),
                categoryCode = categoryCode
            )
        }
    }
}
