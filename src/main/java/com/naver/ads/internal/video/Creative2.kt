/*
 * Represents one VAST Creative element read from XML and expands it into resolved creatives. The
 * companion parser reads the creative's attributes, then walks its child elements. It gathers
 * universal ad ids and nested extensions into lists, and stores the linear, non-linear and
 * companion sections in single slots. toResolvedCreatives later flattens those sections into a
 * list in which each entry pairs this creative with one section item.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.Creative
import org.xmlpull.v1.XmlPullParser
import kotlin.jvm.JvmStatic

internal data class Creative2(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdIdImpl>,
    override val creativeExtensions: List<ExtensionNode>,
    override val linear: LinearImpl?,
    override val nonLinearAds: NonLinearAdsImpl?,
    override val companionAds: CompanionAdsImpl?,
) : Creative {

    /**
     * Entries come in a fixed order: the linear first (at most one), then one per non-linear, then
     * one per companion. For example, a linear, two non-linears and one companion yield four
     * entries, and a creative with no sections yields an empty list.
     */
    fun toResolvedCreatives(): List<BaseCreative<out ResolvedCreative>> {
        val creatives = mutableListOf<BaseCreative<out ResolvedCreative>>()
        val linear = linear
        if (linear != null) {
            creatives.add(LinearResolvedCreative(this, linear))
        }

        // A missing NonLinearAds section and a null list are both skipped, adding nothing.
        val nonLinears = nonLinearAds?.nonLinears
        if (nonLinears != null) {
            for (nonLinear in nonLinears) {
                creatives.add(NonLinearResolvedCreative(this, nonLinear))
            }
        }

        val companions = companionAds?.companions
        if (companions != null) {
            for (companion in companions) {
                creatives.add(ResolvedCompanionBuilder(this, companion))
            }
        }
        return creatives
    }

    /**
     * Replaces the data-class default so the printed name is CreativeImpl.
     */
    override fun toString(): String =
        "CreativeImpl(id=$id, adId=$adId, sequence=$sequence, apiFramework=$apiFramework, " +
            "universalAdIds=$universalAdIds, creativeExtensions=$creativeExtensions, linear=$linear, " +
            "nonLinearAds=$nonLinearAds, companionAds=$companionAds)"

    /**
     * The companion object is also the XmlUnmarshallable parser, so callers write
     * Creative2.createFromXmlPullParser(xpp).
     */
    companion object CreativeParser : XmlUnmarshallable<Creative2> {

        const val ID_ATTR = "id"
        const val AD_ID_ATTR = "adId"
        const val SEQUENCE_ATTR = "sequence"
        const val API_FRAMEWORK_ATTR = "apiFramework"

        const val UNIVERSAL_AD_ID_TAG = "UniversalAdId"
        const val CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        const val CREATIVE_EXTENSION_TAG = "CreativeExtension"

        const val LINEAR_TAG = "Linear"
        const val NON_LINEAR_ADS_TAG = "NonLinearAds"
        const val COMPANION_ADS_TAG = "CompanionAds"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): Creative2 {
            val id = xpp.getStringAttributeValue(ID_ATTR)
            val adId = xpp.getStringAttributeValue(AD_ID_ATTR)
            val sequence = xpp.getIntegerAttributeValue(SEQUENCE_ATTR)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_ATTR)
            val universalAdIds: MutableList<UniversalAdIdImpl> = mutableListOf()

            val extensionNodes: MutableList<ExtensionNode> = mutableListOf()

            // Each single-section slot is delegated through Once, so that delegate governs what a
            // repeated Linear, NonLinearAds or CompanionAds tag does.
            var linear: LinearImpl? by Once()
            var nonLinearAds: NonLinearAdsImpl? by Once()
            var companionAds: CompanionAdsImpl? by Once()

            // Each pair maps a child tag name to a handler that parses from the parser's current
            // position.
            xpp.parseElements(
                UNIVERSAL_AD_ID_TAG to {
                    universalAdIds.add(UniversalAdIdImpl.createFromXmlPullParser(xpp))
                },

                CREATIVE_EXTENSIONS_TAG to {
                    // CreativeExtensions is only a wrapper; the nested pass collects each
                    // CreativeExtension inside it, and several wrappers all append to the same
                    // list.
                    xpp.parseElements(
                        CREATIVE_EXTENSION_TAG to {
                            extensionNodes.add(ExtensionNode.createFromXmlPullParser(xpp))
                        },
                    )
                },

                LINEAR_TAG to {
                    linear = LinearImpl.createFromXmlPullParser(xpp)
                },

                NON_LINEAR_ADS_TAG to {
                    nonLinearAds = NonLinearAdsImpl.createFromXmlPullParser(xpp)
                },

                COMPANION_ADS_TAG to {
                    companionAds = CompanionAdsImpl.createFromXmlPullParser(xpp)
                },
            )

            // Sections whose tag never appeared stay null here.
            return Creative2(
                id,
                adId,
                sequence,
                apiFramework,
                universalAdIds,
                extensionNodes,
                linear,
                nonLinearAds,
                companionAds,
            )
        }
    }
}
