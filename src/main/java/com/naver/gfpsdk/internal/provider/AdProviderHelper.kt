/*
 * Supplies static helpers that the provider code uses to read shared NDA provider settings:
 * applying the out-stream video cache size, building or reading a banner host parameter that
 * carries a theme meta param, resolving themes, and building mute-feedback entries from resources.
 * Every theme lookup falls back the same way: the per-ad option first, then the theme in
 * NdaProviderOptions, then ResolvedTheme.LIGHT. createBannerHostParam writes the default theme
 * under THEME_KEY and getBannerTheme reads the same key back.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.ads.video.player.VideoCacheManager
import com.naver.ads.video.player.VideoPlayer
import com.naver.gfpsdk.AdMuteFeedback
import com.naver.gfpsdk.GfpBannerAdOptions
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.HostParam
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.provider.NdaProviderOptions

object AdProviderHelper {

    @JvmStatic
    fun applyVideoCacheSize() {
        // When NdaProviderOptions has no instance, the size becomes -1; caching is enabled only
        // for a positive size, so 0 or -1 turns it off.
        val cacheSizeMb = NdaProviderOptions.getInstance()?.outStreamVideoCacheSizeMb ?: -1
        VideoPlayer.setCacheEnabled(cacheSizeMb > 0)

        // The size is passed on even when caching is disabled, so a value of -1 also reaches the
        // cache manager.
        VideoCacheManager.getInstance()?.setCacheSizeMb(cacheSizeMb)
    }

    /**
     * An existing hostParam is returned as is, even without a theme entry; a new one holding the
     * default theme key is built only when it is null.
     */
    @JvmStatic
    fun createBannerHostParam(bannerAdOptions: GfpBannerAdOptions): HostParam =
        bannerAdOptions.hostParam ?: HostParam.Builder()
            .addMetaParam(THEME_KEY, getDefaultTheme().resolvedTheme.key)
            .build()

    /**
     * When parsing yields null, such as with no host param or no theme entry, the provider default
     * theme is used.
     */
    @JvmStatic
    fun getBannerTheme(bannerAdOptions: GfpBannerAdOptions): GfpTheme =
        GfpTheme.parse(bannerAdOptions.hostParam?.metaParam?.get(THEME_KEY)) ?: getDefaultTheme()

    @JvmStatic
    fun getNativeTheme(nativeAdOptions: GfpNativeAdOptions): GfpTheme =
        nativeAdOptions.theme ?: getDefaultTheme()

    @JvmStatic
    fun getNativeSimpleTheme(nativeSimpleAdOptions: GfpNativeSimpleAdOptions): GfpTheme =
        nativeSimpleAdOptions.theme ?: getDefaultTheme()

    fun getDefaultTheme(): GfpTheme =
        NdaProviderOptions.getInstance()?.theme ?: ResolvedTheme.LIGHT

    @JvmStatic
    fun createMuteFeedbacks(context: Context, muteUrl: String): List<AdMuteFeedback> {
        val resources = context.resources

        val descStringIds = listOf(
            R.string.gfp__ad__ad_mute_feedback_desc_one,
            R.string.gfp__ad__ad_mute_feedback_desc_two,
            R.string.gfp__ad__ad_mute_feedback_desc_three,
            R.string.gfp__ad__ad_mute_feedback_desc_four,
            R.string.gfp__ad__ad_mute_feedback_desc_five,
            R.string.gfp__ad__ad_mute_feedback_desc_six,
        )

        val codes = resources.getStringArray(R.array.gfp__ad__ad_mute_feedback_codes)

        // Codes and descriptions pair by index, and take caps the list at the code count, so four
        // codes give four feedbacks and more than six codes still give six.
        return descStringIds.take(codes.size).mapIndexed { index, descStringId ->
            AdMuteFeedback(
                muteUrl = muteUrl,
                code = codes[index],
                desc = resources.getString(descStringId),
                descResId = descStringId,
            )
        }
    }

    const val THEME_KEY = "theme"
}
