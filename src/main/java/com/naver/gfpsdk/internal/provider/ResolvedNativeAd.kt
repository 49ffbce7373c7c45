/*
 * Turns parsed native ad data into resolved ad results, and wraps a resolved ad with its renderer
 * so the ad can expire, render, be muted and be released. The companion factory builds image and
 * VAST requests from native data, from media assets or from generic asset metadata. It hands them
 * to ResourceRequest.load, and a matching ResourceLoadCallback completes a
 * DeferredCompletionSource with an AdResultData when the resources arrive, or passes on the load
 * error. Slot-based template ads load nothing: they are built straight from URIs. An instance
 * starts its expiry clock when it is created, and rendering stops that clock for good.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import com.naver.ads.deferred.Deferred
import com.naver.ads.deferred.DeferredCompletionSource
import com.naver.ads.image.ImageRequest
import com.naver.ads.image.tramsform.BlurTransformation
import com.naver.ads.util.Validate
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.VastParser
import com.naver.gfpsdk.AdMuteFeedback
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpMediaData
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.ResolvedImage
import com.naver.gfpsdk.internal.AdInfo2
import com.naver.gfpsdk.internal.BannerType
import com.naver.gfpsdk.internal.ImageRequestFactory
import com.naver.gfpsdk.internal.MediaDataImpl
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.ResourceLoadCallback
import com.naver.gfpsdk.internal.ResourceRequest
import com.naver.gfpsdk.internal.ResourceResponse
import com.naver.gfpsdk.internal.Slot
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.VideoAdsRequestFactory
import com.naver.gfpsdk.internal.model.Assets
import com.naver.gfpsdk.internal.model.Assets.AssetType
import com.naver.gfpsdk.internal.model.Image
import com.naver.gfpsdk.internal.model.Media
import com.naver.gfpsdk.internal.model.MediaImage
import com.naver.gfpsdk.internal.model.MediaType
import com.naver.gfpsdk.internal.ParsedMetadata
import com.naver.gfpsdk.internal.model.TextInfo
import com.naver.gfpsdk.internal.provider.AssetRequirements.Configuration
import com.naver.gfpsdk.internal.provider.nativead.template.slot.NativeSlotType
import com.naver.gfpsdk.provider.NativeAdResolveResult
import com.naver.gfpsdk.provider.NdaImage

/**
 * Joins a resolved ad to the renderer that draws it. Media and AdChoices state come from the
 * renderer, and the expiry check uses the time the instance was created. expireTimeMillis of zero
 * or less turns expiry off.
 */
internal abstract class ResolvedNativeAd<TRenderingOptions : RenderingOptions>(
    val resolvedAd: ResolvedAd2,
    val resolveResult: NativeAdResolveResult,
    private val expireTimeMillis: Long,
    val mediaAltText: String?,
    private val renderer: BaseNativeAdRenderer<TRenderingOptions>,
) : BaseAd<TRenderingOptions>(resolvedAd) {

    /**
     * Set when the instance is created and compared against expireTimeMillis. render replaces it
     * with Long.MAX_VALUE, which isExpired treats as "never expires".
     */
    private var loadTimeMillis = System.currentTimeMillis()
    private val views = mutableListOf<View>()

    /**
     * Builds a new MediaDataImpl on every read from the renderer's current media type, aspect
     * ratio and state, so callers always see the latest values and never a cached snapshot.
     */
    val mediaData: GfpMediaData
        get() = MediaDataImpl(renderer.mediaType, renderer.mediaAspectRatio, renderer.mediaState)

    val adChoicesData: GfpAdChoicesData?
        get() = renderer.adChoicesData

    /**
     * An ad is expired only when expiry is on, it has not been rendered, and more than
     * expireTimeMillis has passed since creation. For example, with expireTimeMillis 3600000, an
     * ad created at time T is expired at T+3600001 but not at T+3600000.
     */
    fun isExpired() =
        expireTimeMillis > 0 && loadTimeMillis != Long.MAX_VALUE && System.currentTimeMillis() - loadTimeMillis > expireTimeMillis

    /**
     * Goes through getRenderer, which returns the same renderer passed to the constructor.
     */
    fun release() = getRenderer().destroy()

    override fun getRenderer(): AdRenderer<TRenderingOptions> = renderer

    override fun render(
        context: Context,
        renderingOptions: TRenderingOptions,
    ) {
        // Must come before super.render so that a rendered ad can no longer be reported as
        // expired, even if rendering takes a long time or throws.
        loadTimeMillis = Long.MAX_VALUE
        super.render(context, renderingOptions)
    }

    /**
     * Passes the chosen feedback to the renderer, which owns the mute handling.
     */
    fun applyMuteFeedback(feedback: AdMuteFeedback) =
        renderer.applyMuteFeedback(feedback)

    /**
     * Builds resource requests and resolved results for native, asset-based and slot-based ads,
     * and reads AdInfo2 and NativeData through extension helpers.
     */
    companion object Factory {
        // Shared factory with a scale of 2.0. loadAssets uses it directly, and defaultScale
        // exposes it to callers that have no factory of their own.
        private val imageRequestFactory = ImageRequestFactory(2.0)

        val defaultScale: ImageRequestFactory
            get() = imageRequestFactory

        // Chooses the AdChoices variant by which texts are non-blank. Both texts give OptOut, only
        // the privacy text gives Privacy, and only the mute text gives AdMute. A missing adChoice,
        // or two blank texts, gives null.
        @JvmStatic
        fun AdInfo2.getAdChoicesDataOf(context: Context): GfpAdChoicesData? {
            adChoiceOrNull?.let { adChoice ->
                val privacyText = adChoice.privacyText
                val muteText = adChoice.muteText
                if (!privacyText.isNullOrBlank() && !muteText.isNullOrBlank()) {
                    return GfpAdChoicesData.OptOut(
                        privacyText,
                        AdProviderHelper.createMuteFeedbacks(context, muteText),
                    )
                } else if (!privacyText.isNullOrBlank()) {
                    return GfpAdChoicesData.Privacy(privacyText)
                } else if (!muteText.isNullOrBlank()) {
                    return GfpAdChoicesData.AdMute(
                        AdProviderHelper.createMuteFeedbacks(context, muteText)
                    )
                }
            }
            return null
        }

        // Maps the ad style type code through BannerType.fromCode. Validate.checkNotNull guards
        // both a missing style and a code that fromCode does not recognise.
        @JvmStatic
        fun AdInfo2.getAdStyleTypeOf() =
            Validate.checkNotNull(BannerType.fromCode(adStyleOrNull?.type), "AdStyleType is null or invalid.")

        @JvmStatic
        fun AdInfo2.getAdStyleOf() = adStyleOrNull?.style

        @JvmStatic
        fun AdInfo2.getPrimaryAdStyleOf() = adStyleOrNull?.primaryStyle

        // Unlike the nullable style getters around it, this one sends a missing native data block
        // through Validate.checkNotNull.
        @JvmStatic
        fun AdInfo2.getNativeDataOf() =
            Validate.checkNotNull(nativeDataOrNull, "Native data is null.")

        @JvmStatic
        fun NativeData.getIconAltTextOf() = icon2?.label?.text

        @JvmStatic
        fun NativeData.getMainImageAltTextOf() = media2?.assets?.altText

        // Returns an empty ResourceRequest when the image is null or its src is blank, so callers
        // can always concatenate its lists. Otherwise it returns a single request tagged with key.
        private fun buildImageRequest(
            image: Image?,
            imageRequestFactory: ImageRequestFactory,
            key: String,
        ): ResourceRequest {
            val srcUri = image?.src?.takeIf { it.isNotBlank() }?.toUri()
                ?: return ResourceRequest()

            val imageRequest = imageRequestFactory.createRequest(srcUri, key)

            return ResourceRequest(imageRequestList = listOf(imageRequest))
        }

        // Same as buildImageRequest, but returns null when there is no usable src. This lets
        // mapNotNull callers drop the entry instead of carrying an empty request.
        @VisibleForTesting
        fun MediaImage?.buildMediaImageRequest(
            imageRequestFactory: ImageRequestFactory,
            key: String
        ): ResourceRequest? {
            val srcUri = this?.src?.takeIf { it.isNotBlank() }?.toUri()
                ?: return null

            val imageRequest = imageRequestFactory.createRequest(srcUri, key)

            return ResourceRequest(imageRequestList = listOf(imageRequest))
        }

        // Builds the requests for the main media, keyed by role. IMAGE gives main_image, plus
        // main_blur_image when blur is on. VIDEO gives main_video from the inline VAST XML, plus
        // main_video_thumbnail_image, and a blurred thumbnail when blur is on. For example, a
        // video with a thumbnail and blur on yields one video request and two image requests. Null
        // or UNKNOWN media yields two empty lists.
        private fun buildMediaRequests(
            media: Media?,
            imageRequestFactory: ImageRequestFactory,
            videoAdsRequestFactory: VideoAdsRequestFactory,
            addBlurImage: Boolean,
        ): ResourceRequest {
            val imageRequestList = ArrayList<ImageRequest>()
            val videoAdsRequestList = ArrayList<VideoAdsRequest>()
            if (media != null) {
                when (media.type) {
                    MediaType.IMAGE -> {
                        media.src?.takeIf { it.isNotBlank() }?.let {
                            val imageRequest = imageRequestFactory.createRequest(
                                it.toUri(),
                                "main_image"
                            )
                            imageRequestList.add(imageRequest)

                            // The blurred copy uses the same URI under its own key, so the
                            // response can tell it apart from the sharp image.
                            if (addBlurImage) {
                                val blurImageRequest = imageRequestFactory.createRequest(
                                    it.toUri(),
                                    "main_blur_image",
                                    BlurTransformation(15, 10)
                                )
                                imageRequestList.add(blurImageRequest)
                            }
                        }
                    }
                    MediaType.VIDEO -> {
                        // The video source is treated as VAST XML and not as a URL. A blank value
                        // skips both the video and its thumbnail.
                        media.videoSrc?.takeIf { it.isNotBlank() }?.let {
                            val videoAdsRequest = videoAdsRequestFactory.createRequest(
                                VastRequestSource.XmlSource(it),
                                "main_video"
                            )
                            videoAdsRequestList.add(videoAdsRequest)

                            // The thumbnail is looked at only after a video request exists, so a
                            // thumbnail without a video source is ignored.
                            media.thumbnailSrc?.takeIf { it2 -> it2.isNotBlank() }?.let {
                                val imageRequest = imageRequestFactory.createRequest(
                                    it.toUri(),
                                    "main_video_thumbnail_image"
                                )
                                imageRequestList.add(imageRequest)

                                if (addBlurImage) {
                                    val blurImageRequest = imageRequestFactory.createRequest(
                                        it.toUri(),
                                        "main_blur_video_thumbnail_image",
                                        BlurTransformation(15, 10)
                                    )
                                    imageRequestList.add(blurImageRequest)
                                }
                            }
                        }
                    }
                    MediaType.UNKNOWN -> {
                        // Do nothing
                    }
                }
            }

            return ResourceRequest(imageRequestList, videoAdsRequestList)
        }

        // One image request per extra image, using the map key as the request key. Entries with a
        // null image or a blank src are skipped.
        private fun buildImageRequests(
            images: Map<String, Image?>,
            imageRequestFactory: ImageRequestFactory,
        ) = ResourceRequest(
            images.mapNotNull { entry ->
                entry.value?.src?.takeIf { it.isNotBlank() }?.let {
                    imageRequestFactory.createRequest(it.toUri(), entry.key)
                }
            }
        )

        // Collects icon, main media and extra image requests into one ResourceRequest and starts
        // loading it. The returned deferred completes through NativeAssetLoadCallback. Video
        // parsing uses the configured pre-optimization depth.
        @JvmStatic
        fun NativeData.loadNativeAd(
            nativeAdOptions: GfpNativeAdOptions,
            imageRequestFactory: ImageRequestFactory,
            videoAdsRequestFactory: VideoAdsRequestFactory,
            slotsType: SlotsType?,
            slots: List<ResolvedAdForTemplate>,
        ): Deferred<ResolvedAd2> {
            val source = DeferredCompletionSource<ResolvedAd2>()
            val iconRequest = buildImageRequest(icon2, imageRequestFactory, "icon")
            // Media is requested only when the options include a media view, so icon-only layouts
            // never download the main image or VAST.
            val mediaRequest = if (nativeAdOptions.hasMediaView()) {
                buildMediaRequests(
                    media2,
                    imageRequestFactory,
                    videoAdsRequestFactory,
                    nativeAdOptions.isMediaBackgroundBlurEnabled,
                )
            } else {
                ResourceRequest()
            }

            val extraImageRequests = buildImageRequests(extraImage2, imageRequestFactory)

            // Image lists are concatenated in the order icon, media, extras. The icon request
            // never holds video requests, so the video list comes in practice from the media
            // alone.
            val resourceRequest = ResourceRequest(
                iconRequest.imageRequestList + mediaRequest.imageRequestList + extraImageRequests.imageRequestList,
                iconRequest.videoAdsRequestList + mediaRequest.videoAdsRequestList,
                VastParser.PreOptimizationOptions().copy(nativeAdOptions.videoOptions.preOptimizationDepth)
            )

            ResourceRequest.load(
                resourceRequest,
                NativeAssetLoadCallback(this, nativeAdOptions, source, resourceRequest, slotsType, slots)
            )

            // Returned at once. The load callback completes it later with a result or an
            // exception.
            return source.deferred
        }

        // Loads the images of a media block that must have positive width and height. Video
        // requests built along the way are dropped: only image requests are sent, and blur is
        // always off. The result is completed by MediaImageCallback.
        @JvmStatic
        fun NativeData.loadNativeAdAssets(
            imageRequestFactory: ImageRequestFactory,
            videoAdsRequestFactory: VideoAdsRequestFactory,
        ): Deferred<ResolvedAd2> {
            val source = DeferredCompletionSource<ResolvedAd2>()
            val media = Validate.checkNotNull(media2, "Media is null.")
            val mediaWidth = Validate.checkGreaterThan(media.width, 0, "Invalid media width.")
            val mediaHeight = Validate.checkGreaterThan(media.height, 0, "Invalid media height.")
            
            // Each asset image becomes a request keyed by its map key. Entries without a usable
            // src are skipped through buildMediaImageRequest returning null.
            val assetImageRequest = media.assets?.let {
                it.images.mapNotNull { entry ->
                    entry.value.buildMediaImageRequest(imageRequestFactory, entry.key)
                }.flatMap { it.imageRequestList }
            }.orEmpty()

            val imageRequests = assetImageRequest + buildMediaRequests(
                media,
                imageRequestFactory,
                videoAdsRequestFactory,
                false,
            ).imageRequestList
            
            // Starts empty. MediaImageCallback fills it when the images arrive.
            val images = mutableMapOf<String, ImageAsset>()
            val resourceRequest = ResourceRequest(imageRequests)

            ResourceRequest.load(
                resourceRequest,
                MediaImageCallback(source, media, resourceRequest, images, mediaWidth, mediaHeight, this)
            )

            return source.deferred
        }

        // Loads generic assets. Image requests for Assets.images use the shared 2.0 factory.
        // Metadata adds more requests only for keys that the configuration knows how to load. If
        // any present asset type lacks a required key, the deferred fails at once and nothing is
        // requested.
        @JvmStatic
        @WorkerThread
        fun Assets.loadAssets(
            requiredAssetsProvider: Configuration,
        ): Deferred<ResolvedAd2> {
            val source = DeferredCompletionSource<ResolvedAd2>()
            val imageRequests = mutableListOf<ImageRequest>()

            // IMAGES
            imageRequests += images.mapNotNull {
                it.value.buildMediaImageRequest(imageRequestFactory, it.key)
            }.flatMap { it.imageRequestList }

            val videoAdsRequests = mutableListOf<VideoAdsRequest>()

            // VASTS
            val vastMetadata = mutableMapOf<String, ParsedMetadata>()
            // Text, property and tracking resources are built here from metadata alone. The images
            // and vasts maps stay empty until AssetLoadCallback fills them from the response.
            if (hasAllRequiredAssets(requiredAssetsProvider, metadata)) {
                val texts = mutableMapOf<String, LabelResource>()
                val images = mutableMapOf<String, ImageAsset>()
                val vasts = mutableMapOf<String, VideoResource>()
                val properties = mutableMapOf<String, PropertyResource>()
                val trackings = mutableMapOf<String, TrackingResource>()
                // IMAGES
                val imageMetadata = mutableMapOf<String, ParsedMetadata>()

                metadata.forEach { (type, list) ->
                    when (type) {
                        // A text link falls back to defaultLink when the metadata has no parsable
                        // link. associateBy keeps the last entry when two texts share a key.
                        AssetType.TEXTS -> {
                            list.map {
                                LabelResource(
                                    key = it.key,
                                    link = ParsedMetadata.parseLink(it) ?: defaultLink,
                                    text = it.value,
                                )
                            }.associateBy { it.key }.let { map ->
                                texts.putAll(map)
                            }
                        }
                        // Metadata keys without configured loaders are ignored. A key with several
                        // loaders produces one request per loader, each stored under the loader's
                        // tag. The callback later looks images up by those tags, not by the
                        // metadata key.
                        AssetType.IMAGES -> {
                            list.forEach {
                                requiredAssetsProvider.imageLoaders[it.key]?.let { requiredImageLoaders ->
                                    for (loader in requiredImageLoaders) {
                                        imageMetadata[loader.tag] = it
                                        imageRequests += loader.createImageRequest(it.value.toUri())
                                    }
                                }
                            }
                        }
                        // Only keys with request options become VAST requests, and the value is
                        // sent as inline VAST XML. The metadata is kept under the same key so the
                        // callback can match each parsed VAST to its link.
                        AssetType.VASTS -> {
                            list.forEach {
                                requiredAssetsProvider.vastRequestOptions[it.key]?.let { requestOptions ->
                                    // Store for create ResolvedVast
                                    vastMetadata[it.key] = it
                                    videoAdsRequests += requestOptions.toVideoAdsRequest(VastRequestSource.XmlSource(it.value))
                                }
                            }
                        }
                        // Properties and trackings need no loading. They are passed straight to
                        // the callback and into the result.
                        AssetType.PROPERTIES -> {
                            list.map { it ->
                                PropertyResource(key = it.key, value = it.value)
                            }.associateBy { it.key }.let { map ->
                                properties.putAll(map)
                            }
                        }
                        AssetType.TRACKINGS -> {
                            list.map { it ->
                                TrackingResource(key = it.key, trackers = it.trackers)
                            }.associateBy { it.key }.let { map ->
                                trackings.putAll(map)
                            }
                        }
                        // Unknown type will ignore
                        else -> {
                        }
                    }
                }

                // A single load covers every image and VAST. Both request lists go to the callback
                // so they can be echoed in the result.
                ResourceRequest.load(
                    ResourceRequest(imageRequests, videoAdsRequests),
                    AssetLoadCallback(
                        imageMetadata = imageMetadata,
                        vastMetadata = vastMetadata,
                        source = source,
                        imageRequests = imageRequests,
                        videoRequests = videoAdsRequests,
                        texts = texts,
                        images = images,
                        vasts = vasts,
                        properties = properties,
                        trackings = trackings,
                        assets = this,
                    )
                )
            } else {
                source.setException(IllegalArgumentException("Required asset is missing."))
            }

            return source.deferred
        }

        // Builds a template ad straight from slot data without downloading anything. Image sizes
        // are taken from the media block, and the icon also gets the media's width and height.
        // Missing adInfo, native data, media, style or positive dimensions fail validation, and an
        // unknown visual key becomes a ResolveException with code GFP_NOT_SUPPORTED_VISUAL_KEY.
        @Throws(ResolveException::class)
        fun Slot.buildResolvedAd(theme: GfpTheme): ResolvedAdForTemplate {
            val adInfo = Validate.checkNotNull(this.adInfo, "AdInfo is null.")
            val nativeData = Validate.checkNotNull(adInfo.nativeDataOrNull, "NativeData is null.")
            val media = Validate.checkNotNull(nativeData.media2, "Media is null.")
            val mediaWidth = Validate.checkGreaterThan(media.width, 0, "Invalid media width.")
            val mediaHeight = Validate.checkGreaterThan(media.height, 0, "Invalid media height.")
            val style = Validate.checkNotNull(adInfo.getAdStyleOf(), "AdStyle is null for Slot.")
            val impressions: MutableMap<String, TrackingResource> = mutableMapOf()

            // Any failure here, including a null result from fromVisualKey, is turned into the
            // same ResolveException so callers see one error type.
            val visualKey = try {
                Validate.checkNotNull(
                    NativeSlotType.fromVisualKey(style.visualKey)
                )
            } catch (e: Throwable) {
                throw ResolveException(
                    "GFP_NOT_SUPPORTED_VISUAL_KEY",
                    "Not supported slot visual key. ${style.visualKey}",
                )
            }

            // Impressions
            eventTracking?.vImp1px?.let {
                // The 1px impression trackers are stored under a fixed key. No entry is added when
                // eventTracking or vImp1px is null.
                impressions["slot_impression_1px"] = TrackingResource(
                    key = "slot_impression_1px",
                    trackers = it,
                )
            }

            // Only icon and main_image are created. The icon entry is added only when icon2
            // exists, while main_image is always added from media.src.
            val images = mutableMapOf<String, ImageAsset>()

            // Icon
            nativeData.icon2?.let { image ->
                images["icon"] = ImageAsset(
                    key = "icon",
                    link = image.link,
                    image = ResolvedImage(null, Uri.parse(image.src), 2.0, mediaWidth, mediaHeight),
                    altText = image.label?.text,
                )
            }

            // Main image
            images["main_image"] = ImageAsset(
                key = "main_image",
                link = media.link,
                image = ResolvedImage(null, media.src.toUri(), 2.0, mediaWidth, mediaHeight),
                altText = media.assets?.altText,
            )

            val resolvedAd = AdResultData(
                mediaType = media.type,
                texts = buildTextAssets(nativeData, theme),
                images = images,
                trackings = impressions,
            )

            // Pairs the result with the visual key so the template can choose its layout.
            return ResolvedAdForTemplate(resolvedAd, visualKey)
        }

        // Builds text resources from the five standard fields, skipping nulls, and then from
        // extraText2. associateBy keeps the last entry for a key, so an extra text keyed "title"
        // replaces the standard title.
        private fun buildTextAssets(
            nativeData: NativeData,
            theme: GfpTheme,
        ) = buildList {
            add(nativeData.title2 to "title")
            add(nativeData.desc2 to "body")
            add(nativeData.sponsor2 to "advertiser")
            add(nativeData.cta2 to "call_to_action")
            add(nativeData.notice2 to "notice")
        }.mapNotNull { (textInfo, key) ->
            textInfo?.let {
                buildTextAsset(textInfo = it, key = key, theme = theme)
            }
        }.plus(
            nativeData.extraText2
                .map { (key, textInfo) ->
                    textInfo?.let { buildTextAsset(textInfo = it, key = key, theme = theme) }
                }
                .mapNotNull { it }
        ).associateBy { it.key }.toMap()

        // Carries the theme and the label style so the renderer can style the text.
        private fun buildTextAsset(
            textInfo: TextInfo,
            key: String,
            theme: GfpTheme,
        ) = LabelResource(
            key = key,
            link = textInfo.link,
            text = textInfo.text,
            theme = theme,
            style = textInfo.label?.style,
        )

        // Checks only the asset types present in the map: an empty map passes, and TRACKINGS or
        // unknown types always pass. For each type, every required key must appear among the
        // metadata keys. For example, present keys [title, body, x] with required {title, body}
        // give an intersection of size 2 equal to 2, which passes. intersect returns a set, so
        // duplicated keys cannot make up for a missing one.
        private fun hasAllRequiredAssets(
            requiredAssetsProvider: Configuration,
            assets: Map<AssetType, List<ParsedMetadata>>,
        ): Boolean = assets.all {
            val assetKeys = it.value.map { it.key }
            val requiredKeys = when (it.key) {
                AssetType.TEXTS -> requiredAssetsProvider.requiredTexts
                AssetType.IMAGES -> requiredAssetsProvider.requiredImages
                AssetType.VASTS -> requiredAssetsProvider.requiredVasts
                AssetType.PROPERTIES -> requiredAssetsProvider.requiredProperties
                else -> emptySet()
            }

            assetKeys.intersect(requiredKeys).size == requiredKeys.size
        }

        // Completes loadNativeAd. It turns the loaded images and VASTs into keyed resources that
        // carry the native data's links and alt text, and adds the texts, the original requests
        // and the slot data.
        private class NativeAssetLoadCallback(
            private val nativeData: NativeData,
            private val nativeAdOptions: GfpNativeAdOptions,
            private val source: DeferredCompletionSource<ResolvedAd2>,
            private val resourceRequest: ResourceRequest,
            private val slotsType: SlotsType?,
            private val slots: List<ResolvedAdForTemplate>,
        ) : ResourceLoadCallback {

            override fun onLoaded(
                request: ResourceRequest,
                response: ResourceResponse,
            ) {
                // Texts are built when loading finishes, using the theme from the ad options.
                val texts = buildTextAssets(nativeData, AdProviderHelper.getTheme(nativeAdOptions))
                val images = mutableMapOf<String, ImageAsset>()
                val vasts = mutableMapOf<String, VideoResource>()

                response.imagesValue
                    .mapValues { imageResponse ->
                        val key = imageResponse.key
                        val value = imageResponse.value
                        // Keys other than main_image and icon, such as main_blur_image or
                        // main_video_thumbnail_image, are looked up in extraImage2. They get a
                        // link and alt text only when an extra image uses the same key.
                        when (key) {
                            "main_image" -> {
                                ImageAsset(
                                    key = key,
                                    link = nativeData.media2?.link,
                                    image = value,
                                    altText = nativeData.getMainImageAltTextOf(),
                                )
                            }
                            "icon" -> {
                                ImageAsset(
                                    key = key,
                                    link = nativeData.icon2?.link,
                                    image = value,
                                    altText = nativeData.getIconAltTextOf(),
                                )
                            }
                            else -> {
                                ImageAsset(
                                    key = key,
                                    link = nativeData.extraImage2[key]?.link,
                                    image = value,
                                    altText = nativeData.extraImage2[key]?.label?.text,
                                )
                            }
                        }
                    }.let {
                        images.putAll(it)
                    }

                // Every VAST takes the main media's link, whatever its key.
                response.vastsValue
                    .mapValues { vastResponse ->
                        VideoResource(
                            key = vastResponse.key,
                            link = nativeData.media2?.link,
                            resolvedVast = vastResponse.value,
                        )
                    }.let {
                        vasts.putAll(it)
                    }

                source.setResult(
                    AdResultData(
                        mediaType = nativeData.media2?.type,
                        imageRequests = resourceRequest.imageRequestList,
                        videoAdsRequests = resourceRequest.videoAdsRequestList,
                        texts = texts,
                        images = images,
                        vasts = vasts,
                        slotsType = slotsType,
                        slots = slots
                    )
                )
            }

            /**
             * Any load failure fails the whole deferred. No partial result is produced.
             */
            override fun onError(
                request: ResourceRequest,
                exception: Exception,
            ) {
                source.setException(exception)
            }
        }

        // Completes loadAssets. It matches loaded images and VASTs to their metadata and adds the
        // text, property and tracking maps that were built before loading.
        private class AssetLoadCallback(
            private val imageMetadata: Map<String, ParsedMetadata>,
            private val vastMetadata: Map<String, ParsedMetadata>,
            private val source: DeferredCompletionSource<ResolvedAd2>,
            private val imageRequests: List<ImageRequest>,
            private val videoRequests: List<VideoAdsRequest>,
            private val texts: Map<String, LabelResource>,
            private val images: MutableMap<String, ImageAsset>,
            private val vasts: MutableMap<String, VideoResource>,
            private val properties: Map<String, PropertyResource>,
            private val trackings: Map<String, TrackingResource>,
            private val assets: Assets,
        ) : ResourceLoadCallback {

            override fun onLoaded(
                request: ResourceRequest,
                response: ResourceResponse,
            ) {
                // Each loader tag must have an image in the response, because
                // Validate.checkNotNull guards findImage.
                imageMetadata.forEach { (key, metadata) ->
                    images[key] = ImageAsset(
                        key = key,
                        link = ParsedMetadata.parseLink(metadata) ?: assets.defaultLink,
                        image = Validate.checkNotNull(response.findImage(key)),
                    )
                }
                // Response images that are not loader tags are matched against Assets.images
                // metadata and wrapped as NdaImage with the requested size. Alt text falls back to
                // assets.altText when the option text is blank. Images with no matching metadata
                // are left out.
                response.imagesValue.filter {
                    it.key !in imageMetadata
                }.forEach { entry ->
                    assets.images[entry.key]?.let { metadata ->
                        images[entry.key] = ImageAsset(
                            key = entry.key,
                            link = metadata.link,
                            image = NdaImage(
                                imageInfo = entry.value,
                                requestWidth = metadata.width,
                                requestHeight = metadata.height,
                            ),
                            altText = metadata.option?.text?.takeUnless { it.isBlank() } ?: assets.altText,
                            style = metadata.option?.style,
                        )
                    }
                }

                // Each stored VAST key must have a parsed VAST in the response. Its link comes
                // from the metadata, or else from defaultLink.
                vastMetadata.forEach { (key, metadata) ->
                    vasts[key] = VideoResource(
                        key = key,
                        link = ParsedMetadata.parseLink(metadata) ?: assets.defaultLink,
                        resolvedVast = Validate.checkNotNull(response.findVast(key)),
                    )
                }

                source.setResult(
                    AdResultData(
                        imageRequests = imageRequests,
                        videoAdsRequests = videoRequests,
                        texts = texts,
                        images = images,
                        vasts = vasts,
                        properties = properties,
                        trackings = trackings,
                    )
                )
            }

            override fun onError(
                request: ResourceRequest,
                exception: Exception,
            ) {
                source.setException(exception)
            }
        }

        // Completes loadNativeAdAssets. The images map passed in is filled once per response key
        // and then returned inside the result.
        private class MediaImageCallback(
            private val source: DeferredCompletionSource<ResolvedAd2>,
            private val media: Media,
            private val resourceRequest: ResourceRequest,
            private val images: MutableMap<String, ImageAsset>,
            private val width: Int,
            private val height: Int,
            private val nativeData: NativeData,
        ) : ResourceLoadCallback {

            override fun onLoaded(
                request: ResourceRequest,
                response: ResourceResponse,
            ) {
                // main_image is sized to the media's width and height. Other keys use the asset
                // metadata's size when present. Keys without metadata, such as
                // main_video_thumbnail_image, keep the raw response image with no link.
                response.imagesValue.forEach { responseItem ->
                    images[responseItem.key] = when (responseItem.key) {
                        "main_image" -> {
                            ImageAsset(
                                key = responseItem.key,
                                link = media.link,
                                image = Validate.checkNotNull(response.findImage("main_image")).let {
                                    NdaImage(
                                        imageInfo = it,
                                        requestWidth = width,
                                        requestHeight = height,
                                    )
                                },
                                altText = nativeData.getMainImageAltTextOf(),
                            )
                        }
                        else -> {
                            // Option text is used for alt text unless it is blank, and
                            // media.assets.altText is used otherwise.
                            media.assets?.images?.get(responseItem.key)?.let {
                                ImageAsset(
                                    key = responseItem.key,
                                    link = it.link,
                                    image = NdaImage(
                                        imageInfo = responseItem.value,
                                        requestWidth = it.width,
                                        requestHeight = it.height,
                                    ),
                                    altText = it.option?.text?.takeUnless { it.isBlank() } ?: media.assets?.altText,
                                    style = it.option?.style,
                                )
                            } ?: run {
                                ImageAsset(
                                    key = responseItem.key,
                                    image = responseItem.value,
                                )
                            }
                        }
                    }
                }

                // Only image data is returned. The video requests built in loadNativeAdAssets were
                // never sent.
                source.setResult(
                    AdResultData(
                        mediaType = media.type,
                        imageRequests = resourceRequest.imageRequestList,
                        images = images,
                    )
                )
            }

            override fun onError(
                request: ResourceRequest,
                exception: Exception,
            ) {
                source.setException(exception)
            }
        }
    }
}
