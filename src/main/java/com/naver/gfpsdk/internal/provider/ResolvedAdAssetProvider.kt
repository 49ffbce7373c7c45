package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.AdStyleOption
import com.naver.gfpsdk.Image
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.provider.NativeAssetProvider

/**
 * Implementation of the [NativeAssetProvider] interface that takes a [ResolvedAd2] instance and provides
 * convenient accessor methods for native ad assets.
 */
internal class ResolvedAdAssetProvider(private val resolvedAd: ResolvedAd2) : NativeAssetProvider {
    /**
     * This method attempts to fetch the image associated with the provided [key].
     * If the image does not exist, this method will return null.
     *
     * @param key The [key] identifying the image asset within the [resolvedAd].
     */
    fun getImageByKey(key: String) : Image? {
        // Returns null when the ad has no image asset under this key.
        return resolvedAd.getImageAsset(key)?.h()
    }

    /**
     * This method attempts to fetch the text style associated with the provided [key].
     * If the text style does not exist, this method will return null.
     *
     * @param key The [key] identifying the text style asset within the [resolvedAd].
     */
    fun getLabelOptionByKey(key: String) : LabelOption? {
        // This uses the same text asset lookup as getTextByKey. A key that has an asset can give
        // both a text and an option.
        return resolvedAd.getTextAsset(key)?.g()
    }

    /**
     * This method attempts to fetch the text value associated with the provided [key].
     * If the text does not exist, this method will return null.
     *
     * @param key The [key] identifying the text asset within the [resolvedAd].
     */
    fun getTextByKey(key: String) : String? {
        // Returns null when the ad has no text asset under this key.
        return resolvedAd.getTextAsset(key)?.i()
    }

    /**
     * The text asset associated with the advertiser.
     *
     * @see [NativeAssetProvider.getAdvertiserName]
     */
    override fun getAdvertiserName(): String? {
        // "advertiser" is also the key in getAdvertiserNameWithOption. Change both keys together.
        return getTextByKey("advertiser")
    }

    /**
     * The detailed information of the text asset associated with the advertiser.
     *
     * @see [LabelOption]
     */
    override fun getAdvertiserNameWithOption(): LabelOption? {
        return getLabelOptionByKey("advertiser")
    }

    /**
     * The text asset associated with the body.
     *
     * @see [NativeAssetProvider.getBody]
     */
    override fun getBody(): String? {
        return getTextByKey("body")
    }

    /**
     * The detailed information of the text asset associated with the body.
     *
     * @see [LabelOption]
     */
    override fun getBodyWithOption(): LabelOption? {
        return getLabelOptionByKey("body")
    }

    /**
     * The text asset associated with the call-to-action button.
     *
     * @see [NativeAssetProvider.getCallToAction]
     */
    override fun getCallToAction(): String? {
        return getTextByKey("call_to_action")
    }

    /**
     * The detailed information of the text asset associated with the call-to-action button.
     *
     * @see [LabelOption]
     */
    override fun getCallToActionWithOption(): LabelOption? {
        return getLabelOptionByKey("call_to_action")
    }

    /**
     * Retrieves an extra image associated with the provided key from the resolved ad.
     *
     * This method attempts to fetch the image associated with the provided [key].
     * If the image does not exist, this method will return null.
     *
     * @param key The [key] identifying the image asset within the [resolvedAd].
     * @return The [Image] object associated with the provided key, or null if no such image exists.
     */
    override fun getExtraImage(key: String): Image? {
        // Extra keys go through the same lookup as the fixed ones, so getExtraImage("icon")
        // returns the same image as getIcon.
        return getImageByKey(key)
    }

    /**
     * Retrieves an extra text associated with the provided key from the resolved ad.
     *
     * @param key The [key] identifying the text asset within the [resolvedAd].
     * @return The text associated with the provided key, or null if no such text exists.
     */
    override fun getExtraText(key: String): String? {
        // Any key works here, including fixed keys such as "title".
        return getTextByKey(key)
    }

    /**
     * Retrieves an extra text style associated with the provided key from the resolved ad.
     *
     * @param key The [key] identifying the text asset within the [resolvedAd].
     * @return The text style associated with the provided key, or null if no such text exists.
     */
    override fun getExtraTextWithOption(key: String): LabelOption? {
        return getLabelOptionByKey(key)
    }

    /**
     * The image associated with an icon.
     *
     * @see [NativeAssetProvider.getIcon]
     */
    override fun getIcon(): Image? {
        // NativeRenderedAd.fromTemplate reads alt text from this same "icon" key.
        return getImageByKey("icon")
    }

    /**
     * The main image asset.
     *
     * @see [NativeAssetProvider.getImage]
     */
    override fun getImage(): Image? {
        // NativeRenderedAd.fromTemplate reads alt text from this same "main_image" key.
        return getImageByKey("main_image")
    }

    /**
     * The text asset associated with the social context.
     *
     * @see com.naver.gfpsdk.provider.NativeAssetProvider.getSocialContext
     */
    override fun getSocialContext(): String? {
        return getTextByKey("social_context")
    }

    /**
     * The detailed information of the text asset associated with the social context.
     *
     * @see [LabelOption]
     */
    override fun getSocialContextWithOption(): LabelOption? {
        return getLabelOptionByKey("social_context")
    }

    /**
     * The headline text asset.
     *
     * @see [NativeAssetProvider.getTitle]
     */
    override fun getTitle(): String? {
        return getTextByKey("title")
    }

    /**
     * The detailed information of the text asset associated with the headline.
     *
     * @see [LabelOption]
     */
    override fun getTitleWithOption(): LabelOption? {
        return getLabelOptionByKey("title")
    }

    /**
     * The AdStyleOption of the ad; always null here.
     *
     * @see [NativeAssetProvider.getAdStyleOption]
     */
    override fun getAdStyleOption(): AdStyleOption? {
        // Always null, whatever the resolved ad contains.
        return null
    }

    /**
     * The text asset associated with the notice.
     *
     * @see [NativeAssetProvider.getNotice]
     */
    override fun getNotice(): String? {
        return getTextByKey("notice")
    }

    /**
     * The detailed information of the text asset associated with the notice.
     *
     * @see [LabelOption]
     */
    override fun getNoticeWithOption(): LabelOption? {
        return getLabelOptionByKey("notice")
    }
}
