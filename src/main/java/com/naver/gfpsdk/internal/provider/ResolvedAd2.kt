package com.naver.gfpsdk.internal.provider

import com.naver.ads.image.ImageRequest
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.ResponseParser
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.provider.NativeAssetProvider

/**
 * A resolved native ad that can provide assets and request data for rendering.
 */
interface ResolvedAd2 {
    /**
     * Returns the slots type of the resolved ad.
     *
     * @return The slots type or null if the ad does not have slots.
     */
    val slotsType: SlotsType?

    /**
     * Returns the child native ads of the resolved ad.
     */
    val childAds: List<SlotNativeAd>

    /**
     * Returns the media type of the resolved ad.
     *
     * @return The media type or null if the ad does not have a valid media type.
     */
    val mediaType: ResponseParser.MediaType?

    /**
     * Retrieves an asset by its key.
     *
     * @param key The key of the asset to retrieve.
     * @return The corresponding [MarkupResource], or null if no asset exists for the given key.
     */
    fun getAsset(key: String): MarkupResource?

    /**
     * Retrieves a text asset by its key.
     *
     * @param key The key of the text asset to retrieve.
     * @return The corresponding [LabelResource], or null if no text asset exists for the given key.
     */
    fun getTextAsset(key: String): LabelResource?

    /**
     * Retrieves a link asset by its key.
     *
     * @param key The key of the link asset to retrieve.
     * @return The corresponding [TrackingResource], or null if no link asset exists for the given key.
     */
    fun getLinkAsset(key: String): TrackingResource?

    /**
     * Retrieves an image asset by its key.
     *
     * @param key The key of the image asset to retrieve.
     * @return The corresponding [ImageAsset], or null if no image asset exists for the given key.
     */
    fun getImageAsset(key: String): ImageAsset?

    /**
     * Retrieves an extra asset by its key.
     *
     * @param key The key of the extra asset to retrieve.
     * @return The corresponding [VideoResource], or null if no extra asset exists for the given key.
     */
    fun getExtraAsset(key:String): VideoResource?

    /**
     * Retrieves a list asset by its key.
     *
     * @param key The key of the list asset to retrieve.
     * @return The corresponding [LinkedResource], or null if no list asset exists for the given key.
     */
    fun getListAsset(key:String): LinkedResource?

    /**
     * Retrieves a video request by its key.
     *
     * @param key The key for specific [VideoAdsRequest].
     * @return The corresponding [VideoAdsRequest], or null if no video request exists for the given key.
     */
    fun getVideoRequest(key: String): VideoAdsRequest?

    /**
     * Retrieves an image request by its key.
     *
     * @param key The key for specific [ImageRequest].
     * @return The corresponding [ImageRequest], or null if no image request exists for the given key.
     */
    fun getImageRequest(key: String): ImageRequest?

    /**
     * Retrieves an action asset by its key.
     *
     * @param key The key of the action asset to retrieve.
     * @return The corresponding [PropertyResource], or null if no action asset exists for the given key.
     */
    fun getActionAsset(key: String): PropertyResource?

    companion object {
        /**
         * Converts this [ResolvedAd2] instance to a [NativeAssetProvider] instance.
         *
         * @return A [NativeAssetProvider] instance that provides native ad assets.
         */
        @JvmStatic
        fun ResolvedAd2.toNativeAssetProvider(): NativeAssetProvider {
            // Every call creates a new provider. The provider reads assets through this ad on each
            // access, so nothing is copied at the moment of wrapping.
            return ResolvedAdAssetProvider(this)
        }
    }
}
