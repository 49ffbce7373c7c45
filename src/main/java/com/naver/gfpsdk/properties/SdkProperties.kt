/*
 * Read-only view of SDK-wide settings: request timeouts for each ad format, default audio mute,
 * click handling, options for each provider, and identity strings. buildUpon hands back a
 * SdkPropertiesBuilder.
 */
package com.naver.gfpsdk.properties

import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.SdkPropertiesBuilder
import com.naver.gfpsdk.provider.GfpProviderOptions
import com.naver.gfpsdk.provider.ProviderType

/**
 * @suppress
 */
interface SdkProperties {
    val sdkVersion: String
    val bannerAdRequestTimeout: Long
    val unifiedAdRequestTimeout: Long
    val interstitialAdRequestTimeout: Long
    val videoAdRequestTimeout: Long
    val rewardedAdRequestTimeout: Long
    val muteAudio: Boolean
    val clickHandler: ClickHandler
    /**
     * The result is nullable, so callers must handle a provider type that has no options.
     */
    fun findProviderOptions(type: ProviderType): GfpProviderOptions?
    val providerOptionsSet: Set<GfpProviderOptions>
    val omidPartnerName: String
    val phase: String
    fun buildUpon(): SdkPropertiesBuilder
}
