/*
 * Parses a pricing element into a parcelable value holding a model, a currency and an optional
 * price taken from the element's content.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Pricing
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
data class PricingImpl(
    override val model: String,
    override val currency: String,
    override val price: String?,
) : Pricing {

    companion object : XmlUnmarshallable<PricingImpl> {
        const val MODEL = "model"
        const val CURRENCY = "currency"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): PricingImpl {
            return PricingImpl(
                Validate.checkNotNull(getStringAttributeValue(xpp, MODEL), "model is required attribute."),
                Validate.checkNotNull(getStringAttributeValue(xpp, CURRENCY), "currency is required attribute."),
                getContent(xpp)
            )
        }
    }
}
