/*
 * Builds one VAST InLine ad record from an XmlPullParser. The companion factory sets up one local
 * holder per field, then passes parseElements a set of element-name-to-handler pairs. Each handler
 * reads its element, either through that type's own createFromXmlPullParser or through getContent,
 * and stores the result in a captured local. The wrapper elements AdVerifications, Creatives and
 * Extensions each get a nested parseElements call for their children. Once parsing returns, the
 * gathered values go to the data class constructor, so every handler has run before the record
 * exists.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.InLine
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds the parsed fields of one InLine element. The list fields stay empty when no matching
 * element was handled.
 */
internal data class InLineImpl(
    override val adSystem: VastAdSystem?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val adServingId: String?,
    override val categories: List<CategoryImpl>,
    override val description: String?,
    override val advertiser: Advertiser?,
    override val pricing: PricingImpl?,
    override val survey: String?,
    override val errors: List<String>,
    override val adVerifications: List<VerificationImpl>,
    override val creatives: List<Creative2>,
    override val extensions: List<ExtensionNode>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val expires: Int?,
) : InLine {

    /**
     * Acts as the XmlUnmarshallable factory for InLineImpl. The constants name the child elements
     * the factory dispatches on.
     */
    companion object : XmlUnmarshallable<InLineImpl> {
        const val adVerificationsTag = "AdVerifications"
        const val verificationTag = "Verification"
        const val creativesTag = "Creatives"
        const val creativeTag = "Creative"
        const val extensionsTag = "Extensions"
        const val extensionTag = "Extension"
        const val viewableImpressionTag = "ViewableImpression"
        const val expiresTag = "Expires"
        const val adSystemTag = "AdSystem"
        const val adTitleTag = "AdTitle"
        const val impressionTag = "Impression"
        const val adServingIdTag = "AdServingId"
        const val categoryTag = "Category"
        const val descriptionTag = "Description"
        const val advertiserTag = "Advertiser"
        const val pricingTag = "Pricing"
        const val surveyTag = "Survey"
        const val errorTag = "Error"

        /**
         * JvmStatic exposes the factory as a static method to Java callers. Parser and I/O
         * failures propagate to the caller, as the Throws annotation declares.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): InLineImpl {
            // adSystem is a plain var, unlike the Once-delegated holders below, so if several
            // AdSystem elements are handled, the last assignment is the one kept.
            var adSystem: VastAdSystem? = null
            var adTitle: String? by Once()
            // Repeatable elements collect into these mutable lists. The constructor receives the
            // same instances, exposed only through the read-only List type.
            val impressions = mutableListOf<String>()
            var adServingId: String? by Once()
            val categories = mutableListOf<CategoryImpl>()
            var description: String? by Once()
            var advertiser: Advertiser? by Once()
            var pricing: PricingImpl? by Once()
            var survey: String? by Once()
            val errors = mutableListOf<String>()
            val adVerifications = mutableListOf<VerificationImpl>()
            val creatives = mutableListOf<Creative2>()
            val extensions = mutableListOf<ExtensionNode>()
            var viewableImpression: ViewableImpressionImpl? by Once()
            var expires: Int? by Once()

            // Each pair maps an element name to a lambda that reads from xpp. The lambdas close
            // over the locals above, and that is the only way parsed values leave this call.
            parseElements(
                xpp,
                adSystemTag to {
                    adSystem = VastAdSystem.createFromXmlPullParser(xpp)
                },
                adTitleTag to {
                    adTitle = getContent(xpp)
                },
                impressionTag to {
                    // Impression and Error may repeat, and each handled occurrence appends at most
                    // one string. getContent's nullable result goes through addIfNotNull rather
                    // than add.
                    impressions.addIfNotNull(getContent(xpp))
                },
                adServingIdTag to {
                    adServingId = getContent(xpp)
                },
                categoryTag to {
                    categories.add(CategoryImpl.createFromXmlPullParser(xpp))
                },
                descriptionTag to {
                    description = getContent(xpp)
                },
                advertiserTag to {
                    advertiser = Advertiser.createFromXmlPullParser(xpp)
                },
                pricingTag to {
                    pricing = PricingImpl.createFromXmlPullParser(xpp)
                },
                surveyTag to {
                    survey = getContent(xpp)
                },
                errorTag to {
                    errors.addIfNotNull(getContent(xpp))
                },
                adVerificationsTag to {
                    // AdVerifications only wraps other elements, so a second parseElements pass
                    // walks its children, and only Verification children get a handler. Creatives
                    // and Extensions below follow the same two-level pattern.
                    parseElements(
                        xpp,
                        verificationTag to {
                            adVerifications.add(VerificationImpl.createFromXmlPullParser(xpp))
                        },
                    )
                },
                creativesTag to {
                    parseElements(
                        xpp,
                        creativeTag to {
                            creatives.add(Creative2.createFromXmlPullParser(xpp))
                        },
                    )
                },
                extensionsTag to {
                    parseElements(
                        xpp,
                        extensionTag to {
                            extensions.add(ExtensionNode.createFromXmlPullParser(xpp))
                        },
                    )
                },
                viewableImpressionTag to {
                    viewableImpression = ViewableImpressionImpl.createFromXmlPullParser(xpp)
                },
                expiresTag to {
                    // toIntOrNull turns text that is not a plain integer into null. For example,
                    // "3600" becomes 3600, while "1h" or "12.5" become null, and a null content
                    // stays null through the safe call.
                    expires = getContent(xpp)?.toIntOrNull()
                },
            )

            // Named arguments tie each local to its property, so the constructor's long positional
            // list can be reordered without swapping fields of the same type.
            return InLineImpl(
                adSystem = adSystem,
                adTitle = adTitle,
                impressions = impressions,
                adServingId = adServingId,
                categories = categories,
                description = description,
                advertiser = advertiser,
                pricing = pricing,
                survey = survey,
                errors = errors,
                adVerifications = adVerifications,
                creatives = creatives,
                extensions = extensions,
                viewableImpression = viewableImpression,
                expires = expires,
            )
        }
    }

}
