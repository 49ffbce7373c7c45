/*
 * Resolves a native simple ad on a background thread in four steps: load assets, build the media
 * renderer, optionally build a rich media renderer, then assemble the ad. The banner type read
 * from the ad info decides both how assets load and which renderer is built. Only the non-image
 * path yields the NativeRenderedAd that the template renderer needs. A shared resolveResult starts
 * as NOT_PREMIUM and is updated by the rich media step. The final ad, or any ResolveException
 * thrown, carries it.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.naver.ads.NasLogger
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.Deferrer
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.internal.AdInfo2
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.BannerType
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.ResponseParser
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.VideoAdsRequestFactory
import com.naver.gfpsdk.provider.NativeAdResolveResult

internal class ResolvedNativeSimpleAd(
    resolvedAd: ResolvedAd2,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,
    mediaAltText: String?,
    renderer: NativeAdRenderer,
) : ResolvedNativeAd<NativeSimpleAdRenderingOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer
) {

    companion object {
        private val LOG_TAG = "a1"

        /**
         * Image banners load assets directly and pair them with a null NativeRenderedAd; every
         * other type awaits a NativeRenderedAd and takes its resolved ad. Both paths block on
         * Deferrer.await, matching the worker thread annotation.
         */
        @VisibleForTesting
        @WorkerThread
        internal fun loadResolvedAds(
            context: Context,
            adInfo: AdInfo2,
            autoPlayConfig: AutoPlayConfig,
            vastMaxRedirect: Int,
            nativeData: NativeData,
            nativeAdOptions: GfpNativeAdOptions
        ): Pair<ResolvedAd2, NativeRenderedAd?> {
            val (resolvedAd, nativeNormalAd) = when (ResolvedNativeAd.getAdStyleTypeOf(adInfo)) {
                BannerType.BANNER_IMAGE -> {
                    VideoAdsRequestFactory(true, true, vastMaxRedirect).run {
                        ResolvedNativeAd.loadNativeAdAssets(nativeData, ResolvedNativeAd.getImageRequestFactory(), this)
                    }.run {
                        Pair(Deferrer.await(this), null)
                    }
                }
                else -> {
                    NativeRenderedAd.createDeferred(
                        context = context,
                        adInfo = adInfo,
                        nativeAdOptions = nativeAdOptions,
                        autoPlayConfig = autoPlayConfig,
                        vastMaxRedirect = vastMaxRedirect
                    ).run {
                        val nativeNormalAd = Deferrer.await(this)
                        Pair(nativeNormalAd?.resolvedAd, nativeNormalAd)
                    }
                }
            }
            // On the non-image path, resolvedAd is null whenever the awaited NativeRenderedAd is
            // null; checkNotNull narrows it to the non-null type the Pair requires.
            return Pair(
                first = Validate.checkNotNull(resolvedAd),
                second = nativeNormalAd
            )
        }

        /**
         * Image banners get MediaRendererFactory. Other types branch on the slots type parsed from
         * the ad style and fall back to a template chosen by visual key.
         */
        @VisibleForTesting
        @WorkerThread
        internal fun createRenderer(
            adInfo: AdInfo2,
            resolvedAd: ResolvedAd2,
            nativeNormalAd: NativeRenderedAd?,
            nativeAdOptions: GfpNativeAdOptions
        ): MediaRenderer {
            val bannerType = ResolvedNativeAd.getAdStyleTypeOf(adInfo)
            val slotsType = SlotsType.fromType(ResolvedNativeAd.getAdStyleOf(adInfo)?.type)

            return when (bannerType) {
                BannerType.BANNER_IMAGE -> {
                    // Its constructor checks that the resolved ad has an image media type and a
                    // main image.
                    MediaRendererFactory(resolvedAd, DefaultImageViewFactory())
                }
                else -> when (slotsType) {
                    // The horizontal slide slot type uses the slots renderer and does not need the
                    // NativeRenderedAd.
                    SlotsType.SLIDE_HORIZONTAL_1 -> {
                        RichMediaSlotsRenderer(
                            resolvedAd = resolvedAd,
                            nativeAdOptions = nativeAdOptions,
                            slotsType = slotsType,
                            slotsViewFactory = SlotsViewFactory()
                        )
                    }
                    else -> {
                        // The template renderer needs the NativeRenderedAd, which loadResolvedAds
                        // supplies only for non-image banners. It also needs a visual key that
                        // maps to a known NativeSimpleTemplate.
                        val visualKey = ResolvedNativeAd.getAdStyleVisualOf(adInfo)?.key
                        val nativeVisual = Validate.checkNotNull(
                            NativeSimpleTemplate.fromVisualKey(visualKey),
                            "Invalid visual key: $visualKey"
                        )
                        NativeSimpleTemplateRenderer(
                            resolvedAd = resolvedAd,
                            nativeSimpleTemplate = nativeVisual,
                            nativeAdOptions = nativeAdOptions,
                            nativeRenderedAd = Validate.checkNotNull(
                                nativeNormalAd,
                                "Can't initiate NativeSimpleTemplateRenderer due to nullable NativeAd"
                            )
                        )
                    }
                }
            }
        }

        @VisibleForTesting
        @WorkerThread
        internal fun createRichMediaRenderer(
            mediaExtension: ResponseParser.MediaExtension?
        ): RichMediaRenderer<out NonLinearResolvedCreative>? {
            // Yields null when the extension is missing or its list is empty. loadAsync treats
            // null as not premium and a thrown exception as premium but failed.
            return mediaExtension?.takeIf { it.extensionList.isNotEmpty() }
                ?.run { RichMediaRenderer.create(this) }
        }

        /**
         * Runs loadResolvedAds, createRenderer and createRichMediaRenderer in that order, because
         * the renderer needs the loaded assets and the NativeRenderedAd.
         */
        fun loadAsync(
            context: Context,
            adInfo: AdInfo2,
            nativeSimpleAdOptions: GfpNativeSimpleAdOptions,
            autoPlayConfig: AutoPlayConfig,
            vastMaxRedirect: Int
        ): Deferred<ResolvedNativeSimpleAd> {
            // Blocking work runs in the background; failures are rethrown with the resolve result reached so far.
            return Deferrer.callInBackground {
                // Stays NOT_PREMIUM unless step 3 changes it, so failures in steps 1 and 2 are
                // reported as NOT_PREMIUM.
                var resolveResult = NativeAdResolveResult.NOT_PREMIUM

                try {
                    val nativeTheme = AdProviderHelper.getNativeSimpleTheme(nativeSimpleAdOptions)
                    val nativeData = ResolvedNativeAd.getNativeDataOf(adInfo)
                    // One options object, with the simple theme and a media view, is shared by
                    // asset loading and renderer creation.
                    val nativeAdOptions = GfpNativeAdOptions.Builder()
                        .setTheme(nativeTheme)
                        .setHasMediaView(true)
                        .build()

                    // 1. Load native ad assets
                    val (resolvedAd, nativeNormalAd) = loadResolvedAds(
                        context, adInfo, autoPlayConfig, vastMaxRedirect, nativeData, nativeAdOptions
                    )

                    // 2. Create native ad renderers
                    val nativeAdRenderer = createRenderer(adInfo, resolvedAd, nativeNormalAd, nativeAdOptions)

                    // 3. Resolve the rich media renderer from the media extension
                    val richMediaRenderer = runCatching {
                        // A failure here is logged and swallowed, and the ad still resolves
                        // without a rich media renderer.
                        createRichMediaRenderer(nativeData.adExtension?.mediaExtension)
                    }.onFailure { ex ->
                        NasLogger.w(LOG_TAG, ex.message ?: "Failed to resolve MediaExtensionAd.")
                        resolveResult = NativeAdResolveResult.PREMIUM_BUT_FAILED
                    }.getOrNull()?.also {
                        // Set only when a renderer exists; a null result from a missing or empty
                        // extension leaves NOT_PREMIUM.
                        resolveResult = NativeAdResolveResult.PREMIUM
                    }
                    // Built after step 3 so it sees the final resolveResult. The renderer
                    // assembled below also drops AdChoices data when the media renderer is a
                    // template renderer.
                    val nativeAdBinder = NativeAdBinder(
                        ext2 = nativeData.ext2,
                        resolvedTheme = nativeTheme,
                        resolveResult = resolveResult
                    )
                    // 4. Create resolved native ad
                    ResolvedNativeSimpleAd(
                        resolvedAd = resolvedAd,
                        resolveResult = resolveResult,
                        expireTimeMillis = adInfo.getExpireTimeMillis(),
                        mediaAltText = ResolvedNativeAd.getIconAltTextOf(nativeData),
                        renderer = NativeAdRenderer(
                            resolvedAd = resolvedAd,
                            adChoicesData = if (nativeAdRenderer is NativeSimpleTemplateRenderer) null else ResolvedNativeAd.getAdChoicesDataOf(adInfo, context),
                            resolvedTheme = nativeTheme,
                            mediaRenderer = nativeAdRenderer,
                            richMediaRenderer = richMediaRenderer,
                            nativeAdBinder = nativeAdBinder
                        )
                    )
                } catch (e: Exception) {
                    // For example, a failure in step 4 after a rich media renderer was built
                    // carries PREMIUM.
                    throw ResolveException(resolveResult, e)
                }
            }
        }
    }
}
