/*
 * Builds the Wrapper part of a VAST ad from an XmlPullParser positioned on its element. Three
 * attributes are read first. parseElements then dispatches each child element by tag name to a
 * handler that fills a local list or a single-valued holder. The AdVerifications, Extensions and
 * Creatives containers are walked by nested parseElements calls. Every child factory reads from
 * the same parser. Finally the required values go through Validate and everything is passed to the
 * WrapperImpl constructor.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Wrapper
import java.io.IOException
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * As a data class, equality and copy cover all twelve fields; the defaults of the first two match
 * the fallbacks the parser passes for missing attributes.
 */
internal data class WrapperImpl(
    override val followAdditionalWrappers: Boolean = true,
    override val allowMultipleAds: Boolean = false,
    override val fallbackOnNoAd: Boolean?,
    override val impressions: List<String>,
    override val vastAdTagUri: String,
    override val adSystem: VastAdSystem?,
    override val errors: List<String>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val adVerifications: List<VerificationImpl>,
    override val extensions: List<ExtensionNode>,
    override val creatives: List<Creative2>,
    override val blockedAdCategories: List<String>,
) : Wrapper {

    /**
     * The companion is the XmlUnmarshallable, so WrapperImpl is built through the same
     * createFromXmlPullParser entry point as VastAdSystem, VerificationImpl and the other child
     * types.
     */
    companion object : XmlUnmarshallable<WrapperImpl> {
        /**
         * The first three constants are attribute names on the Wrapper element; the rest are child
         * element names used as parseElements keys.
         */
        const val FOLLOW_ADDITIONAL_WRAPPERS_KEY = "followAdditionalWrappers"
        const val ALLOW_MULTIPLE_ADS_KEY = "allowMultipleAds"
        const val FALLBACK_ON_NO_AD_KEY = "fallbackOnNoAd"
        const val IMPRESSION_TAG = "Impression"
        const val VAST_AD_TAG_URI_TAG = "VastAdTagUri"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val ERROR_TAG = "Error"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"
        const val EXTENSIONS_TAG = "Extensions"
        const val EXTENSION_TAG = "Extension"
        const val CREATIVES_TAG = "Creatives"
        const val CREATIVE_TAG = "Creative"
        const val BLOCKED_AD_CATEGORIES_TAG = "BlockedAdCategories"

        /**
         * JvmStatic exposes the factory to Java as WrapperImpl.createFromXmlPullParser without
         * going through Companion.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): WrapperImpl {
            // XmlPullParser attributes are only readable while the parser sits on the start tag,
            // so these reads must stay before parseElements advances it.
            val followAdditionalWrappersValue =
                getBooleanAttributeValue(xpp, FOLLOW_ADDITIONAL_WRAPPERS_KEY, true)
            val allowMultipleAdsValue = getBooleanAttributeValue(xpp, ALLOW_MULTIPLE_ADS_KEY, false)
            // No default is passed here, and the result goes into the nullable fallbackOnNoAd
            // field.
            val fallbackOnNoAdValue = getBooleanAttributeValue(xpp, FALLBACK_ON_NO_AD_KEY)
            // Repeated children append in document order, so three Impression elements give three
            // entries.
            val impressions: MutableList<String> = mutableListOf()
            // Single-valued children are held in Once delegates and read back below as nullable
            // values.
            var vastAdTagUri by Once<String>()
            var adSystem by Once<VastAdSystem>()
            val errors: MutableList<String> = mutableListOf()
            var viewableImpression by Once<ViewableImpressionImpl>()
            val adVerifications: MutableList<VerificationImpl> = mutableListOf()
            val extensions: MutableList<ExtensionNode> = mutableListOf()
            val creatives: MutableList<Creative2> = mutableListOf()
            val blockedAdCategories: MutableList<String> = mutableListOf()

            // Each pair maps a direct child tag name to a handler that reads that child from the
            // shared parser.
            parseElements(
                xpp,
                IMPRESSION_TAG to { impressions.addIfNotNull(getContent(xpp)) },
                VAST_AD_TAG_URI_TAG to { vastAdTagUri = getContent(xpp) },
                AD_SYSTEM_TAG to { adSystem = VastAdSystem.createFromXmlPullParser(xpp) },
                ERROR_TAG to { errors.addIfNotNull(getContent(xpp)) },
                VIEWABLE_IMPRESSION_TAG to { viewableImpression = ViewableImpressionImpl.createFromXmlPullParser(xpp) },
                AD_VERIFICATIONS_TAG to {
                    // Only Verification children inside AdVerifications are collected; an
                    // AdVerifications element with two Verification children adds two items.
                    parseElements(
                        xpp,
                        VERIFICATION_TAG to {
                            adVerifications.add(
                                VerificationImpl.createFromXmlPullParser(
                                    xpp
                                )
                            )
                        }
                    )
                },
                EXTENSIONS_TAG to {
                    parseElements(
                        xpp,
                        EXTENSION_TAG to {
                            extensions.add(
                                ExtensionNode.createFromXmlPullParser(
                                    xpp
                                )
                            )
                        }
                    )
                },
                CREATIVES_TAG to {
                    // Creative children are parsed by Creative2 from the same parser, in order,
                    // like the other containers.
                    parseElements(
                        xpp,
                        CREATIVE_TAG to {
                            creatives.add(
                                Creative2.createFromXmlPullParser(
                                    xpp
                                )
                            )
                        }
                    )
                },
                BLOCKED_AD_CATEGORIES_TAG to { blockedAdCategories.addIfNotNull(getContent(xpp)) },
            )
            // Only impressions and vastAdTagUri go through Validate; the other lists may be empty,
            // and adSystem and viewableImpression may be null.
            return WrapperImpl(
                followAdditionalWrappers = followAdditionalWrappersValue,
                allowMultipleAds = allowMultipleAdsValue,
                fallbackOnNoAd = fallbackOnNoAdValue,
                impressions = Validate.checkCollectionNotEmpty(impressions, "impressions"),
                vastAdTagUri = Validate.checkNotNull(vastAdTagUri, "VastAdTagUri elem is required value."),
                adSystem = adSystem,
                errors = errors,
                viewableImpression = viewableImpression,
                adVerifications = adVerifications,
                extensions = extensions,
                creatives = creatives,
                blockedAdCategories = blockedAdCategories,
            )
        }
    }
}
