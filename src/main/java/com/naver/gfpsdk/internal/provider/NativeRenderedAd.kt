/*
 * Builds a native ad from ad info in several steps: it validates the ad style, builds per-slot ads
 * when a slots type is present, loads the native data with image and video request factories, and
 * chooses a media renderer. createDeferred runs this whole resolution in the background because it
 * blocks while awaiting the load. fromTemplate builds the same type directly from a slot ad,
 * without loading. The result carries alt texts, a NativeNormalAdRenderer wrapping the chosen
 * media renderer, and the native style.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.Deferrer
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.AdInfo2
import com.naver.gfpsdk.internal.AdStyle2
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.BannerType
import com.naver.gfpsdk.internal.NativeVideoOptions
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.VideoAdsRequestFactory
import com.naver.gfpsdk.provider.NativeAdResolveResult

/**
 * Resolved ad for native ads.
 */
class NativeRenderedAd(
    resolvedAd: ResolvedAd2,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,
    mediaAltText: String?,
    val iconAltText: String?,
    val renderer: NativeNormalAdRenderer,
    // 내부적으로 사용되는 properties
    val styleInNative: AdStyle2?
) : ResolvedNativeAd<NativeNormalRenderingOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer
) {
    companion object {

        @JvmStatic
        fun createDeferred(
            context: Context,
            adInfo: AdInfo2,
            nativeAdOptions: GfpNativeAdOptions,
            autoPlayConfig: AutoPlayConfig,
            vastMaxRedirect: Int
        ): Deferred<NativeRenderedAd> {
            // Runs resolveNativeAd off the calling thread and hands back its result as a Deferred.
            return Deferrer.callInBackground {
                resolveNativeAd(adInfo, vastMaxRedirect, nativeAdOptions, context, autoPlayConfig)
            }
        }

        /**
         * Throws ResolveException for unsupported or invalid slots. A failed style check, a null
         * load result or a missing required media renderer throw other exceptions.
         */
        @Throws(ResolveException::class)
        internal fun resolveNativeAd(
            adInfo: AdInfo2,
            vastMaxRedirect: Int,
            nativeAdOptions: GfpNativeAdOptions,
            context: Context,
            autoPlayConfig: AutoPlayConfig
        ): NativeRenderedAd {
            val factory = FACTORY
            val adStyleType = factory.getAdStyleTypeOf(adInfo)
            // Only banner-native and feed-native style types are accepted.
            Validate.checkState(
                adStyleType == BannerType.BANNER_NATIVE || adStyleType == BannerType.FEED_NATIVE,
                "Not supported ad style type. $adStyleType."
            )

            val slotsTypeName = factory.getPrimaryAdStyleOf(adInfo)?.type
            var slotsType: SlotsType? = null
            // Without a primary style type the ad has no slots: slotsType stays null and slots is
            // empty.
            val slots = if (slotsTypeName != null) {
                try {
                    // The catch blocks below turn a failed lookup (NullPointerException) into
                    // GFP_NOT_SUPPORTED_SLOTS_TYPE. They turn a failed slots check
                    // (IllegalStateException) into GFP_INVALID_SLOTS_RESPONSE, whose message
                    // includes the slotsType already found.
                    slotsType = Validate.checkNotNull(SlotsType.getTypeByName(slotsTypeName))
                    Validate.checkState(slotsType.e().invoke(adInfo.slots))
                } catch (e: NullPointerException) {
                    throw ResolveException(
                        "GFP_NOT_SUPPORTED_SLOTS_TYPE",
                        "Not supported slots type. $slotsTypeName"
                    )
                } catch (e: IllegalStateException) {
                    throw ResolveException(
                        "GFP_INVALID_SLOTS_RESPONSE",
                        "Invalid slots response for $slotsType."
                    )
                }
                // Each slot becomes its own resolved ad, built with the theme from the options.
                adInfo.slots.map { slot ->
                    factory.buildResolvedAd(slot, AdProviderHelper.getNativeTheme(nativeAdOptions))
                }
            } else {
                emptyList()
            }

            val nativeData = adInfo.nativeDataOrNull

            // VideoRequest 생성
            val singleVideoRequest = (nativeData?.media2?.b() != true)
            val videoAdsRequestFactory = VideoAdsRequestFactory(
                isAsyncTrackingEnabled = true,
                isInfoEventTrackingEnabled = true,
                vastMaxRedirect = vastMaxRedirect,
                singleVideoRequest = singleVideoRequest
            )

            // NativeData 와 Slots(있는 경우)를 기반으로 광고를 로딩한다.
            val nativeAd = factory.getNativeDataOf(adInfo)
            // Blocks until the load finishes, which is why createDeferred runs this method in the
            // background; a null result fails the null check.
            val resolvedAd = Validate.checkNotNull(
                Deferrer.await(
                    factory.loadNativeAd(
                        nativeAd,
                        nativeAdOptions,
                        factory.getImageRequestFactory(),
                        videoAdsRequestFactory,
                        slotsType,
                        slots.toList()
                    )
                )
            )

            // MediaRenderer 생성
            val mediaRenderer = when {
                // Slot ads use the rich-media renderer; if its construction throws, the renderer
                // is null.
                slotsType != null -> runCatching { RichMediaSlotsRenderer(resolvedAd, nativeAdOptions, slotsType) }.getOrNull()
                else -> runCatching {
                    OutStreamVideoProvider(
                        resolvedAd,
                        createRenderer(adInfo, nativeAdOptions),
                        autoPlayConfig
                    )
                }.getOrElse {
                    // If the out-stream video provider cannot be built, fall back to the generic
                    // media renderer, and to null if that also throws.
                    runCatching { MediaRendererFactory(resolvedAd, RendererConfig()) }.getOrNull()
                }
            }
            // A null renderer is fatal only when the options request a media view; error() then
            // throws IllegalStateException.
            if (nativeAdOptions.hasMediaView() && mediaRenderer == null) {
                error("MediaRenderer is required.")
            }

            // Icon alt text falls back to a localized resource string when the ad has none.
            return NativeRenderedAd(
                resolvedAd,
                NativeAdResolveResult.NOT_PREMIUM,
                expireTimeMillis = adInfo.expireTimeMillis,
                mediaAltText = factory.getMainImageAltTextOf(nativeAd),
                iconAltText = factory.getIconAltTextOf(nativeAd)
                    ?: context.resources.getString(R.string.gfp__ad__native_image_ad_desc),
                renderer = NativeNormalAdRenderer(
                    resolvedAd,
                    factory.getAdChoicesDataOf(adInfo, context),
                    AdProviderHelper.getNativeTheme(nativeAdOptions),
                    mediaRenderer
                ),
                styleInNative = nativeAd.ext2?.style2
            )
        }

        /**
         * Creates a [NativeRenderedAd] from a [SlotNativeAd] using the provided [SlotNativeAd] and [GfpNativeAdOptions].
         *
         * @param resolvedAdForTemplate The [SlotNativeAd] for template image.
         * @param nativeAdOptions The options for native ad rendering.
         * @return A [NativeRenderedAd] instance constructed from the given [SlotNativeAd] and [GfpNativeAdOptions].
         */
        @JvmStatic
        fun fromTemplate(
            resolvedAdForTemplate: SlotNativeAd,
            nativeAdOptions: GfpNativeAdOptions
        ): NativeRenderedAd {
            // Template ads get expireTimeMillis -1, no AdChoices data and always the generic media
            // renderer; their alt texts come from the main_image and icon assets.
            return NativeRenderedAd(
                resolvedAdForTemplate,
                NativeAdResolveResult.NOT_PREMIUM,
                expireTimeMillis = -1,
                mediaAltText = resolvedAdForTemplate.getImageAsset("main_image")?.g(),
                iconAltText = resolvedAdForTemplate.getImageAsset("icon")?.g(),
                renderer = NativeNormalAdRenderer(
                    resolvedAdForTemplate,
                    adChoicesData = null,
                    theme = AdProviderHelper.getNativeTheme(nativeAdOptions),
                    mediaRenderer = MediaRendererFactory(resolvedAdForTemplate, RendererConfig())
                ),
                styleInNative = null
            )
        }

        /**
         * Copies the ad's creative id into the QoE tracking info of the video options when that
         * info exists, then returns the video options.
         */
        @VisibleForTesting
        internal fun createRenderer(
            adInfo: AdInfo2,
            nativeAdOptions: GfpNativeAdOptions
        ): NativeVideoOptions {
            nativeAdOptions.c().qoeTrackingInfo?.also {
                it.creativeId = adInfo.creativeIdText
            }
            return nativeAdOptions.c()
        }
    }
}
